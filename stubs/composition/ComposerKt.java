// Stand-in for the inlined compositeKeyHash update of Layout/ReusableComposeNode under a one-word-package name.
package composition;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static void updateCompositeKey(int keyHash, app.runtime.Composer composer, int value, app.node.NodeSetter setter) {
        app.composeutil.CompositeKeyHashes.apply(keyHash, composer, value, setter);
    }
}
