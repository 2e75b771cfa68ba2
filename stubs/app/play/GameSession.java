// LOCAL VERIFICATION SKELETON (not committed): stands in for the player/online slice's class until it exists.
package app.play;

public class GameSession { }
