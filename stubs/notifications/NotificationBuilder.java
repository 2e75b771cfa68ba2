// Stand-in for androidx.core.app.NotificationCompat.Builder under a renamed name: notification stands for its
// mNotification (its icon and flags are handed on at build), title and text its content title and text, formatText
// its limitCharSequenceLength.
package notifications;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public CharSequence title, text;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence formatText(CharSequence text) {
        return text == null || text.length() <= 5120 ? text : text.subSequence(0, 5120);
    }

    @Override
    public Notification build() {
        setContentTitle(title).setContentText(text).setSmallIcon(notification.icon);
        setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        return super.build();
    }
}
