// Stand-in for kotlin.ranges.RangesKt under its R8 name as Kotlin files spell it (B = coerceIn for floats).
package K1;

import kotlin.ranges.RangesKt;

public class z extends z_2 {
    public static float B(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
