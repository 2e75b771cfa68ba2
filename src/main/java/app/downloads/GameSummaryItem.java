/*
 * Renders a centered column holding a title whose size depends on expanded, an optional game
 * count, and, when the loaded games list is not empty, a scrollable list whose item callback is
 * built from the games and the shared selectedIndex state. The column's layout node is created or
 * reused directly, and its measure policy, composition locals, key hash and modifier are written
 * before its children are emitted. count is a state object read during composition, so this block
 * depends on its current value.
 */
package app.downloads;

import java.util.Collection;
import java.util.List;
import app.core.ComponentsKt;
import app.core.LoadState;
import app.core.MultiModeCallback;
import app.screens.AppScreens;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import composition.ComposerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lazyscope.ItemScope;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.VerticalArrangement;
import material.TextKt;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.CompositeKeyHashSetter;
import node.LayoutNodeFactory;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import runtime.Updater;
import app.theme.AppColors;
import ui.Alignment;
import ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import units.TypeKt;

public final class GameSummaryItem implements Function3 {
    public final MutableIntState count;
    public final boolean expanded;
    public final LoadState gamesState;
    public final MutableIntState selectedIndex;
    public final String title;

    public GameSummaryItem(String title, boolean expanded, LoadState gamesState, MutableIntState selectedIndex, MutableIntState count) {
        this.title = title;
        this.expanded = expanded;
        this.gamesState = gamesState;
        this.selectedIndex = selectedIndex;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ItemScope item = (ItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Content is skipped only when changed masked with 17 equals 16 and the composer is
        // skipping.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            VerticalArrangement columnArrangement = Arrangement.spacedBy(14);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Children are spaced by 14 and centered horizontally.
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.CenterHorizontally, composer, 6);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materializedModifier = ComposedModifierKt.materialize(composer, companion);
            ComposeUiNode.Companion.getClass();
            LayoutNodeFactory nodeFactory = ComposeUiNodeSetters.Constructor;
            composer.startNode();
            // A new node is built on first insertion; later passes reuse the existing one.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNodeSetters.SetMeasurePolicy, measurePolicy);
            Updater.set(composer, ComposeUiNodeSetters.SetResolvedCompositionLocals, localMap);
            CompositeKeyHashSetter compositeKeyHashSetter = ComposeUiNodeSetters.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the stored value differs from the
            // current hash, so an unchanged hash costs no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposerKt.updateCompositeKey(compositeKeyHash, composer, compositeKeyHash, compositeKeyHashSetter);
            }
            Updater.set(composer, ComposeUiNodeSetters.SetModifier, materializedModifier);
            // expanded picks a headline size of 34 over 26.
            ComponentsKt.Headline(this.title, this.expanded ? 34.0f : 26.0f, null, composer, 0, 4);
            composer.startGroup(1105161844);
            int countValue = this.count.getValue();
            MutableIntState countState = this.count;
            // A negative count hides the line: -1 shows nothing while 5 shows "5 juegos"; the
            // value is read again for the text.
            if (countValue >= 0) {
                TextKt.Text(countState.getValue() + " juegos", null, AppColors.accent, TypeKt.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.endGroup(false);
            Collection games = (List) this.gamesState.data.getValue();
            // A null data value is treated as an empty list, so nothing below is shown.
            if (games == null) {
                games = CollectionsKt.emptyList();
            }
            composer.startGroup(1105166699);
            // The list and its callback appear only when at least one game is loaded.
            if (!games.isEmpty()) {
                VerticalArrangement listArrangement = Arrangement.spacedBy(8);
                composer.startGroup(1105169936);
                // The item callback is rebuilt only when selectedIndex or the games instance
                // changes, otherwise the same Function1 is reused.
                boolean invalid = composer.changed(this.selectedIndex) | composer.changedInstance(games);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == ComposerEmpty.INSTANCE) {
                    remembered = new MultiModeCallback(games, 3, this.selectedIndex);
                    composer.updateRememberedValue(remembered);
                }
                composer.endGroup(false);
                AppScreens.ScrollableSurface(null, null, null, false, listArrangement, null, null, false, (Function1) remembered, composer, 24576, 239);
            }
            composer.endGroup(false);
            // Passing true closes the node opened by startNode after the three inner groups have
            // ended, so the title, count and list sit inside that node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
