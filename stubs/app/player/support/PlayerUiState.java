// LOCAL VERIFICATION SKELETON (not committed): stands in for the player/online slice's class until it exists.
package app.player.support;

public class PlayerUiState {
    public N.j0_2 ready = N.d_2.K(Boolean.FALSE, N.W_2.k);
    public boolean getReady() { return (Boolean) ready.getValue(); }
    public boolean isBusy() { return false; }
}
