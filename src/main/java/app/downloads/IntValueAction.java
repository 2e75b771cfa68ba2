/*
 * Binds a game and an int, so that invoking the action calls the two-argument callback with the
 * game's id and that int boxed as Integer, then returns E2.o_2.a.
 */
package app.downloads;

import app.data.model.Game;

public final class IntValueAction implements R2.a_2 {
    public final R2.e_2 callback;
    public final Game state;
    public final int value;

    public IntValueAction(R2.e_2 callback, Game state, int value) {
        this.callback = callback;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Integer id = state.id;
        Integer value1 = value;
        callback.invoke(id, value1);
        return E2.o_2.a;
    }
}
