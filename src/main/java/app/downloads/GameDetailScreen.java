/*
 * Draws the body of a game's detail column in three stages. The top shows a logo or a headline,
 * tag chips, a genres and credit line, and a description. Next come a caller-supplied header slot
 * and an outlined box that explains the controls. Last are the saved-games row and, only when
 * their lists are non-empty, the screenshots and recommended rows. Click callbacks and row
 * contents are kept in the composer's slots and rebuilt only when the values they capture change,
 * so recomposition reuses them otherwise.
 */
package app.downloads;

import java.util.ArrayList;
import java.util.Collection;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;

import app.core.ComponentsKt;
import app.data.model.Game;
import app.core.MultiModeCallback;
import app.juegos.GameUtils;
import app.theme.AppColors;

public final class GameDetailScreen implements R2.f_2 {
    /**
     * Chooses the TV layout: logo image, a larger headline, the TV controls text, and a flag
     * passed to both list rows.
     */
    public final boolean isTv;
    public final Game game;
    /**
     * Composable slot invoked once, right after the description and before the controls box.
     */
    public final V.a_2 header;
    public final ArrayList savedGames;
    /**
     * Not called directly; it is wrapped with mode 4 and the game into a MultiModeCallback that
     * SaveSlotsRow receives.
     */
    public final R2.e_2 onSavedGameClick;
    public final R2.c_2 onRecommendedClick;

    public GameDetailScreen(boolean isTv, Game game, V.a_2 header, ArrayList savedGames, R2.e_2 onSavedGameClick, R2.c_2 onRecommendedClick) {
        this.isTv = isTv;
        this.game = game;
        this.header = header;
        this.savedGames = savedGames;
        this.onSavedGameClick = onSavedGameClick;
        this.onRecommendedClick = onRecommendedClick;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope $this$BoxWithConstraints = (ColumnScope) scopeArg;
        N.p_2 $composer = (N.p_2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        S2.k_2.e($this$BoxWithConstraints, "<this>");
        // The body is drawn unless the changed bits masked with 17 equal 16 and z() returns true;
        // in that case only N() runs. For example, changedArg 16 with z() true skips, while
        // changedArg 0 gives 0, which is not 16, so it draws.
        if (($changed & 17) != 16 || !$composer.z()) {
            Game game = this.game;
            Modifier contentModifier = Modifier.Companion;
            // The logo image appears only on TV and only when logo is non-null; otherwise the
            // title is shown as a headline.
            if (this.isTv && game.logo != null) {
                $composer.S(972251206);
                app.ui.render.L_2 imageMeta = v0.i.b;
                Z.g_2 logoPos = Z.b_2.i;
                Modifier logoMod = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(contentModifier, 0.8F), 120);
                Z1.v.b(game.logo, game.title, logoMod, logoPos, imageMeta, 0.0F, $composer, 1769856, 3992);
                $composer.q(false);
            } else {
                $composer.S(972442693);
                // Headline size is 40 on TV and 30 elsewhere.
                ComponentsKt.Headline(game.title, this.isTv ? 40.0F : 30.0F, null, $composer, 0, 4);
                $composer.q(false);
            }
            float f_fr = 8;
            x.g_2 hSp = x.j_2.g(f_fr);
            x.g_2 vSp = x.j_2.g(f_fr);
            // Tags are laid out by FlowRowContent variant 0 for this game, with 8 spacing both
            // horizontally and vertically.
            V.a_2 tagsContent = V.f_2.b(-1039106948, new FlowRowContent(0, game), $composer);
            x.c_2.b(null, hSp, vSp, 0, 0, null, tagsContent, $composer, 1573296);
            // The credit part reads "Por " plus the developer, and is null when developer is null.
            String creditLine = game.developer != null ? "Por " + game.developer : null;
            String genresAndCredits = F2.o_2.o0(F2.p_2.V(new String[]{game.genres, creditLine}), " · ", null, null, null, 62);
            $composer.S(2109597732);
            // The muted line is emitted only when the joined genres and credit text is non-empty.
            // The group around it opens and closes either way.
            if (genresAndCredits.length() > 0) {
                String title_name = genresAndCredits;
                long color = AppColors.textMuted;
                long fontSize = L1.v.C(14);
                K.W_2.b(title_name, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            }
            $composer.q(false);
            // The description wins over the summary; when both are null, no description text is
            // drawn.
            String display_desc = game.description;
            if (display_desc == null) {
                display_desc = game.summary;
            }
            $composer.S(2109601262);
            if (display_desc != null) {
                String desc_text = display_desc;
                long color = g0.L_2.d(4291414484L);
                long size = L1.v.C(15);
                long line_h = L1.v.C(22);
                K.W_2.b(desc_text, null, color, size, null, null, null, 0L, null, null, line_h, 0, false, 0, 0, null, null, $composer, 3456, 6, 130034);
            }
            $composer.q(false);

            this.header.invoke($composer, 6);
            Modifier headerPadMod = androidx.compose.foundation.layout.c_2.b(Modifier.Companion, 1.0F);
            float f_pad = 14;
            // The same 14 value is used for the background shape's corners, the 1-wide outline's
            // shape and the inner padding, so the border follows the fill.
            Modifier headerFullMod = androidx.compose.foundation.layout.a_2.f(t3.d_2.j(androidx.compose.foundation.a_2.b(headerPadMod, AppColors.surface, C.e_2.a(f_pad)), 1, AppColors.outline, C.e_2.a(f_pad)), f_pad);
            float f_spc = 12;
            x.g_2 vArr = x.j_2.g(f_spc);
            Z.f_2 vAli = Z.b_2.p;
            app.layout.Z_2 colHeader = app.layout.Y_2.b(vArr, vAli, $composer, 54);
            // The node is built in a fixed order: read the composite key and locals, then insert
            // or reuse the node, then set the measure policy, locals, key and modifier. The key is
            // rewritten only when inserting or when the stored value differs from headerHash.
            int headerHash = $composer.P;
            N.n0_2 headerLocals = $composer.m();
            Modifier hdrWModifier = Z.a_2.d($composer, headerFullMod);
            x0.k_2.e.getClass();
            x0.i nodeFactory = x0.j_2.b;
            $composer.W();
            if ($composer.O_3) $composer.l(nodeFactory);
            else $composer.f0();
            N.d_2.R($composer, x0.j_2.f, colHeader);
            N.d_2.R($composer, x0.j_2.e, headerLocals);
            if ($composer.O_3 || !S2.k_2.a($composer.I(), Integer.valueOf(headerHash))) {
                s.v.d(headerHash, $composer, headerHash, x0.j_2.g);
            }
            N.d_2.R($composer, x0.j_2.d, hdrWModifier);
            K.k_2.a(a.a_2.B(), null, null, AppColors.accent, $composer, 48, 4);
            // The TV text describes remote and USB/Bluetooth controls; the other text describes
            // on-screen buttons and account saves.
            String msg = this.isTv ? "Se juega con un control USB o Bluetooth. Con el control remoto: flechas para moverte, OK para el botón A y Atrás para el menú." : "Se juega con los botones en pantalla o con un control Bluetooth o USB. Tus partidas se guardan en tu cuenta.";
            K.W_2.b(msg, null, AppColors.textMuted, L1.v.C(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            // q(true) ends the controls column node opened by W() above, so the following section
            // title sits outside the box.
            $composer.q(true);
            float f0 = 6;
            Modifier mSize = Modifier.Companion;
            Modifier modPad = androidx.compose.foundation.layout.a_2.i(mSize, 0.0f, f0, 0.0f, 0.0f, 13);
            ComponentsKt.SectionTitle("Partidas guardadas", modPad, $composer, 54, 0);
            $composer.S(2109631001);
            R2.e_2 onSavedClick = this.onSavedGameClick;
            // The callback is rebuilt when either onSavedGameClick or game changes, or when the
            // slot is still empty. Otherwise the cached MultiModeCallback is reused.
            boolean savedChanged = $composer.f(onSavedClick) | $composer.h(game);
            Object savedAction = $composer.I();
            if (savedChanged || savedAction == N.l_2.a) {
                R2.c_2 callback = new MultiModeCallback(onSavedClick, 4, game);
                $composer.c0(callback);
                savedAction = callback;
            }
            R2.c_2 onSaveClick = (R2.c_2) savedAction;
            $composer.q(false);
            GameUtils.SaveSlotsRow(this.savedGames, onSaveClick, $composer, 0);
            $composer.S(2109632618);
            // The screenshots heading and row appear only when the screenshots collection is
            // non-empty.
            if (!((Collection) game.screenshots).isEmpty()) {
                Modifier modActSpc = androidx.compose.foundation.layout.a_2.i(mSize, 0.0f, f0, 0.0f, 0.0f, 13);
                ComponentsKt.SectionTitle("Capturas", modActSpc, $composer, 54, 0);

                x.g_2 chipPad = x.j_2.g(f_spc);
                $composer.S(2109637785);
                // The cached row content is rebuilt when the game or the isTv flag changes,
                // because both are captured by ScreenshotRow.
                boolean screenshotsChanged = $composer.h(game) | $composer.g(this.isTv);
                Object screenshotsContent = $composer.I();
                if (screenshotsChanged || screenshotsContent == N.l_2.a) {
                    ScreenshotRow row = new ScreenshotRow(game, this.isTv);
                    $composer.c0(row);
                    screenshotsContent = row;
                }
                R2.c_2 screenshotsRow = (R2.c_2) screenshotsContent;
                $composer.q(false);

                a.a_2.j(null, null, null, false, chipPad, null, null, false, screenshotsRow, $composer, 24576, 239);
            }
            // This q(false) sits outside the if, matching S(2109632618) whether or not the
            // screenshots section was drawn.
            $composer.q(false);

            // Unlike screenshots, no outer group wraps this section. The row gap uses 14 instead
            // of 12.
            if (!((Collection) game.recommended).isEmpty()) {
                ComponentsKt.SectionTitle("También te puede gustar", androidx.compose.foundation.layout.a_2.i(mSize, 0.0f, f0, 0.0f, 0.0f, 13), $composer, 54, 0);
                x.g_2 chipSmall = x.j_2.g(f_pad);
                $composer.S(2109653308);
                // RecommendedRow captures game, isTv and onRecommendedClick, so a change to any of
                // the three replaces the cached row content.
                boolean recommendedChanged = $composer.h(game) | $composer.g(this.isTv) | $composer.f(this.onRecommendedClick);
                Object recommendedContent = $composer.I();
                if (recommendedChanged || recommendedContent == N.l_2.a) {
                    recommendedContent = new RecommendedRow(game, this.isTv, this.onRecommendedClick);
                    $composer.c0(recommendedContent);
                }
                R2.c_2 recommendedRow = (R2.c_2) recommendedContent;
                $composer.q(false);

                a.a_2.j(null, null, null, false, chipSmall, null, null, false, recommendedRow, $composer, 24576, 239);
            }
        } else {
            // Reached only in the skip case described above; nothing in the column is emitted.
            $composer.N();
        }
        return E2.o_2.a;
    }
}
