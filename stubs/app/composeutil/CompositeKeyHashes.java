// Stand-in for the inlined compositeKeyHash update of Layout/ReusableComposeNode (Composer.apply) under a renamed name.
package app.composeutil;

import app.node.NodeSetter;
import app.runtime.Composer;

public final class CompositeKeyHashes {
    private CompositeKeyHashes() {
    }

    /** Remembers keyHash and applies setter (SetCompositeKeyHash) with it to the current node. */
    public static void apply(int keyHash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }
}
