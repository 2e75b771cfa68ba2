/*
 * Bundles five no-argument actions behind one Function0, chosen by kind: storing a category id in
 * an int state, passing a download's game id or a console to a callback, asking GameDownloader to
 * delete a game's download, or reading an HTTP/2 reader to its end. first and second are cast on
 * each call to the types the chosen kind expects, so mismatched inputs fail with
 * ClassCastException only when invoked.
 */
package app.downloads;

import android.content.Context;
import java.io.IOException;
import app.data.model.Category;
import app.data.model.Console;
import app.data.model.Game;
import app.update.Download;
import app.update.GameDownloader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import http2.Http2Connection;
import http2.Http2Reader;
import okhttp3.internal.Util;
import androidx.compose.runtime.MutableIntState;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The kind sits between the two inputs in the argument order.
     */
    public ActionRunner(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 4; the reader goes into first and the connection into second, the reverse of the
     * parameter order.
     */
    public ActionRunner(Http2Connection connection, Http2Reader reader) {
        this.kind = 4;
        this.second = connection;
        this.first = reader;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                ((MutableIntState) second).setValue(((Category) first).id);
                break;
            case 1:
                ((Function1) first).invoke(((Download) second).game.id);
                break;
            case 2:
                GameDownloader gameDownloader = GameDownloader.INSTANCE;
                Game game = ((Download) second).game;
                GameDownloader.deleteDownload((Context) first, game.id);
                break;
            case 3:
                ((Function1) first).invoke((Console) second);
                break;
            // Every kind outside 0 to 3 reaches this frame loop, not only 4.
            default:
                Http2Reader http2Reader = (Http2Reader) first;
                Http2Connection http2Connection = (Http2Connection) second;
                try {
                    // The first read has the preface flag set and this runner as its handler;
                    // false means no SETTINGS preface arrived, and that is turned into an
                    // IOException so the error path below runs.
                    if (!http2Reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps reading until the reader reports no further frame.
                    do {
                    } while (http2Reader.nextFrame(false, this));
                } catch (IOException e) {
                    // An I/O failure closes the connection with the cause attached, closes the
                    // reader, and returns Unit instead of propagating.
                    http2Connection.close(2, 2, e);
                    Util.closeQuietly(http2Reader);
                    return unit;
                } catch (Throwable th) {
                    // Any other throwable closes both without a cause and is then rethrown.
                    http2Connection.close(3, 3, null);
                    Util.closeQuietly(http2Reader);
                    throw th;
                }
                // Reached only when the frames end without an exception.
                http2Connection.close(1, 9, null);
                Util.closeQuietly(http2Reader);
                break;
        }
        return unit;
    }
}
