// Stand-in for androidx.compose.ui.unit.TextUnit (boxed) under its R8 name: value is the packed TextUnit.
package L1;

public final class k_2 {
    public final long value;

    public k_2(long value) {
        this.value = value;
    }
}
