// Stand-in for kotlin.jvm.internal.Intrinsics under its R8 package and real class name; hands each call on.
package S2;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return k_2.a(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        k_2.e(value, paramName);
    }
}
