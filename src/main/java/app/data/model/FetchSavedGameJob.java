/*
 * Downloads the raw bytes of one saved game as a Kotlin suspend lambda. It sends a request with no
 * body for the path "estado&id=" followed by the game id, using the shared GameApi client. A 2xx
 * reply returns the full body as a byte array. A missing body throws ApiException with code 0, and
 * any other status throws with that status. Transport IOExceptions become ApiException with code
 * -1.
 */
package app.data.model;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

public final class FetchSavedGameJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long gameId;

    public FetchSavedGameJob(long gameId, Continuation continuation) {
        super(2, continuation);
        this.gameId = gameId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only gameId is carried over; the first argument is ignored.
        return new FetchSavedGameJob(this.gameId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FetchSavedGameJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            try {
                // For gameId 42 the path is "estado&id=42", and null is passed to buildRequest as
                // the body.
                okhttp3.Response response = GameApi.client.newCall(GameApi.buildRequest("estado&id=" + this.gameId, null)).execute();
                int code = response.code();
                try {
                    // Accepts exactly 200 through 299; redirects or errors left by the client fall
                    // through to the download error with their status.
                    if (200 <= code && code < 300) {
                        okhttp3.ResponseBody responseBody = response.body();
                        if (responseBody == null) {
                            throw new ApiException("La partida llegó vacía", 0);
                        }
                        byte[] bytes = responseBody.bytes();
                        // The bytes are already fully read, so the response is closed with no
                        // cause before returning.
                        CloseableKt.closeFinally(response, null);
                        return bytes;
                    }
                    throw new ApiException("No se pudo descargar la partida", code);
                } catch (Throwable th) {
                    // Any failure in the block, including the ApiException thrown above, closes
                    // the response with that throwable as cause. A close failure is then added as
                    // suppressed instead of replacing it.
                    CloseableKt.closeFinally(response, th);
                    throw th;
                }
            } catch (Exception e) {
                // network failures surface as undeclared IOExceptions
                if (!(e instanceof IOException)) {
                    throw e;
                }
                // Unlike ApiRequestJob, this message does not include the server address.
                throw new ApiException("No hay conexión con el servidor de juegos", -1);
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged, because invokeSuspend cannot declare
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
