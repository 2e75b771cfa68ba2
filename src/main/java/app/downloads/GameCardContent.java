/*
 * Composes one lazy-list item in one of two forms, chosen by which constructor built it. Kind 0 is
 * a downloaded-game card with cover, title, console, size and Jugar and Quitar buttons. Kind 1 is
 * a 260-wide console CategoryCard. The lazy-list index selects the entry in items, and
 * secondaryItems plus extra decide which card takes the shared FocusRequester. Click actions are
 * ActionRunner objects stored in the composer and rebuilt only when their inputs change, so
 * recompositions can reuse them.
 */
package app.downloads;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import android.content.Context;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.core.ComponentsKt;
import app.update.Download;
import app.data.model.Console;
import app.data.model.Game;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameCardContent extends Lambda implements Function4 {
    // 0: downloaded game card, 1: console card
    public final int kind;
    /**
     * Indexed by the lazy-list index. It holds Download entries for kind 0 and Console entries for
     * kind 1.
     */
    public final List items;
    /**
     * Kind 0 focuses the card whose Download is the same object as this list's first element. Kind
     * 1 focuses a console only while this list is empty.
     */
    public final List secondaryItems;
    public final FocusRequester focusRequester;
    public final Function1 onClick;
    /**
     * A Context for kind 0, used to build the remove action. A List of consoles for kind 1, whose
     * first element is the focus candidate.
     */
    public final Object extra;

    /**
     * Builds the downloaded-game variant, kind 0, with extra holding the Context.
     */
    public GameCardContent(List list, List list2, FocusRequester focusRequester, Function1 function1, Context context) {
        super(4);
        this.kind = 0;
        this.items = list;
        this.secondaryItems = list2;
        this.focusRequester = focusRequester;
        this.onClick = function1;
        this.extra = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope composable = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                N.p_2 composer = (N.p_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Flag bits are filled in only when the caller left them at zero: 4 or 2 from
                // composer.f(composable), and 32 or 16 from composer.d(intValue).
                if ((intValue2 & 6) == 0) {
                    intValue2 |= true != composer.f(composable) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= true == composer.d(intValue) ? 32 : 16;
                }
                // Example: flags 0 become 2 | 16 = 18, and 18 & 147 = 18 is not 146, so the card
                // renders. Skipping needs exactly the values 2, 16 and 128 set with value 1 clear,
                // and composer.z() true.
                if ((intValue2 & 147) != 146 || !composer.z()) {
                    // intValue must be a valid index into items, otherwise get throws
                    // IndexOutOfBoundsException.
                    Download download = (Download) this.items.get(intValue);
                    composer.S(2019073726);
                    // This is reference equality. With an empty secondaryItems, firstOrNull yields
                    // null and no card is the focus target.
                    boolean isFocusTarget = download == CollectionsKt.firstOrNull(this.secondaryItems);
                    Z.l_2 companion = Z.l_2.a;
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.b(companion, 1.0f);
                    long surface = AppColors.surface;
                    float radius = 16;
                    // Radius 16 goes to both shape calls, so the surface fill and the 1-wide
                    // AppColors.border outline use the same rounded shape.
                    Modifier cardModifier = androidx.compose.foundation.layout.a_2.f(t3.d_2.j(androidx.compose.foundation.a_2.b(fillMaxWidth,
                            surface, C.e_2.a(radius)), 1, AppColors.border, C.e_2.a(radius)), 12);
                    Z.f_2 centerVertically = Z.b_2.p;
                    app.layout.Z_2 rowMeasure = app.layout.Y_2.b(x.j_2.g(14), centerVertically, composer, 54);
                    int compoundKeyHash = composer.P;
                    N.n0_2 currentLocalMap = composer.m();
                    Modifier materializeModifier = Z.a_2.d(composer, cardModifier);
                    x0.i constructor = x0.j_2.b;
                    composer.W();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.f0();
                    }
                    x0.h_2 setMeasurePolicy = x0.j_2.f;
                    N.d_2.R(composer, setMeasurePolicy, rowMeasure);
                    x0.h_2 setLocalMap = x0.j_2.e;
                    N.d_2.R(composer, setLocalMap, currentLocalMap);
                    x0.h_2 setter = x0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compoundKeyHash)) {
                        s.v.d(compoundKeyHash, composer, compoundKeyHash, setter);
                    }
                    x0.h_2 setModifier = x0.j_2.d;
                    N.d_2.R(composer, setModifier, materializeModifier);
                    // The cover box is 64 by 86 with corner radius 10, and its modifier takes a
                    // color from download.game.color.
                    Modifier border = androidx.compose.foundation.a_2.b(L1.v.o(androidx.compose.foundation.layout.c_2.h(companion,
                            64, 86), C.e_2.a(10)), g0.L_2.c(download.game.color), g0.L_2.a_3);
                    app.ui.render.H_2 boxMeasurePolicy = x.o_2.e(Z.b_2.f, false);
                    int compoundKeyHash2 = composer.P;
                    N.n0_2 currentLocalMap2 = composer.m();
                    Modifier materializeModifier2 = Z.a_2.d(composer, border);
                    composer.W();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.f0();
                    }
                    N.d_2.R(composer, setMeasurePolicy, boxMeasurePolicy);
                    N.d_2.R(composer, setLocalMap, currentLocalMap2);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compoundKeyHash2)) {
                        s.v.d(compoundKeyHash2, composer, compoundKeyHash2, setter);
                    }
                    N.d_2.R(composer, setModifier, materializeModifier2);
                    Game game = download.game;
                    Object cover = download.cover;
                    // A cover set on the download takes priority; otherwise the game's own cover
                    // is shown.
                    Object image = cover == null ? game.cover : cover;
                    app.ui.render.L_2 contentScale = v0.i.a;
                    Z1.v.b(image, null, androidx.compose.foundation.layout.c_2.c, null, contentScale, 0.0f, composer, 1573296, 4024);
                    composer.q(true);
                    Modifier columnCard = app.layout.M_2.a();
                    x.w_2 columnMeasure = x.u_2.a(x.j_2.b, Z.b_2.q, composer, 0);
                    int compoundKeyHash3 = composer.P;
                    N.n0_2 currentLocalMap3 = composer.m();
                    Modifier materializeModifier3 = Z.a_2.d(composer, columnCard);
                    composer.W();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.f0();
                    }
                    N.d_2.R(composer, setMeasurePolicy, columnMeasure);
                    N.d_2.R(composer, setLocalMap, currentLocalMap3);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compoundKeyHash3)) {
                        s.v.d(compoundKeyHash3, composer, compoundKeyHash3, setter);
                    }
                    N.d_2.R(composer, setModifier, materializeModifier3);
                    String title = game.title;
                    K0.A_2 fontWeight = K0.A_2.m;
                    K.W_2.b(title, null, 0L, L1.v.C(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 2, 0, null, null,
                            composer, 199680, 3072, 122838);
                    // Integer division truncates: 734003200 bytes reads 700 MB, and any download
                    // under 1048576 bytes reads 0 MB.
                    long sizeMb = download.sizeBytes / 1048576;
                    K.W_2.b(game.consoleName + " · " + sizeMb + " MB", null, AppColors.muted, L1.v.C(13), null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.q(true);
                    // Only the focus-target card attaches focusRequester, and it goes on its Jugar
                    // button rather than on the whole card.
                    Modifier playModifier = isFocusTarget ? androidx.compose.ui.focus.a_2.a(companion, this.focusRequester) : companion;
                    composer.S(931307302);
                    Function1 onClick = this.onClick;
                    boolean changed = composer.f(onClick) | composer.h(download);
                    Object rememberedValue = composer.I();
                    N.W_2 empty = N.l_2.a;
                    // The play action is rebuilt only when onClick or the download reports a
                    // change, or when nothing has been stored yet. Otherwise the stored ActionRunner
                    // is reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionRunner(onClick, 1, download);
                        composer.c0(rememberedValue);
                    }
                    Function0 playAction = (Function0) rememberedValue;
                    composer.q(false);
                    ComponentsKt.PlayButton("Jugar", playModifier, playAction, composer, 6);
                    float buttonHeight = 44;
                    composer.S(931309556);
                    Context context = (Context) this.extra;
                    // The remove action follows the same reuse rule as the play action, but is
                    // keyed on the context and the download, and carries kind 2.
                    boolean changed2 = composer.h(context) | composer.h(download);
                    Object rememberedValue2 = composer.I();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ActionRunner(context, 2, download);
                        composer.c0(rememberedValue2);
                    }
                    Function0 removeAction = (Function0) rememberedValue2;
                    composer.q(false);
                    ComponentsKt.PillButton("Quitar", null, false, null, buttonHeight, false, removeAction, composer, 24582, 46);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Console variant, kind 1. Its flag filling and skip test match the
                // downloaded-game branch.
                LazyItemScope composable = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                N.p_2 composer = (N.p_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= true != composer.f(composable) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= true == composer.d(intValue) ? 32 : 16;
                }
                if ((intValue2 & 147) != 146 || !composer.z()) {
                    // The same index precondition applies, here against the console list.
                    Console console = (Console) this.items.get(intValue);
                    composer.S(328402148);
                    // When secondaryItems is empty, the list in extra must not be empty, because
                    // CollectionsKt.first throws NoSuchElementException on an empty list. With a
                    // non-empty secondaryItems, && stops early and first is never called.
                    Modifier companion = Z.l_2.a;
                    // Width is 260. Focus goes only to the console equal to CollectionsKt.first(extra), and
                    // only while secondaryItems is empty. areEqual uses equals and tolerates null.
                    Modifier modifier = androidx.compose.foundation.layout.c_2.j(companion, 260)
                            .then(this.secondaryItems.isEmpty() && Intrinsics.areEqual(console, CollectionsKt.first((List) this.extra))
                            ? androidx.compose.ui.focus.a_2.a(companion, this.focusRequester) : companion);
                    // Every console gets the same card size of 170 when passed to CategoryCard.
                    float cardSize = 170;
                    composer.S(1534621866);
                    Function1 onClick = this.onClick;
                    // The select action, kind 3 with the console, is rebuilt when onClick or the
                    // console changes, or when nothing is stored yet.
                    boolean changed = composer.f(onClick) | composer.f(console);
                    Object rememberedValue = composer.I();
                    if (changed || rememberedValue == N.l_2.a) {
                        rememberedValue = new ActionRunner(onClick, 3, console);
                        composer.c0(rememberedValue);
                    }
                    Function0 selectAction = (Function0) rememberedValue;
                    composer.q(false);
                    ComponentsKt.CategoryCard(console, modifier, cardSize, selectAction, composer, 384);
                    composer.q(false);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the console variant, kind 1, with extra holding the list whose first console may take
     * focus.
     */
    public GameCardContent(List list, List list2, List list3, FocusRequester focusRequester, Function1 function1) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.secondaryItems = list2;
        this.extra = list3;
        this.focusRequester = focusRequester;
        this.onClick = function1;
    }
}
