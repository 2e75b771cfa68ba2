// LOCAL VERIFICATION SKELETON (not committed): stands in for the player/online slice's class until it exists.
package app.play;

public class OnlinePlayState {
    public N.j0_2 inviteUrl = N.d_2.K("", N.W_2.k), joinUrl = N.d_2.K("", N.W_2.k), roomCode = N.d_2.K("", N.W_2.k),
            guestNames = N.d_2.K(java.util.Collections.emptyList(), N.W_2.k), statusMessage = N.d_2.K("", N.W_2.k);
}
