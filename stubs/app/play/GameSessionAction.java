// LOCAL VERIFICATION SKELETON (not committed): stands in for the player/online slice's class until it exists.
package app.play;

public class GameSessionAction implements R2.a_2 {
    public GameSessionAction(GameSession session, int kind) { }
    public Object invoke() { return null; }
}
