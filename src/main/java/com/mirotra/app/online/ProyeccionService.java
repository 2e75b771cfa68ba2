package com.mirotra.app.online;

import notifications.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.ServiceCompat;

import kotlin.Unit;

import coroutines.SignalJob;

import channels.NotificationChannelHelper;

public final class ProyeccionService extends Service {
    /**
     * Volatile so every thread sees the latest replacement of the signal.
     */
    public static volatile SignalJob projection;

    static {
        // Starts unsignalled, and onDestroy puts a fresh unsignalled one back: waiters see it complete only once
        // this service is in the foreground.
        SignalJob signalJob = new SignalJob(true);
        projection = signalJob;
    }

    @Override
    public final void onDestroy() {
        SignalJob signalJob = new SignalJob(true);
        projection = signalJob;
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i10) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            NotificationChannelHelper.init();
            // Creating a channel that already exists is harmless, so this runs on every start.
            notificationManager.createNotificationChannel(NotificationChannelHelper.createOnlineChannel());
        }
        NotificationBuilder notificationBuilder = new NotificationBuilder(this, "online");
        notificationBuilder.notification.icon = com.mirotra.app.R.drawable.ic_notificacion;
        CharSequence charSequenceFormatText = NotificationBuilder.formatText("Partida en l\u00ednea");
        notificationBuilder.title = charSequenceFormatText;
        notificationBuilder.text = NotificationBuilder.formatText("Compartiendo el sonido del juego con tus amigos");
        // ongoing notification
        notificationBuilder.notification.flags |= 2;
        Notification notificationBuild = notificationBuilder.build();
        // foreground service type: media projection
        int i11 = 0;
        // Foreground service types exist only from API 29. Earlier versions use plain
        // startForeground without one.
        if (Build.VERSION.SDK_INT >= 29) {
            i11 = 32;
        }
        if (Build.VERSION.SDK_INT >= 34) {
            ServiceCompat.startForeground(this, 77, notificationBuild, i11);
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                ServiceCompat.startForeground(this, 77, notificationBuild, i11);
            } else {
                startForeground(77, notificationBuild);
            }
        }
        // Signalled only after the service is in the foreground.
        projection.emit(Unit.INSTANCE);
        // START_NOT_STICKY
        return 2;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
