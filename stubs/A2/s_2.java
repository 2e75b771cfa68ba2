// Stand-in for an R8-merged Kotlin lambda class; the one use (mode 25) turns a byte into two hex digits.
package A2;

import kotlin.jvm.functions.Function1;

public final class s_2 implements Function1<Byte, CharSequence> {
    public s_2(int mode) {
    }

    @Override
    public CharSequence invoke(Byte value) {
        return String.format("%02x", value);
    }
}
