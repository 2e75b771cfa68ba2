// Stand-in for R8-outlined hash helpers of Kotlin data classes.
package s;

public final class v {
    /** Folds a boolean: (acc * mult) + Boolean.hashCode(b), as the data classes chain it. */
    public static int a(int acc, int mult, boolean b) {
        return (acc + Boolean.hashCode(b)) * mult;
    }

    /** (acc + Long.hashCode(x)) * mult. */
    public static int b(long x, int acc, int mult) {
        return (acc + Long.hashCode(x)) * mult;
    }

    /** The compositeKeyHash update of a layout node: remembers keyHash and applies setter with value. */
    public static void d(int keyHash, app.runtime.Composer composer, int value, app.node.NodeSetter setter) {
        app.composeutil.CompositeKeyHashes.apply(keyHash, composer, value, setter);
    }
}
