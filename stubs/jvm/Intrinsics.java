// Stand-in for kotlin.jvm.internal.Intrinsics under its one-word-package name (the app.intrinsics stand-in).
package jvm;

public final class Intrinsics extends app.intrinsics.Intrinsics {
    private Intrinsics() {
    }
}
