/*
 * Builds an auto-cancelling notification with the app's small icon, the given title and text on
 * the NEWS channel, and hands it to the system NotificationManager.
 */
package notifications;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import channels.NotificationChannelHelper;
import com.mirotra.app.R;

/** Posts a notification on the news channel that App creates. */
public final class NotificationHelper {
    public static void showNotification(Context context, int id, String title, String text) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationChannelHelper.NEWS)
                .setSmallIcon(R.drawable.ic_notificacion)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        // A later call with the same id replaces this notification instead of adding a second one.
        context.getSystemService(NotificationManager.class).notify(id, builder.build());
    }
}
