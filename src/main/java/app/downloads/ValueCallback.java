package app.downloads;

/**
 * Binds one Game to a two-argument callback so it can serve as a no-argument action.
 */
public final class ValueCallback implements R2.a_2 {

   public final R2.e_2 callback;
    public final app.data.model.Game value;
    public final int mode;

    public ValueCallback(R2.e_2 lambda, app.data.model.Game game, int mode) {
        this.mode = mode;
        this.callback = lambda;
        this.value = game;
    }
    @Override public final Object invoke() {
        // Mode 0 sends game.id and game.saveId. Any other mode sends game.id and null, so the
        // callback must accept a null second argument.
        if (this.mode == 0) {
            app.data.model.Game game = this.value;
            Integer gameId = game.id;
            Long fechaFinal = game.saveId;
            this.callback.invoke(gameId, fechaFinal);
        } else {
            app.data.model.Game game = this.value;
            Integer gameId = game.id;
            this.callback.invoke(gameId, null);
        }
        return E2.o_2.a;
    }
}
