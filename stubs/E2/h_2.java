// Stand-in for kotlin.Pair under its R8 name (f = first, g = second).
package E2;

public final class h_2 {
    public final Object f;
    public final Object g;

    public h_2(Object first, Object second) {
        this.f = first;
        this.g = second;
    }
}
