/*
 * Holds what is needed to read a file from assets and hand work to an executor. The constructor
 * records its inputs and picks a byte table by the running SDK level. a opens an asset as a
 * stream, and b posts a code and a value to executor a as a task.
 */
package y1;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class a_2 {
    public final String e;
    public final File d;
    public final Executor a;
    public final c_2 b;
    public final byte[] c;
    public boolean f;
    public byte[] h;
    public b_2[] g;

    public a_2(AssetManager assetManager, Executor executor, c_2 callback, String name,
            File file) {
        this.f = false;
        this.a = executor;
        this.b = callback;
        this.e = name;
        this.d = file;
        int sdk = Build.VERSION.SDK_INT;
        // Byte table matching the running SDK level; null where none applies
        byte[] table = null;
        // Levels above 34, and levels below 24 where no case matches, leave the table null; for
        // example, SDK 29 picks d_2.e.
        if (sdk <= 34) {
            switch (sdk) {
                case 24:
                case 25:
                    table = d_2.h;
                    break;
                case 26:
                    table = d_2.g;
                    break;
                case 27:
                    table = d_2.f;
                    break;
                case 28:
                case 29:
                case 30:
                    table = d_2.e;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    table = d_2.d;
                    break;
                default:
                    break;
            }
        }
        this.c = table;
    }

    public final FileInputStream a(AssetManager assetManager, String path) throws IOException {
        try {
            return assetManager.openFd(path).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // Only a not-found error whose message mentions compressed triggers b.f(); every
            // not-found case returns null instead of throwing.
            if (message != null && message.contains("compressed")) {
                b.f();
            }
            return null;
        }
    }

    public final void b(int code, Serializable serializable) {
        // Runs asynchronously on executor a, so the caller does not wait for the task.
        this.a.execute(new androidx.activity.k_2(this, code, serializable, 2));
    }
}
