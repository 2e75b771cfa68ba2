/*
 * Renders one entry of a game list through a single b(itemScope, composer, flags) entry point,
 * with the branch picked by the mode field. Modes 0 and 1 run the same code: they cast item to a
 * GameCollection and hand its name, its games, padding, spacing and onClick to L1.v.b. Any other
 * mode builds an outer row holding an inner padded row with the group's title and note. A list
 * follows whose content is a LazyRowContent built from the group, spacing and onClick.
 */
package app.downloads;

import java.util.List;
import androidx.compose.ui.Modifier;

public final class ItemContent implements R2.f_2 {
 
    public final float padding;
    public final int mode;

    /**
     * Group constructor, which fixes mode at 2. The itemWidth argument is stored in the spacing
     * field, and mode 2 passes that field on to LazyRowContent.
     */
    public ItemContent(float padding, app.data.model.GameGroup group, float itemWidth, R2.c_2 onGameClick) {
        this.mode = 2;
        this.padding = padding;
        this.item = group;
        this.spacing = itemWidth;
        this.onClick = onGameClick;
    }
    public final Object item;      // app.data.model.GameCollection en modos 0 y 1; app.data.model.GameGroup en modo 2
    public final float spacing;
    public final R2.c_2 onClick;

 
    /**
     * The mode comes from the caller. Only 0 and 1 reach the collection branches; any other value
     * falls into the last branch, where the cast of item to GameGroup fails.
     */
    public ItemContent(app.data.model.GameCollection collection, float padding, float spacing, R2.c_2 onClick, int mode) {
        this.mode = mode;
        this.item = collection;
        this.padding = padding;
        this.spacing = spacing;
        this.onClick = onClick;
    }

    @Override
    public final Object b(Object itemScope, Object composer, Object flags) {
        if (this.mode == 0) {
            N.p_2 pVar = (N.p_2) composer;
            // repeat is 1 only when flags masked with 0x11 equal exactly 0x10. For example, 0x10
            // or 0x12 give 1, while 0x11 or 0 give 0. When repeat is 1 and pVar.z() is true, the
            // else branch calls pVar.N() and nothing else is emitted for this item.
            int repeat = (((Number) flags).intValue() & 0x11) == 0x10 ? 1 : 0;   // masked == 0x10
            if ((repeat == 0) || !pVar.z()) {
                app.data.model.GameCollection collection = (app.data.model.GameCollection) this.item;
                String title = collection.name;
                List games = (List) collection.games;
                L1.v.b(title, games, this.padding, this.spacing, this.onClick, pVar, 0);
            } else {
                pVar.N();
            }
            return E2.o_2.a;
        } else if (this.mode == 1) {
            N.p_2 pVar = (N.p_2) composer;
            int repeat = (((Number) flags).intValue() & 0x11) == 0x10 ? 1 : 0; 
            if ((repeat == 0) || !pVar.z()) {
                app.data.model.GameCollection collection = (app.data.model.GameCollection) this.item;
                String title = collection.name;
                List games = (List) collection.games;
                L1.v.b(title, games, this.padding, this.spacing, this.onClick, pVar, 0);
            } else {
                pVar.N();
            }
            return E2.o_2.a;
        } else {
            N.p_2 pVar = (N.p_2) composer;
            int repeat = (((Number) flags).intValue() & 0x11) == 0x10 ? 1 : 0; 
            if ((repeat == 0) || !pVar.z()) {
                // Each of the two rows is set up by the same sequence: policy, pVar.P, pVar.m(),
                // modifier, then pVar.W(). Next comes pVar.l or pVar.f0 depending on pVar.O_3,
                // then the N.d_2.R writes. The hash is written through s.v.d only when pVar.O_3 is
                // set or the value from pVar.I() differs from it.
                x.g_2 rowArrangement = x.j_2.g(10);
                Z.e_2 centerV = Z.b_2.q;
                Modifier mainModifier = Z.l_2.a;
                x.w_2 rowPolicy = x.u_2.a(rowArrangement, centerV, pVar, 6);
                int rowHash = pVar.P;
                N.n0_2 rowLocal = pVar.m();
                Modifier rowRootModifier = Z.a_2.d(pVar, mainModifier);
                x0.i setRoot = x0.j_2.b;
                pVar.W();
                if (pVar.O_3) {
                    pVar.l(setRoot);
                } else {
                    pVar.f0();
                }
                N.d_2.R(pVar, x0.j_2.f, rowPolicy);
                N.d_2.R(pVar, x0.j_2.e, rowLocal);
                x0.h_2 setHash = x0.j_2.g;
                if (pVar.O_3 || !S2.k_2.a(pVar.I(), Integer.valueOf(rowHash))) {
                    s.v.d(rowHash, pVar, rowHash, setHash);
                }
                N.d_2.R(pVar, x0.j_2.d, rowRootModifier);

                Modifier paddingModifier = androidx.compose.foundation.layout.a_2.h(Z.l_2.a, this.padding, 0.0f, 2);
                Z.e_2 centerVPad = Z.b_2.q;
                x.w_2 innerRowPolicy = x.u_2.a(x.j_2.b, centerVPad, pVar, 0);
                int innerHash = pVar.P;
                N.n0_2 innerLocal = pVar.m();
                Modifier innerRootModifier = Z.a_2.d(pVar, paddingModifier);
                pVar.W();
                if (pVar.O_3) {
                    pVar.l(setRoot);
                } else {
                    pVar.f0();
                }
                N.d_2.R(pVar, x0.j_2.f, innerRowPolicy);
                N.d_2.R(pVar, x0.j_2.e, innerLocal);
                if (pVar.O_3 || !S2.k_2.a(pVar.I(), Integer.valueOf(innerHash))) {
                    s.v.d(innerHash, pVar, innerHash, setHash);
                }
                N.d_2.R(pVar, x0.j_2.d, innerRootModifier);

                app.data.model.GameGroup groupItem = (app.data.model.GameGroup) this.item;
                // The title and note are emitted between the inner row's pVar.W() and the
                // pVar.q(true) that follows. The list call comes after that q(true).
                app.core.ComponentsKt.SectionTitle(groupItem.name, null, pVar, 0, 2);
                K.W_2.b(groupItem.note, null, app.theme.AppColors.textSecondary, L1.v.C(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, pVar, 0x0c00, 0x0, 0x0001fff2);
                pVar.q(true);

                app.layout.U_2 rowPadding = androidx.compose.foundation.layout.a_2.a(2, this.padding, 0.0f);
                x.g_2 rowVerticalArrangement = x.j_2.g(16);
                pVar.S(678572828);
                // The row content object is rebuilt only when the group, spacing or onClick
                // reports a change, or when pVar.I() returns the N.l_2.a sentinel. Otherwise the
                // instance returned by pVar.I() is reused.
                boolean changed = pVar.h(groupItem) | pVar.c(this.spacing) | pVar.f(this.onClick);
                Object rowContentLam = pVar.I();
                if (changed || rowContentLam == N.l_2.a) {
                    rowContentLam = new LazyRowContent(groupItem, this.spacing, this.onClick, 1);
                    pVar.c0(rowContentLam);
                }
                pVar.q(false);
                a.a_2.j(null, null, rowPadding, false, rowVerticalArrangement, null, null, false, (R2.c_2) rowContentLam, pVar, 0x6000, 0xeb);
                pVar.q(true);
            } else {
                pVar.N();
            }
            return E2.o_2.a;
        }
    }
}
