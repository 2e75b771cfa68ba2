/*
 * Checks in the background for newly added games and announcements. It skips logged-out users and
 * only seeds a seconds-based timestamp on first run. Otherwise it asks the server for changes
 * since that mark, stores the server's "ahora" as the next mark, and posts up to two
 * notifications.
 */
package com.mirotra.app.core

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.data.model.GameApi
import notifications.NotificationHelper
import org.json.JSONObject
import app.update.AppPrefs

class NovedadesWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result {
        AppPrefs.init(applicationContext)
        if (!AppPrefs.isLoggedIn()) return Result.success()
        // First run: only record the current time, nothing to report yet
        if (AppPrefs.prefs.getLong("ultima_novedad", 0L) == 0L) {
            val ahora = System.currentTimeMillis() / 1000
            AppPrefs.prefs.edit().putLong("ultima_novedad", ahora).apply()
            return Result.success()
        }
        // On any request error, or if the response isn't a JSONObject, the worker fails without
        // advancing the stored mark.
        val resp = try {
            GameApi.sendRequest("novedades",
                mapOf("desde" to AppPrefs.prefs.getLong("ultima_novedad", 0L))) as JSONObject
        } catch (e: Exception) {
            return Result.failure()
        }

        // Local seconds serve as fallback so the mark still advances when "ahora" is absent.
        AppPrefs.prefs.edit().putLong("ultima_novedad", resp.optLong("ahora", System.currentTimeMillis() / 1000)).apply()

        val total = resp.optInt("total")
        if (total > 0) {
            val cons = resp.optJSONArray("por_consola")
            // A missing array gives an empty list, which selects the multi-console wording with no
            // names.
            val partes = (0 until (cons?.length() ?: 0)).mapNotNull { cons?.optJSONObject(it) }
            // Example: two consoles name both; five consoles name only the first three.
            val texto = if (partes.size == 1)
                "Llegaron $total juegos de ${partes[0].optString("nombre")}"
            else
                "Llegaron $total juegos nuevos: ${partes.take(3).joinToString(", ") { it.optString("nombre") }}"
            NotificationHelper.showNotification(applicationContext, 1, "Juegos nuevos", texto)
        }

        val aviso = resp.optJSONObject("aviso")
        if (aviso != null) {
            val id = aviso.optInt("id")
            // Only a higher id is shown, so a repeated announcement isn't notified again; a
            // missing id reads as 0.
            if (id > AppPrefs.prefs.getInt("ultimo_aviso", 0)) {
                AppPrefs.prefs.edit().putInt("ultimo_aviso", id).apply()
                NotificationHelper.showNotification(applicationContext, 2, "Aviso", aviso.optString("texto"))
            }
        }
        return Result.success()
    }
}
