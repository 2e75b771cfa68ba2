/*
 * Returns the JSON "horas" value divided by divisor as a Float. For example, 3 over 12 gives 0.25,
 * and a missing key gives NaN.
 */
package app.downloads;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

public final class HoursRatio implements Function0 {
    public final JSONObject json;
    public final double divisor;

    public HoursRatio(JSONObject json, double divisor) {
        this.json = json;
        this.divisor = divisor;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf((float) (json.optDouble("horas") / this.divisor));
    }
}
