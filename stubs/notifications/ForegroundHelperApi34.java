// Stand-in for androidx.core.app.ServiceCompat's API 34 helper under a renamed name (the same call as ForegroundHelper).
package notifications;

public class ForegroundHelperApi34 extends ForegroundHelper {
}
