/*
 * Downloads one game file over HTTP with OkHttp into a sibling .part file, hashing every byte with
 * MD5 and reporting whole percent progress through the progress callback. Once the hash matches
 * md5, or md5 is null or blank, the part file is moved onto the target. It is a Kotlin suspend
 * lambda with no suspension point: create copies the four captured values onto a new continuation,
 * invoke runs that copy at once, and invokeSuspend does the whole blocking download on the calling
 * thread. Failures the code detects come out as ApiException with a Spanish message and a code.
 */
package app.data.model;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import app.update.ApiConfig;

public final class FileDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final String url;
    public final String md5;
    /**
     * Gets each new percent only once, in rising order, and only when the server states a length.
     */
    public final Function1<? super Integer, Unit> progress;

    public FileDownloadJob(File file, String url, String md5, Function1<? super Integer, Unit> progress, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.url = url;
        this.md5 = md5;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run needs its own instance bound to the new continuation; the captured file, url,
        // md5 and progress references are reused as they are.
        return new FileDownloadJob(this.file, this.url, this.md5, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FileDownloadJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // If this lambda is resumed with a failure, that failure is thrown here before any
            // request is made.
            ResultKt.throwOnFailure(obj);
            File file = this.file;
            // downloads into a side file first, renamed over the target once complete
            File partFile = new File(file.getParentFile(), file.getName() + ".part");
            try {
                okhttp3.Request request = new okhttp3.Request.Builder().url(this.url)
                        .header("User-Agent", ApiConfig.userAgent).build();
                // execute blocks until the response arrives; from here on the response is closed
                // on both the success path and every throw, through closeFinally.
                okhttp3.Response response = GameApi.client.newCall(request).execute();
                int code = response.code();
                try {
                    // 403 gets its own message; any other status outside 200..299 falls to the
                    // generic message carrying the code, so a 404 becomes "No se pudo descargar el
                    // juego (404)" with code 404.
                    if (code == 403) {
                        throw new ApiException("El servidor no autorizó la descarga del juego", 403);
                    }
                    if (200 <= code && code < 300) {
                        okhttp3.ResponseBody responseBody = response.body();
                        if (responseBody == null) {
                            throw new ApiException("El juego llegó vacío", 0);
                        }
                        // contentLength is -1 when the server sends no length; then no progress is
                        // reported, while the download and hash still run.
                        long length = responseBody.contentLength();
                        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                        InputStream inputStream = responseBody.byteStream();
                        try {
                            FileOutputStream outputStream = new FileOutputStream(partFile);
                            try {
                                byte[] buffer = new byte[65536];
                                int lastPercent = -1;
                                long written = 0L;
                                while (true) {
                                    int read = inputStream.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    outputStream.write(buffer, 0, read);
                                    messageDigest.update(buffer, 0, read);
                                    written += read;
                                    if (length > 0L) {
                                        // With length 10,000,000 and a first read of 65,536 bytes,
                                        // 6,553,600 / 10,000,000 truncates to 0, which still
                                        // differs from the starting -1 and is sent; later reads
                                        // inside the same percent send nothing.
                                        int percent = (int) ((100 * written) / length);
                                        if (percent != lastPercent) {
                                            this.progress.invoke(Integer.valueOf(percent));
                                            lastPercent = percent;
                                        }
                                    }
                                }
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(outputStream, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(outputStream, null);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(inputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(inputStream, null);
                        byte[] digest = messageDigest.digest();
                        String hash = F2.l_2.r0(digest, new A2.s_2(25));
                        String expected = this.md5;
                        // A null or blank md5 skips verification; otherwise the computed hash is
                        // compared with md5 ignoring case.
                        if (expected == null || StringsKt.isBlank(expected) || hash.equalsIgnoreCase(expected)) {
                            // File.renameTo may not replace an existing file, so the old target is
                            // removed first.
                            if (file.exists()) {
                                file.delete();
                            }
                            if (!partFile.renameTo(file)) {
                                throw new ApiException("No se pudo guardar el juego en el equipo", 0);
                            }
                            CloseableKt.closeFinally(response, null);
                            return Unit.INSTANCE;
                        }
                        // A hash mismatch discards the part file so the next attempt starts from
                        // nothing.
                        partFile.delete();
                        throw new ApiException("El juego se descargó incompleto, intenta de nuevo", 0);
                    } else {
                        throw new ApiException("No se pudo descargar el juego (" + code + ')', code);
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(response, th);
                    throw th;
                }
            } catch (IOException unused) {
                partFile.delete();
                throw new ApiException("Se cortó la descarga del juego, revisa tu conexión", -1);
            }
        } catch (Throwable thrown) {
            // Rethrows everything unchanged, ApiException included, even though invokeSuspend
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
