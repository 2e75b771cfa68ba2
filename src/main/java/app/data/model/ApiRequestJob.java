package app.data.model;

import android.content.SharedPreferences;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.update.ApiConfig;
import app.update.AppPrefs;

public final class ApiRequestJob extends SuspendLambda implements Function2 {
    public final l3.y_2 body;
    public final String path;
    public final Map<String, ?> params;

    public ApiRequestJob(l3.y_2 body, String path, Map<String, ?> params, Continuation continuation) {
        super(2, continuation);
        this.body = body;
        this.path = path;
        this.params = params;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApiRequestJob(this.body, this.path, this.params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ApiRequestJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            t3.d_2.W(obj);
            l3.y_2 body = this.body;
            if (body == null) {
                // no body given: form-encode the non-null params
                ArrayList names = new ArrayList<>();
                ArrayList values = new ArrayList<>();
                Iterator<? extends Map.Entry<String, ?>> it = this.params.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, ?> entry = it.next();
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (value != null) {
                        String text = value.toString();
                        names.add(l3.b_2.b(key, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null,
                                91));
                        values.add(l3.b_2.b(text, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null,
                                91));
                    }
                }
                body = new l3.l_2(names, values);
            }
            try {
                l3.A_2 response = GameApi.client.b(GameApi.buildRequest(this.path, body)).f();
                int code = response.i;
                try {
                    l3.B_2 responseBody = response.l;
                    String responseText = null;
                    if (responseBody != null) {
                        z3.l_2 source = responseBody.h();
                        try {
                            l3.r_2 mediaType = responseBody.f();
                            Charset charset;
                            if (mediaType != null) {
                                charset = b3.a_2.a;
                                // look up the charset parameter among the name/value pairs
                                String[] namesAndValues = mediaType.c;
                                String charsetName = null;
                                int last = L1.v.A(0, namesAndValues.length - 1, 2);
                                if (last >= 0) {
                                    for (int index = 0; ; index += 2) {
                                        if (b3.m_2.T(namesAndValues[index], "charset")) {
                                            charsetName = namesAndValues[index + 1];
                                            break;
                                        }
                                        if (index == last) {
                                            break;
                                        }
                                    }
                                }
                                if (charsetName != null) {
                                    try {
                                        charset = Charset.forName(charsetName);
                                    } catch (IllegalArgumentException unused) {
                                        // unknown charset: keep the default
                                    }
                                }
                                if (charset == null) {
                                    charset = b3.a_2.a;
                                }
                            } else {
                                charset = b3.a_2.a;
                            }
                            responseText = source.I(m3.b_2.t(source, charset));
                        } catch (Throwable th) {
                            L1.v.q(source, th);
                            throw th;
                        }
                        L1.v.q(source, null);
                    }
                    JSONObject jSONObject;
                    try {
                        jSONObject = new JSONObject(responseText == null ? "" : responseText);
                    } catch (Exception unused) {
                        throw new ApiException("El servidor respondió algo inesperado (" + code + ")", code);
                    }
                    if (!jSONObject.optBoolean("ok")) {
                        String reason = jSONObject.optString("motivo");
                        if (reason.length() == 0) {
                            reason = "Ocurrió un error, intenta de nuevo";
                        }
                        if (code == 401) {
                            AppPrefs.state.setValue(reason);
                        }
                        throw new ApiException(reason, code);
                    }
                    long epochSecond = System.currentTimeMillis() / 1000;
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    if (epochSecond - sharedPreferences.getLong("ultima_verif", 0L) > 3600L) {
                        SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                        sharedPreferences2.edit().putLong("ultima_verif", epochSecond).apply();
                    }
                    L1.v.q(response, null);
                    return jSONObject;
                } catch (Throwable th) {
                    L1.v.q(response, th);
                    throw th;
                }
            } catch (Exception e) {
                // network failures surface as undeclared IOExceptions
                if (!(e instanceof IOException)) {
                    throw e;
                }
                throw new ApiException("No hay conexión con el servidor de juegos (" + ApiConfig.BASE_URL + ')', -1);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
