package app.update

import N.W_2
import N.d_2

import android.widget.Toast

import androidx.activity.ComponentActivity

import app.data.model.ApiException
import app.data.model.GameApi

// Repositorio de invitaciones. Mantiene en memoria la invitación que llegó por pull.
object InvitationRepository {

    // Invitación pendiente que se muestra. Solo guarda una a la vez.
    private val currentInvitation = d_2.K(null, W_2.k)
    private val loading = d_2.K(false, W_2.k)

    // Ids de invitación ya mostrados, para no repetir la misma en el siguiente pull.
    private val seenInvitationIds = HashSet<Int>()

    /**
     * Failed requests are ignored, so a transient error simply waits for the next pull.
     */
    suspend fun fetchInvitations(ctx: ComponentActivity) {
        // Tolerante a caídas: si el pedido falla no se hace nada.
        val respuesta = try {
            GameApi.sendRequest("invitaciones")
        } catch (e: Exception) {
            return
        }
        // Replies are shown on every pull, before the pending check below, so they appear even
        // while an invitation is open.
        respuesta.optJSONArray("respuestas")?.let { arr ->
            for (i in 0 until arr.length()) {
                val resp = arr.getJSONObject(i)
                val acepto = resp.optBoolean("acepto")
                val nombre = resp.optString("nombre")
                val msg = if (acepto) "$nombre aceptó tu invitación y está entrando"
                          else "$nombre no puede jugar ahora"
                Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show()
            }
        }
        // Si ya hay una invitación pendiente, no interrumpir con otra ni consumir ids nuevos.
        if (currentInvitation.value != null) return
        respuesta.optJSONArray("invitaciones")?.let { arr ->
            for (i in 0 until arr.length()) {
                val obj = arr.getJSONObject(i)
                val id = obj.optInt("id")
                // Ids are never removed from the set, so an id shows at most once. A missing id
                // reads as 0, so id-less entries share one slot.
                if (seenInvitationIds.add(id)) {
                    currentInvitation.value = Invitation(
                        id,
                        obj.optString("de"),
                        obj.optString("juego"),
                        obj.optString("sala")
                    )
                    break  // de a una
                }
            }
        }
    }

    @JvmStatic
    @JvmName("getCurrentInvitation")
    fun currentInvitation(): Invitation? = currentInvitation.value as Invitation?
    fun setLoading(value: Boolean) { loading.value = value }

    // Responde la invitación al servidor y devuelve la clave de sala a la que
    // entrar (si aceptó) o el reason de error. Siempre descarta la invitación al final.
    suspend fun joinRoom(acepto: Boolean): Pair<String?, String?> {
        val invite = currentInvitation() ?: return null to null
        // A second call while a reply is in flight returns (null, null) without sending.
        if (loading.value as Boolean) return null to null
        setLoading(true)
        return try {
            val resp = GameApi.answerInvitation(invite.id, acepto)
            // A missing room reads as an empty string, which yields a null room.
            val sala = resp.optString("sala")
            (if (acepto && sala.isNotEmpty()) sala else null) to null
        } catch (e: ApiException) {
            null to e.reason
        } catch (e: Exception) {
            null to "No se pudo conectar, intenta de nuevo"
        } finally {
            setLoading(false)
            // This runs on success and failure alike, and the id stays marked as seen, so a failed
            // reply is not offered again.
            currentInvitation.value = null
        }
    }
}
