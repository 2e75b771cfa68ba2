/*
 * Draws the card for one index of a lazy game list: it reads the game at that position from props,
 * builds a modifier whose value depends on expanded, and passes GameCard a remembered click action
 * tied to onClick and that game.
 */
package app.downloads;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import app.core.ComponentsKt;
import app.data.model.Game;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import runtime.ComposerEmpty;
import ui.ModifierCompanion;

public final class GameCardItem extends Lambda implements Function4 {
    public final boolean expanded;
    public final Function1 onClick;
    public final Object props;

    public GameCardItem(List list, boolean expanded, Function1 onClick) {
        super(4);
        this.props = list;
        this.expanded = expanded;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope items = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller has not already recorded whether scope and index changed, each is
        // checked here and marked 4 or 32 for changed, 2 or 16 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(items) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs the masked flags to equal 146, which includes the unchanged bits 2 and
        // 16, so a changed scope or index always redraws the card.
        if ((changed & 147) != 146 || !composer.getSkipping()) {
            // An index outside the list throws here.
            Game game = (Game) ((List) this.props).get(index);
            composer.startGroup(-909693894);
            // expanded picks 140 over 112 for this modifier.
            Modifier cardModifier = androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, this.expanded ? 140 : 112);
            composer.startGroup(1494677611);
            boolean invalid = composer.changed(this.onClick) | composer.changedInstance(game);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt only when onClick or the game instance changes, so GameCard
            // otherwise receives the same Function0 across recompositions.
            if (invalid || remembered == ComposerEmpty.INSTANCE) {
                remembered = new IntCallbackAction(this.onClick, game, 4);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endGroup(false);
            ComponentsKt.GameCard(game, cardModifier, null, function0, composer, 0, 4);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
