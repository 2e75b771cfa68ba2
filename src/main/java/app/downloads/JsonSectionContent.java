/*
 * Wraps a JSON record as a two-argument callback that draws it as a ranking row (kind 0) or, for
 * any other kind, as an achievement card. It passes the composer and the stored flags, with the
 * low bit set, through N.d_2.V.
 */
package app.downloads;

import app.screens.AppScreens;
import org.json.JSONObject;

public final class JsonSectionContent implements R2.e_2 {
    public final int kind;
    public final JSONObject json;
    public final int changed;

    /**
     * The parameter order is json, flags, kind.
     */
    public JsonSectionContent(JSONObject jSONObject, int i, int i2) {
        this.kind = i2;
        this.json = jSONObject;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                int flags = N.d_2.V(this.changed | 1);
                AppScreens.RankingRow(this.json, composer, flags);
                return E2.o_2.a;
            }
            default: {
                int flags = N.d_2.V(this.changed | 1);
                AppScreens.AchievementCard(this.json, composer, flags);
                return E2.o_2.a;
            }
        }
    }
}
