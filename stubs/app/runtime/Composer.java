// Stand-in for androidx.compose.runtime.Composer under its renamed name: wraps the real composer and hands each call on.
package app.runtime;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The one Composer adapter. Its other names (runtime.Composer, N.p_2) extend it, and every instance is an N.p_2
 * (made by {@link #wrap}), so a value passes under any of the three names. The wrapped composer is always the
 * real one: an adapter is never wrapped twice. The fields mirror compoundKeyHash and inserting after every call.
 * rememberedValue() returns what the real composer returns (Composer.Empty for an empty slot), because compiled
 * Kotlin composables handed this adapter compare against that object; {@link EmptySlot#INSTANCE} is that object.
 */
public abstract class Composer implements androidx.compose.runtime.Composer {
    public final androidx.compose.runtime.Composer d;
    /** compoundKeyHash, re-synced after every call. */
    public int compoundKeyHash;
    /** inserting, re-synced after every call. */
    public boolean inserting;

    protected Composer(androidx.compose.runtime.Composer delegate) {
        this.d = delegate instanceof Composer ? ((Composer) delegate).d : delegate;
        sync();
    }

    /** The adapter for a composer: the composer itself when it already is one, else a new N.p_2 around it. */
    public static N.p_2 wrap(androidx.compose.runtime.Composer composer) {
        return composer instanceof N.p_2 ? (N.p_2) composer : new N.p_2(composer);
    }

    /**
     * The two mirror fields are copies taken here. They stay current only while every call goes
     * through this adapter, and a call made on the real composer directly leaves them stale.
     */
    protected void sync() {
        compoundKeyHash = d.getCompoundKeyHash();
        inserting = d.getInserting();
    }

    /** end(true) closes a node, end(false) a replace group. */
    public void end(boolean node) {
        // This method is not part of the library Composer. The flag picks one of two different end
        // calls, and the mirror fields are resynced afterwards.
        if (node) d.endNode(); else d.endReplaceGroup();
        sync();
    }

    @Override public Applier<?> getApplier() { Applier<?> v = d.getApplier(); sync(); return v; }
    @Override public boolean getInserting() { boolean v = d.getInserting(); sync(); return v; }
    @Override public boolean getSkipping() { boolean v = d.getSkipping(); sync(); return v; }
    @Override public boolean getDefaultsInvalid() { boolean v = d.getDefaultsInvalid(); sync(); return v; }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { androidx.compose.runtime.RecomposeScope v = d.getRecomposeScope(); sync(); return v; }
    @Override public Object getRecomposeScopeIdentity() { Object v = d.getRecomposeScopeIdentity(); sync(); return v; }
    @Override public int getCompoundKeyHash() { int v = d.getCompoundKeyHash(); sync(); return v; }
    @Override public void startReplaceableGroup(int key) { d.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { d.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { d.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { d.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { d.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { d.endMovableGroup(); sync(); }
    @Override public void startDefaults() { d.startDefaults(); sync(); }
    @Override public void endDefaults() { d.endDefaults(); sync(); }
    /**
     * Returns the adapter, not what the real composer returns, so the caller's next calls still
     * pass through it and keep the mirror fields in step.
     */
    @Override public androidx.compose.runtime.Composer startRestartGroup(int key) { d.startRestartGroup(key); sync(); return this; }
    /** The restart scope, whose block (set by the caller) is replayed with an adapter around the real composer. */
    @Override public RecomposeScope endRestartGroup() {
        ScopeUpdateScope v = d.endRestartGroup();
        sync();
        // A non-null scope comes back wrapped in a new object rather than as the library's
        // ScopeUpdateScope. Null, meaning the real composer has no scope to restart, stays null.
        return v == null ? null : new N.r0_2(v);
    }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { d.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { d.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String s) { d.sourceInformation(s); sync(); }
    @Override public void sourceInformationMarkerStart(int key, String s) { d.sourceInformationMarkerStart(key, s); sync(); }
    @Override public void sourceInformationMarkerEnd() { d.sourceInformationMarkerEnd(); sync(); }
    @Override public void skipToGroupEnd() { d.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { d.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { d.skipCurrentGroup(); sync(); }
    @Override public void startNode() { d.startNode(); sync(); }
    @Override public void startReusableNode() { d.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { d.createNode(factory); sync(); }
    @Override public void useNode() { d.useNode(); sync(); }
    @Override public void endNode() { d.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { d.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { d.endReusableGroup(); sync(); }
    @Override public void disableReusing() { d.disableReusing(); sync(); }
    @Override public void enableReusing() { d.enableReusing(); sync(); }
    @Override public int getCurrentMarker() { int v = d.getCurrentMarker(); sync(); return v; }
    @Override public void endToMarker(int marker) { d.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { d.apply(value, block); sync(); }
    @Override public Object joinKey(Object left, Object right) { Object v = d.joinKey(left, right); sync(); return v; }
    @Override public Object rememberedValue() { Object v = d.rememberedValue(); sync(); return v; }
    @Override public void updateRememberedValue(Object value) { d.updateRememberedValue(value); sync(); }
    @Override public boolean changed(Object value) { boolean v = d.changed(value); sync(); return v; }
    @Override public boolean changed(boolean value) { boolean v = d.changed(value); sync(); return v; }
    @Override public boolean changed(char value) { boolean v = d.changed(value); sync(); return v; }
    @Override public boolean changed(byte value) { boolean v = d.changed(value); sync(); return v; }
    @Override public boolean changed(short value) { boolean v = d.changed(value); sync(); return v; }
    @Override public boolean changed(int value) { boolean v = d.changed(value); sync(); return v; }
    @Override public boolean changed(float value) { boolean v = d.changed(value); sync(); return v; }
    @Override public boolean changed(long value) { boolean v = d.changed(value); sync(); return v; }
    @Override public boolean changed(double value) { boolean v = d.changed(value); sync(); return v; }
    @Override public boolean changedInstance(Object value) { boolean v = d.changedInstance(value); sync(); return v; }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope scope) { d.recordUsed(scope); sync(); }
    @Override public void recordSideEffect(Function0<Unit> effect) { d.recordSideEffect(effect); sync(); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() {
        androidx.compose.runtime.CompositionLocalMap v = d.getCurrentCompositionLocalMap();
        sync();
        // A new wrapper around the real map is built on every call, so two calls never give the
        // same object.
        return new CompositionLocalMap(v);
    }
    @Override public <T> T consume(CompositionLocal<T> key) { T v = d.consume(key); sync(); return v; }
    @Override public void startProviders(ProvidedValue<?>[] values) { d.startProviders(values); sync(); }
    @Override public void endProviders() { d.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { d.startProvider(value); sync(); }
    @Override public void endProvider() { d.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { CompositionData v = d.getCompositionData(); sync(); return v; }
    @Override public void collectParameterInformation() { d.collectParameterInformation(); sync(); }
    @Override public CompositionContext buildContext() { CompositionContext v = d.buildContext(); sync(); return v; }
    @Override public CoroutineContext getApplyCoroutineContext() { CoroutineContext v = d.getApplyCoroutineContext(); sync(); return v; }
    @Override public ControlledComposition getComposition() { ControlledComposition v = d.getComposition(); sync(); return v; }
    @Override public void disableSourceInformation() { d.disableSourceInformation(); sync(); }
}
