// Stand-in for kotlin.ranges.RangesKt under its R8 name; hands each call on.
package K1;

import kotlin.ranges.RangesKt;

public class z_2 {
    public static int C(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
