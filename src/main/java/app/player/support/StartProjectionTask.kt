/*
 * Starts the projection foreground service and waits up to four seconds for it to be ready. It
 * then builds a media projection from the permission result and an audio track from the peer
 * connection factory. A timeout or any exception shows the same message, and finishAudioSetup is
 * called on every path through the method.
 */
package app.player.support

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.mirotra.app.online.ProyeccionService
import com.mirotra.app.player.PlayerActivity
import kotlinx.coroutines.withTimeout
import app.online.webrtc.ScreenCaptureState
import app.online.webrtc.PeerConnectionHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Arranca la captura de pantalla y audio una vez concedido el permiso del usuario. */
internal class StartProjectionTask(
    private val activity: PlayerActivity,
    private val resultCode: Int,
    private val data: Intent,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val servicioListo = try {
            ContextCompat.startForegroundService(
                activity,
                Intent(activity, ProyeccionService::class.java),
            )
            val arranque = ProjectionWarmupTask()
            // A service that is not ready within 4000 ms makes withTimeout throw, and the catch
            // below turns that into false.
            withTimeout(4000L) { arranque() }
            true
        } catch (e: Exception) {
            false
        }

        // On failure nothing is projected, and setup is still finished before returning.
        if (!servicioListo) {
            activity.showMessage("No se pudo compartir el sonido en este equipo")
            activity.finishAudioSetup()
            return
        }

        try {
            val projectionManager = activity.getSystemService(
                Context.MEDIA_PROJECTION_SERVICE,
            ) as MediaProjectionManager
            val proyeccion = projectionManager.getMediaProjection(resultCode, data)
            proyeccion.registerCallback(
                ProjectionStopCallback(),
                Handler(Looper.getMainLooper()),
            )
            ScreenCaptureState.mediaProjection = proyeccion

            // The holder is initialised before getFactory is used to create the audio source and
            // track.
            PeerConnectionHolder.INSTANCE.initialize(activity)
            val fuente = PeerConnectionHolder.getFactory().createAudioSource(PeerConnectionHolder.createAudioConstraints())
            activity.audioTrack = PeerConnectionHolder.getFactory().createAudioTrack("sonido", fuente)
        } catch (e: Exception) {
            // A failure here leaves audioTrack unassigned by this task, since it is set last, yet
            // setup still finishes below.
            activity.showMessage("No se pudo compartir el sonido en este equipo")
        }

        activity.finishAudioSetup()
    }
}
