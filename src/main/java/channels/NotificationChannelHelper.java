/*
 * Keeps the two channel objects in static fields: init builds them once, and the getters return
 * them, or null until init has run.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The app's notification channels: news ("novedades", App) and online play ("online", ProyeccionService). */
public final class NotificationChannelHelper {
    public static final String NEWS = "novedades";
    public static final String ONLINE = "online";
    private static NotificationChannel news;
    private static NotificationChannel online;

    public static void init() {
        // Only news is checked, since init always sets both together; later calls keep the first
        // objects.
        if (news == null) {
            news = new NotificationChannel(NEWS, "Novedades", NotificationManager.IMPORTANCE_DEFAULT);
            // IMPORTANCE_LOW lets the online notification show without a sound.
            online = new NotificationChannel(ONLINE, "Jugar en línea", NotificationManager.IMPORTANCE_LOW);
        }
    }

    public static NotificationChannel createChannel() {
        return news;
    }

    public static NotificationChannel createOnlineChannel() {
        return online;
    }
}
