/*
 * Combines a Function1 and a Game into a no-argument callback that passes the game's id to the
 * function. All six switch branches, default included, make the same call and return E2.o_2.a, so
 * the variant never changes the outcome.
 */
package app.downloads;

import app.data.model.Game;

public final class IntCallbackAction implements R2.a_2 {
    /**
     * Any int is accepted: values outside 0 to 4 reach default, which behaves exactly like the
     * other cases.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final Game game;

    public IntCallbackAction(kotlin.jvm.functions.Function1 callback, Game game, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.game = game;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Integer num = this.game.id;
                this.callback.invoke(num);
                return E2.o_2.a;
            case 1:
                Integer num2 = this.game.id;
                this.callback.invoke(num2);
                return E2.o_2.a;
            case 2:
                Integer num3 = this.game.id;
                this.callback.invoke(num3);
                return E2.o_2.a;
            case 3:
                Integer num4 = this.game.id;
                this.callback.invoke(num4);
                return E2.o_2.a;
            case 4:
                Integer num5 = this.game.id;
                this.callback.invoke(num5);
                return E2.o_2.a;
            default:
                Integer num6 = this.game.id;
                this.callback.invoke(num6);
                return E2.o_2.a;
        }
    }
}
