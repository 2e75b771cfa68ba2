/*
 * Foreground service for an online match that shows an ongoing notification about sharing the
 * game's sound and declares the media-projection type on Android 10 and later. Other code waits on
 * the static projection signal. onStartCommand completes that signal once the service is in the
 * foreground, and onDestroy replaces it with a new unsignalled one. The service can only be
 * started, not bound.
 */
package com.mirotra.app.online;

import notifications.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.ServiceCompat;

import kotlin.Unit;

import coroutines.SignalJob;

import channels.NotificationChannelHelper;

public final class ProyeccionService extends Service {
    /**
     * volatile so other threads waiting on it see the instance that onDestroy swaps in.
     */
    public static volatile SignalJob projection;

    static {
        // Starts unsignalled, and onDestroy puts a fresh unsignalled one back: waiters see it complete only once
        // this service is in the foreground.
        projection = new SignalJob(true);
    }

    @Override
    public final void onDestroy() {
        projection = new SignalJob(true);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            NotificationChannelHelper.init();
            notificationManager.createNotificationChannel(NotificationChannelHelper.createOnlineChannel());
        }
        NotificationBuilder notificationBuilder = new NotificationBuilder(this, "online");
        notificationBuilder.notification.icon = com.mirotra.app.R.drawable.ic_notificacion;
        notificationBuilder.title = NotificationBuilder.formatText("Partida en l\u00ednea");
        notificationBuilder.text = NotificationBuilder.formatText("Compartiendo el sonido del juego con tus amigos");
        // The ongoing flag keeps the user from swiping the notification away while the service
        // runs.
        notificationBuilder.notification.flags |= Notification.FLAG_ONGOING_EVENT;
        Notification notificationBuild = notificationBuilder.build();
        int serviceType = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION;
        }
        // Below Android 10 the plain startForeground is used, because no service type can be
        // passed there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceCompat.startForeground(this, 77, notificationBuild, serviceType);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceCompat.startForeground(this, 77, notificationBuild, serviceType);
            } else {
                startForeground(77, notificationBuild);
            }
        }
        // Emitted only after startForeground returns, so waiters never proceed while the service
        // is still in the background.
        projection.emit(Unit.INSTANCE);
        // If the system kills the process, the service is not restarted automatically.
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
