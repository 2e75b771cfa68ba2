// Stand-in for Composer.Companion.Empty under its one-word-package name (the same object as app.runtime.EmptySlot).
package runtime;

public final class ComposerEmpty {
    public static final Object INSTANCE = app.runtime.EmptySlot.INSTANCE;

    private ComposerEmpty() {
    }
}
