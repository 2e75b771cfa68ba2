// Stand-in for androidx.work.Logger under its renamed name.
package work;

public final class Logger {
    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }
}
