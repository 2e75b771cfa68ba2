// LOCAL VERIFICATION SKELETON (not committed): stands in for the player/online slice's class until it exists.
package app.player;

public class LoadSaveStateTask implements kotlin.jvm.functions.Function2 {
    public LoadSaveStateTask(Object activity, Object saved, Object completion) { }
    public Object invoke(Object a, Object b) { return kotlin.Unit.INSTANCE; }
}
