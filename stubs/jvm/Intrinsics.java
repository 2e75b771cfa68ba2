// Stand-in for kotlin.jvm.internal.Intrinsics under a one-word-package name (the app.intrinsics.Intrinsics stand-in).
package jvm;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return app.intrinsics.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        app.intrinsics.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        app.intrinsics.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
