// LOCAL VERIFICATION SKELETON (not committed): stands in for the player/online slice's class until it exists.
package app.player.support;

public class PlayerActionRunner implements R2.a_2 {
    public PlayerActionRunner(int index, Object target) { }
    public Object invoke() { return null; }
}
