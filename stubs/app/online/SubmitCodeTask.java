// LOCAL VERIFICATION SKELETON (not committed): stands in for the player/online slice's class until it exists.
package app.online;

public class SubmitCodeTask implements kotlin.jvm.functions.Function2 {
    public SubmitCodeTask(String code, Object sala, Object completion) { }
    public Object invoke(Object a, Object b) { return kotlin.Unit.INSTANCE; }
}
