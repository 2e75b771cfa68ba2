/*
 * Draws three title and subtitle rows in a section: the user name from shared preferences, the
 * expiry date, and how many games may run at once. A null AppPrefs.prefs leads to S2.k_2.i and a
 * throw before anything is drawn.
 */
package app.downloads;

import android.content.SharedPreferences;
import androidx.compose.foundation.layout.ColumnScope;
import app.screens.AppScreens;
import app.update.AppPrefs;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SubscriptionInfoSection implements R2.f_2 {
    public final long expiry;
    public final int maxGames;

    public SubscriptionInfoSection(long j, int i) {
        this.expiry = j;
        this.maxGames = i;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        String str;
        ColumnScope Seccion = (ColumnScope) obj;
        N.p_2 composer = (N.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        S2.k_2.e(Seccion, "$this$Seccion");
        if ((intValue & 17) != 16 || !composer.z()) {
            SharedPreferences prefs = AppPrefs.prefs;
            if (prefs != null) {
                // A missing key yields "", and a null result is also shown as "", so the row
                // always gets a string.
                String usuario = prefs.getString("usuario", "");
                AppScreens.TitleAndSubtitle("Usuario", usuario == null ? "" : usuario, composer, 6);
                long j = this.expiry;
                // The expiry is stored in seconds
                if (j > 0) {
                    // Multiplying by 1000 converts seconds to the milliseconds Date expects, so
                    // 86400 becomes 86400000. The formatter prints day, month, year in the default
                    // time zone.
                    str = new SimpleDateFormat("dd/MM/yyyy", new Locale("es", "MX")).format(new Date(j * 1000));
                } else {
                    // Zero or any negative expiry ends up here.
                    str = "Sin vencimiento";
                }
                S2.k_2.b(str);
                AppScreens.TitleAndSubtitle("Vence", str, composer, 6);
                AppScreens.TitleAndSubtitle("Juegos al mismo tiempo", String.valueOf(this.maxGames), composer, 6);
            } else {
                S2.k_2.i("prefs");
                throw null;
            }
        } else {
            composer.N();
        }
        return E2.o_2.a;
    }
}
