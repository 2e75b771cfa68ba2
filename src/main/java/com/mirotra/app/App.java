/*
 * Application entry point that, when the process starts, loads shared preferences, registers the
 * default notification channel on Android 8 and later, and enqueues a periodic background check
 * run by NovedadesWorker. The request is assembled by hand: interval, flex and constraints are
 * written into the builder's spec before build() turns it into a request for the scheduler.
 */
package com.mirotra.app;

import work.Constraints;
import androidx.work.Logger;
import androidx.work.PeriodicWorkRequest;
import work.PeriodicWorkRequestBuilder;
import work.WorkRequest;
import work.WorkRequestBuilder;
import spec.WorkSpec;

import kotlin.collections.CollectionsKt;

import android.app.Application;
import android.app.NotificationManager;
import android.os.Build;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import com.mirotra.app.core.NovedadesWorker;

import channels.NotificationChannelHelper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.update.AppPrefs;

import workruntime.WorkScheduler;
import workruntime.UniquePeriodicWork;

public final class App extends Application implements androidx.work.Configuration.Provider {
    /**
     * The supervisor job keeps one failing child coroutine from cancelling the others, and nothing
     * here cancels the scope, so it lasts as long as the process.
     */
    public static final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    // WorkManager starts on demand with this configuration (no startup provider in the manifest).
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Runs first so AppPrefs.prefs is ready before any activity, such as MainActivity, reads
        // it, because Application.onCreate completes before any activity is created.
        AppPrefs.init(this);
        // Channels exist only from API 26, and creating a channel that already exists just updates
        // it, so repeating this on every start does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            NotificationChannelHelper.init();
            notificationManager.createNotificationChannel(NotificationChannelHelper.createChannel());
        }
        // Periodic "novedades" check every 6 hours
        TimeUnit repeatIntervalTimeUnit = TimeUnit.HOURS;
        WorkRequestBuilder periodicWorkRequestBuilder = new PeriodicWorkRequestBuilder(NovedadesWorker.class, 1);
        WorkSpec workSpec = (WorkSpec) periodicWorkRequestBuilder.spec;
        // 6 hours is 21,600,000 ms, well above the 900,000 ms minimum, so with this value none of
        // the warnings below are logged.
        long repeatMillis = repeatIntervalTimeUnit.toMillis(6L);
        String tag = WorkSpec.TAG;
        if (repeatMillis < PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS) {
            Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long intervalMillis = Math.max(repeatMillis, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS);
        long flexMillis = Math.max(repeatMillis, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS);
        if (intervalMillis < PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS) {
            Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        workSpec.intervalDuration = Math.max(intervalMillis, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS);
        if (flexMillis < PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS) {
            Logger.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (flexMillis > workSpec.intervalDuration) {
            Logger.get().warning(tag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
        }
        // Flex starts from the same value as the interval and is clamped into the range from
        // 300,000 ms to the interval, so both end up at 21,600,000 ms and the worker may run at
        // any point within each 6-hour period.
        workSpec.flexDuration = kotlin.ranges.RangesKt.coerceIn(flexMillis, PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS, workSpec.intervalDuration);
        Set contentUriTriggers = CollectionsKt.toMutableSet(new LinkedHashSet<>());
        Constraints constraints = new Constraints(2, false, false, false, false, -1L, -1L, contentUriTriggers);
        workSpec.constraints = constraints;
        // build() comes after every spec change so the request carries them.
        WorkRequest workRequest = (WorkRequest) periodicWorkRequestBuilder.build();
        WorkScheduler workManager = WorkScheduler.getInstance(this);
        // This is enqueued on every process start under the same name, so the policy argument
        // decides what happens to a "novedades" request that is already queued.
        new UniquePeriodicWork(workManager, "novedades", 2, Collections.singletonList(workRequest)).enqueue();
    }
}
