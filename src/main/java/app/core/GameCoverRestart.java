/*
 * Replays a ComponentsKt.GameCover call with the composer passed to invoke, forwarding the game,
 * modifier, both booleans and the label exactly as captured.
 */
package app.core;

import androidx.compose.ui.Modifier;
import app.data.model.Game;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays GameCover with the captured game, modifier, both booleans and label. All of them
 * are fixed at construction.
 */
public final class GameCoverRestart implements Function2 {
    public final Game game;
    public final Modifier modifier;
    public final boolean large;
    public final boolean showTitle;
    public final String label;
    /**
     * Sent through N.d_2.V with bit 0 set by flags | 1. For example, 4 is replayed as 5, while an
     * odd value such as 5 stays the same.
     */
    public final int flags;
    /**
     * Passed to GameCover unchanged, unlike flags.
     */
    public final int extra;

    public GameCoverRestart(Game game, Modifier modifier, boolean large, boolean showTitle, String label, int flags, int extra) {
        this.game = game;
        this.modifier = modifier;
        this.large = large;
        this.showTitle = showTitle;
        this.label = label;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        ComponentsKt.GameCover(this.game, this.modifier, this.large, this.showTitle, this.label, (N.p_2) composer, N.d_2.V(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
