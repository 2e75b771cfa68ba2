/*
 * Draws the downloads list header as a column. It shows a headline, then one muted line that
 * either says no games are downloaded yet or gives the game count and megabytes used. The caller
 * supplies the games list, the byte total and the large-layout flag, and none of them are changed
 * here.
 */
package app.downloads;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import app.core.ComponentsKt;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadsHeader implements Function3 {
    public final boolean isLarge;
    public final List games;
    public final long totalBytes;

    public DownloadsHeader(long totalBytes, List games, boolean isLarge) {
        this.isLarge = isLarge;
        this.games = games;
        this.totalBytes = totalBytes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        N.p_2 composer = (N.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Flags of 16 give 16 & 17 = 16, so the body may be skipped when composer.z() is true, and
        // composer.N() runs instead. Any flag value with bit 0 set or bit 4 clear always renders.
        if ((intValue & 17) != 16 || !composer.z()) {
            Modifier companion = Modifier.Companion;
            x.w_2 columnMeasure = x.u_2.a(x.j_2.b, Z.b_2.q, composer, 0);
            int compoundKeyHash = composer.P;
            N.n0_2 currentLocalMap = composer.m();
            Modifier materializeModifier = Z.a_2.d(composer, companion);
            x0.i constructor = x0.j_2.b;
            composer.W();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            N.d_2.R(composer, x0.j_2.f, columnMeasure);
            N.d_2.R(composer, x0.j_2.e, currentLocalMap);
            x0.h_2 setter = x0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compoundKeyHash)) {
                s.v.d(compoundKeyHash, composer, compoundKeyHash, setter);
            }
            N.d_2.R(composer, x0.j_2.d, materializeModifier);
            // The headline size is 30 in the large layout and 24 otherwise.
            ComponentsKt.Headline("Mis descargas", this.isLarge ? 30.0f : 24.0f, null, composer, 6, 4);
            List list = this.games;
            String str = "Todavía no descargas juegos.";
            if (!list.isEmpty()) {
                // Integer division by 1048576 means 5242880 bytes shows 5, and anything below
                // 1048576 shows 0. Three games using that much read "3 juegos · 5 MB usados".
                str = list.size() + " juegos · " + (this.totalBytes / 1048576) + " MB usados";
            }
            K.W_2.b(str, null, AppColors.textMuted, L1.v.C(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.q(true);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
