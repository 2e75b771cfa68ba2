// Stand-in for kotlin.jvm.internal.Intrinsics under a readable name inside its R8 package (the app.intrinsics stand-in).
package S2;

public final class Intrinsics extends app.intrinsics.Intrinsics {
    private Intrinsics() {
    }
}
