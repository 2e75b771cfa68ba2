// Stand-in for kotlin.jvm.internal.Intrinsics under a readable name in its R8 package (the app.intrinsics.Intrinsics stand-in).
package S2;

public final class Intrinsics extends app.intrinsics.Intrinsics {
    private Intrinsics() {
    }

    /** checkNotNullExpressionValue under its R8 name. */
    public static void d(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter and checkNotNull under their R8 names. */
    public static void e(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void b(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
