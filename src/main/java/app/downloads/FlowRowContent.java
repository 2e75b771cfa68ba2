/*
 * Supplies the contents of three FlowRow blocks, chosen by kind: a game's detail labels, a
 * player's numeric statistics read from a JSON object, and one card per achievement from a JSON
 * array. Each branch follows the same pattern: it checks the changed flags, then either emits its
 * texts through GameUtils or AppScreens or skips to the group end. data holds the single input for
 * the chosen kind and is cast on every call.
 */
package app.downloads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.data.model.Game;
import app.juegos.GameUtils;
import app.screens.AppScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.FlowRowScope;
import runtime.Composer;

public final class FlowRowContent implements Function3 {
    public final int kind;
    public final Object data;

    public FlowRowContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // kind 0 renders game details and 1 renders statistics; any other value renders
        // achievements.
        switch (this.kind) {
            case 0:
                FlowRowScope flowRow = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                // Content is skipped only when changed masked with 17 equals 16 and the composer
                // is skipping: changed 16 can reuse the previous output, while 17 or 0 always
                // re-emits the texts.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Game game = (Game) this.data;
                    // The console name is always shown; each of the next three values gets its own
                    // group, so the slot layout is the same whether or not that value is null.
                    GameUtils.GameText(game.consoleName, 0L, 0L, composer, 0, 6);
                    composer.startGroup(-25822032);
                    String category = game.category;
                    if (category != null) {
                        GameUtils.GameText(category, 0L, 0L, composer, 0, 6);
                    }
                    composer.endGroup(false);
                    composer.startGroup(-25820547);
                    String players = game.players;
                    if (players != null) {
                        // players is shown with a suffix, so a value of 4 becomes "4 jugadores".
                        GameUtils.GameText(players + " jugadores", 0L, 0L, composer, 0, 6);
                    }
                    composer.endGroup(false);
                    composer.startGroup(-25818832);
                    String year = game.year;
                    if (year != null) {
                        GameUtils.GameText(year, 0L, 0L, composer, 0, 6);
                    }
                    composer.endGroup(false);
                    Number percent = game.rating;
                    if (percent != null) {
                        // intValue truncates, so a rating of 87.9 prints as "87/100"; only this
                        // text passes explicit colors.
                        int rating = percent.intValue();
                        GameUtils.GameText(rating + "/100", ColorKt.Color(4279445021L), ColorKt.Color(4289255873L), composer, 432, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                FlowRowScope flowRow2 = (FlowRowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRow2, "$this$FlowRow");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    JSONObject stats = (JSONObject) this.data;
                    // optDouble yields NaN for a missing key, so the label then reads "NaN"; the
                    // optInt fields below fall back to 0 instead.
                    AppScreens.LabeledText("Horas jugadas", String.valueOf(stats.optDouble("horas")), composer2, 6);
                    AppScreens.LabeledText("Juegos distintos", String.valueOf(stats.optInt("juegos")), composer2, 6);
                    AppScreens.LabeledText("Terminados", String.valueOf(stats.optInt("terminados")), composer2, 6);
                    AppScreens.LabeledText("Partidas", String.valueOf(stats.optInt("partidas")), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                FlowRowScope flowRow3 = (FlowRowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRow3, "$this$FlowRow");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    JSONArray achievements = (JSONArray) this.data;
                    // A null array counts as empty, so no cards are emitted.
                    int length = achievements != null ? achievements.length() : 0;
                    for (int i = 0; i < length; i++) {
                        Intrinsics.checkNotNull(achievements);
                        JSONObject jsonObject;
                        try {
                            // An element that is not an object throws JSONException, which is
                            // rethrown unchanged through sneakyThrow so invoke needs no throws
                            // clause.
                            jsonObject = achievements.getJSONObject(i);
                        } catch (JSONException e) {
                            throw sneakyThrow(e);
                        }
                        Intrinsics.checkNotNullExpressionValue(jsonObject, "getJSONObject(...)");
                        AppScreens.AchievementCard(jsonObject, composer3, 0);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast keeps the original exception type; the RuntimeException return type
        // only lets call sites write throw.
        throw (T) thrown;
    }
}
