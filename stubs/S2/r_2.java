// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its R8 name (f = element).
package S2;

public class r_2 {
    public boolean f;
}
