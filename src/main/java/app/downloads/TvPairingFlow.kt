/*
 * Pairs this TV with an account by requesting a pairing code and publishing its code, QR URL and
 * URL through the Compose states. It then polls the status until the pairing is approved, stores
 * the token and user data in AppPrefs and calls onDone. A failed code request shows its reason and
 * retries, and an expired code restarts the loop with a new one.
 */
package app.downloads

import androidx.compose.runtime.MutableState
import app.data.model.ApiException
import app.data.model.GameApi
import app.update.AppPrefs
import app.util.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

/** Flujo de emparejamiento de TV (código + sondeo); LoginScreen runs it as a LaunchedEffect block. */
class TvPairingFlow(
    private val onDone: () -> Unit,
    private val codeState: MutableState<String?>,
    private val codeValue: MutableState<String?>,
    private val qrUrlState: MutableState<String?>,
    private val urlState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
                while (true) {
                    // Only ApiException is caught here: its reason goes into codeState and the
                    // request is retried after 5 seconds.
                    val data = try {
                        GameApi.sendRequest("tv_codigo", mapOf("plataforma" to "tv", "dispositivo" to DeviceUtils.deviceName())) as JSONObject
                    } catch (e: ApiException) {
                        codeState.value = e.reason
                        delay(5_000)
                        continue
                    }
                    // Clearing the error lets the UI show the new code instead of the last
                    // failure.
                    codeState.value = null
                    codeValue.value = data.optString("codigo")
                    qrUrlState.value = data.optString("url_qr")
                    urlState.value = data.optString("url")
                    val secret = data.optString("secreto")
                    // The deadline keeps a 5 s margin, and expira is in seconds with a default of
                    // 600, so 600 gives about 595 s of polling.
                    val expiresAt = System.currentTimeMillis() + data.optLong("expira", 600L) * 1000 - 5_000
                    var done = false
                    while (System.currentTimeMillis() < expiresAt) {
                        // The wait comes before each check, so polls are at least 3 s apart.
                        delay(3_000)
                        try {
                            // The !! relies on codeValue having just been set from optString,
                            // which returns a non-null string.
                            val st = GameApi.sendRequest("tv_estado", mapOf("codigo" to codeValue.value!!, "secreto" to secret)) as JSONObject
                            if (st.optBoolean("listo")) {
                                val token = st.getString("token")
                                // The token is saved before the user details, so a reply without
                                // usuario still leaves a stored token.
                                AppPrefs.prefs.edit().putString("token", token).apply()
                                st.optJSONObject("usuario")?.let { u ->
                                    AppPrefs.prefs.edit().putString("usuario", u.optString("username")).apply()
                                    AppPrefs.setExpiry(u.optLong("vence"))
                                    // conexiones falls back to 1 when it is absent.
                                    AppPrefs.prefs.edit().putInt("conexiones", u.optInt("conexiones", 1)).apply()
                                }
                                done = true; break
                            }
                        } catch (e: ApiException) {
                            // A 410 ends polling early so the outer loop fetches a fresh code; any
                            // other ApiException is ignored and polling goes on.
                            if (e.statusCode == 410) break // caducado — genera otro
                        }
                    }
                    // Reaching this point without done means the code expired, so the outer loop
                    // requests another one.
                    if (done) break
                }
                onDone()
    }
}
