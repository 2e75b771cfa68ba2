// Stand-in for kotlin.ranges.RangesKt under the R8 name Kotlin sources use (K1.z; K1.z_2 in Java); hands each call on.
package K1;

import kotlin.ranges.RangesKt;

public class z extends z_2 {
    /** value.coerceIn(min, max). */
    public static float B(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
