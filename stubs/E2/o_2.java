// Stand-in for kotlin.Unit under its R8 name (a is kotlin.Unit.INSTANCE).
package E2;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
