// Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under its R8 name: the adapter with R8 member names.
package N;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

/**
 * The concrete Composer adapter (see app.runtime.Composer). Wrap a real composer with {@code new p_2(c)} or
 * {@code app.runtime.Composer.wrap(c)}; both unwrap an adapter first. P and O_3 mirror compoundKeyHash and
 * inserting after every call. I() returns {@link l_2#a} for an empty slot, the marker R8-named code compares with.
 */
public final class p_2 extends runtime.Composer {
    /** compoundKeyHash, re-synced after every call. */
    public int P;
    /** inserting, re-synced after every call. */
    public boolean O_3;

    public p_2(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }

    @Override
    protected void sync() {
        super.sync();
        P = compoundKeyHash;
        O_3 = inserting;
    }

    /** startRestartGroup. */
    public p_2 U(int key) { startRestartGroup(key); return this; }
    /** startReplaceGroup. */
    public void S(int key) { startReplaceGroup(key); }
    /** end(isNode): q(true) = endNode, q(false) = endReplaceGroup. */
    public void q(boolean node) { end(node); }
    /** rememberedValue, with Composer.Empty turned into {@link l_2#a}. */
    public Object I() {
        Object v = rememberedValue();
        return v == androidx.compose.runtime.Composer.Companion.getEmpty() ? l_2.a : v;
    }
    /** updateRememberedValue. */
    public void c0(Object value) { updateRememberedValue(value); }
    /** changed(float). */
    public boolean c(float value) { return changed(value); }
    /** changed(Object). */
    public boolean f(Object value) { return changed(value); }
    /** changedInstance(Object). */
    public boolean h(Object value) { return changedInstance(value); }
    /** changed(int). */
    public boolean d(int value) { return changed(value); }
    /** changed(boolean). */
    public boolean g(boolean value) { return changed(value); }
    /** consume(CompositionLocal). */
    public <T> T k(androidx.compose.runtime.CompositionLocal<T> local) { return consume(local); }
    /** currentCompositionLocalMap. */
    public n0_2 m() { return new n0_2(getCurrentCompositionLocalMap()); }
    /** skipToGroupEnd. */
    public void N() { skipToGroupEnd(); }
    /** getSkipping. */
    public boolean z() { return getSkipping(); }
    /** endRestartGroup. */
    public ScopeUpdateScope s() { return endRestartGroup(); }
    /** startReusableNode. */
    public void W() { startReusableNode(); }
    /** createNode. */
    public <T> void l(Function0<? extends T> factory) { createNode(factory); }
    /** useNode. */
    public void f0() { useNode(); }
}
