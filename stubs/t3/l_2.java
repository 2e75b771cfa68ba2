// Stand-in for an R8-merged facade holding app functions: T = the motion mode's label (app.core.MotionModesKt.formatMotionMode).
package t3;

public class l_2 {
    public static String T(String mode) {
        return app.core.MotionModesKt.formatMotionMode(mode);
    }
}
