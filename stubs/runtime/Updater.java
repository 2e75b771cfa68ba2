// Stand-in for androidx.compose.runtime.Updater (set) under a one-word-package name; hands each call on.
package runtime;

public final class Updater {
    private Updater() {
    }

    public static void set(app.runtime.Composer composer, app.node.NodeSetter setter, Object value) {
        app.runtime.RuntimeHelpers.set(composer, setter, value);
    }
}
