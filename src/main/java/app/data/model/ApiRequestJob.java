/*
 * Runs one API call as a Kotlin suspend lambda and returns the parsed JSON reply. It uses the
 * given body, or form-encodes the params when the body is null, and executes the request
 * synchronously with the shared GameApi client. A reply counts as success only when its JSON has a
 * true "ok" field. Otherwise it throws ApiException with the server's "motivo" text or a fallback,
 * and on 401 it also writes that text to AppPrefs.state. Transport IOExceptions become
 * ApiException with code -1. A successful call refreshes the "ultima_verif" timestamp at most once
 * per hour.
 */
package app.data.model;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.update.ApiConfig;
import app.update.AppPrefs;

public final class ApiRequestJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final okhttp3.RequestBody body;
    public final String path;
    public final Map<String, ?> params;

    public ApiRequestJob(okhttp3.RequestBody body, String path, Map<String, ?> params, Continuation continuation) {
        super(2, continuation);
        this.body = body;
        this.path = path;
        this.params = params;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; only the captured body, path and params are carried into
        // the new instance bound to the given continuation.
        return new ApiRequestJob(this.body, this.path, this.params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A fresh instance is built for every invocation and started with Unit as its initial
        // result.
        return ((ApiRequestJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            okhttp3.RequestBody body = this.body;
            if (body == null) {
                // no body given: form-encode the non-null params
                okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
                // params must be non-null when body is null; for example {a=1, b=null} encodes
                // only a=1.
                Iterator<? extends Map.Entry<String, ?>> it = this.params.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, ?> entry = it.next();
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (value != null) {
                        form.add(key, value.toString());
                    }
                }
                body = form.build();
            }
            try {
                okhttp3.Response response = GameApi.client.newCall(GameApi.buildRequest(this.path, body)).execute();
                int code = response.code();
                try {
                    okhttp3.ResponseBody responseBody = response.body();
                    String responseText = null;
                    if (responseBody != null) {
                        responseText = responseBody.string();
                    }
                    JSONObject jSONObject;
                    try {
                        // A missing body becomes "", which JSONObject rejects, so an empty reply
                        // reports the unexpected-response error with its status code.
                        jSONObject = new JSONObject(responseText == null ? "" : responseText);
                    } catch (Exception unused) {
                        throw new ApiException("El servidor respondió algo inesperado (" + code + ")", code);
                    }
                    // optBoolean yields false when "ok" is absent or not a boolean, so a reply
                    // without the field is treated as a failure.
                    if (!jSONObject.optBoolean("ok")) {
                        String reason = jSONObject.optString("motivo");
                        if (reason.length() == 0) {
                            reason = "Ocurrió un error, intenta de nuevo";
                        }
                        // A 401 publishes the reason to shared state before the exception is
                        // thrown, while other codes only throw.
                        if (code == 401) {
                            AppPrefs.state.setValue(reason);
                        }
                        throw new ApiException(reason, code);
                    }
                    long epochSecond = System.currentTimeMillis() / 1000;
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    // The default of 0 makes the first success always write. With a stored 1000,
                    // now=4601 gives 3601 and writes, but now=4600 gives exactly 3600 and leaves
                    // it.
                    if (epochSecond - sharedPreferences.getLong("ultima_verif", 0L) > 3600L) {
                        SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                        sharedPreferences2.edit().putLong("ultima_verif", epochSecond).apply();
                    }
                    return jSONObject;
                } finally {
                    // Runs on both the return path and every throw path, so the response is always
                    // closed.
                    response.close();
                }
            } catch (Exception e) {
                // network failures surface as undeclared IOExceptions
                if (!(e instanceof IOException)) {
                    // Anything that is not an IOException, including the ApiException thrown
                    // above, propagates unchanged.
                    throw e;
                }
                throw new ApiException("No hay conexión con el servidor de juegos (" + ApiConfig.baseUrl + ')', -1);
            }
        } catch (Throwable thrown) {
            // invokeSuspend cannot declare checked exceptions, so the original throwable is
            // rethrown as-is.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates; the return type
        // only lets callers write "throw".
        throw (T) thrown;
    }
}
