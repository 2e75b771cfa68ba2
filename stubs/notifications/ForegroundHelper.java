// Stand-in for androidx.core.app.ServiceCompat's API 29 helper under a renamed name: startForeground with a type.
package notifications;

import android.app.Notification;
import android.app.Service;
import androidx.core.app.ServiceCompat;

public class ForegroundHelper {
    public static void start(Service service, int id, Notification notification, int type) {
        ServiceCompat.startForeground(service, id, notification, type);
    }
}
