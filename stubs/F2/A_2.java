// Stand-in for kotlin.collections.MapsKt under its R8 name (U = mapOf of pairs, in their order).
package F2;

import java.util.LinkedHashMap;
import java.util.Map;

public class A_2 {
    @SuppressWarnings("rawtypes")
    public static Map U(E2.h_2... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (E2.h_2 pair : pairs) map.put(pair.f, pair.g);
        return map;
    }
}
