/*
 * Keeps app-update state in Compose mutable states. checkForUpdate queries app_version, at most
 * once every 30 minutes unless forced, and fills updateInfo and showUpdateDialog. startUpdate then
 * downloads the APK to the cache, verifies its SHA-256 and hands it to ApkInstaller on the main
 * thread. A non-null progress marks a download in progress.
 */
package app.update

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import app.data.model.ApiException
import app.data.model.GameApi
import com.mirotra.app.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.security.MessageDigest

object UpdateManager {
    val updateInfo = mutableStateOf<UpdateVersion?>(null)
    val showUpdateDialog = mutableStateOf(false)
    val progress = mutableStateOf<Int?>(null)
    val statusMessage = mutableStateOf<String?>(null)
    @JvmField
    var installPending = false

    private var lastCheckMillis = 0L

    /**
     * Reads the file in 64 KiB chunks and returns lowercase hex, two characters per byte, so 32
     * digest bytes give 64 characters; the match against the server value is case-sensitive.
     */
    fun computeSha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val buffer = ByteArray(65536)
        file.inputStream().use { input ->
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun startUpdate(activity: Activity) {
        val version = updateInfo.value ?: return
        // A non-null progress means a download is already running, so a second tap does nothing.
        if (progress.value != null) return
        // Without permission to install packages, it sets installPending, shows instructions and
        // opens this package's system settings page, and no download starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            !activity.packageManager.canRequestPackageInstalls()
        ) {
            installPending = true
            setStatusMessage("Activa \"Permitir de esta fuente\" para NovaPlay y regresa a la app; la actualización sigue sola.")
            runCatching {
                activity.startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + activity.packageName)
                    )
                )
            }
            return
        }
        setStatusMessage(null)
        setProgress(0)
        App.appScope.launch {
            try {
                val dir = File(activity.cacheDir, "actualizaciones")
                dir.mkdirs()
                dir.listFiles()?.forEach { it.delete() }
                val apk = File(dir, "NovaPlay-${version.name}.apk")
                GameApi.downloadToFile(version.url, apk, null) { percent -> setProgress(percent) }
                // An empty sha256 from the server skips the check; a mismatch throws an
                // ApiException whose reason becomes the status message.
                if (version.sha256.isNotEmpty() && computeSha256(apk) != version.sha256) {
                    throw ApiException("La descarga llegó incompleta, intenta de nuevo", -1)
                }
                setProgress(100)
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main, ApkInstaller(activity, apk, null) as suspend CoroutineScope.() -> Unit)
            } catch (e: ApiException) {
                setStatusMessage(e.reason)
            } catch (e: Exception) {
                setStatusMessage("No se pudo descargar la actualización, revisa tu conexión")
            } finally {
                // Clearing progress here lets startUpdate run again after either success or
                // failure.
                setProgress(null)
            }
        }
    }

    /**
     * Only an optional version is saved as skipped and only then is the dialog hidden; a mandatory
     * one keeps it open.
     */
    fun dismissUpdate() {
        val version = updateInfo.value
        if (version != null && !version.mandatory) {
            AppPrefs.prefs.edit().putInt("version_omitida", version.versionCode).apply()
        }
        val current = updateInfo.value
        if (current == null || !current.mandatory) {
            showUpdateDialog.value = false
        }
    }

    @JvmStatic
    fun setStatusMessage(message: String?) { statusMessage.value = message }

    fun setProgress(value: Int?) { progress.value = value }

    suspend fun checkForUpdate(force: Boolean): Boolean {
        val now = System.currentTimeMillis()
        // Within 30 minutes of the last attempt, an unforced check sends no request and reports
        // whether an update is already known. The timestamp is set before the request, so failed
        // attempts also count.
        if (!force && now - lastCheckMillis < 30 * 60_000) {
            return updateInfo.value != null
        }
        lastCheckMillis = now
        val res = try {
            GameApi.sendRequest("app_version")
        } catch (e: Exception) {
            // A manual check reports its failure; the automatic one stays quiet.
            if (force) throw e
            return false
        }
        // An update counts only when hay is true and version_code exceeds 31; otherwise updateInfo
        // is cleared.
        if (res.optBoolean("hay") && res.optInt("version_code") > 31) {
            val version = UpdateVersion(
                res.optInt("version_code"),
                res.optString("version_name"),
                res.optString("notas"),
                res.optString("url"),
                res.optLong("tamano"),
                res.optString("sha256"),
                res.optBoolean("obligatoria"),
            )
            updateInfo.value = version
            // The dialog shows for a forced check, a mandatory version, or a code other than the
            // skipped one; for example, skipped 40 with a new 41 shows it.
            if (force || version.mandatory || AppPrefs.prefs.getInt("version_omitida", 0) != version.versionCode) {
                showUpdateDialog.value = true
            }
            return true
        }
        updateInfo.value = null
        return false
    }
}
