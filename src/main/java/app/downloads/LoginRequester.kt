/*
 * Logs a user in through GameApi and saves the session to AppPrefs. LoginRequestTask adapts
 * LoginRequester into a suspend function of a CoroutineScope that it never uses. LoginRequester
 * stores the token, user name, expiry and connection count, then calls onSuccess; an
 * ApiException's reason fills errorMessage, and loading is always cleared.
 */
package app.downloads

import androidx.compose.runtime.MutableState
import app.data.model.ApiException
import app.data.model.GameApi
import app.update.AppPrefs
import kotlinx.coroutines.CoroutineScope

/** The login request as LoginScreen.submitLogin launches it. */
class LoginRequestTask(
    private val useTv: Boolean,
    private val onSuccess: () -> Unit,
    private val userInput: MutableState<String>,
    private val passwordInput: MutableState<String>,
    private val errorMessage: MutableState<String>,
    private val loading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        LoginRequester(useTv, onSuccess, userInput, passwordInput, errorMessage, loading)
}

suspend fun LoginRequester(useTv: Boolean, onSuccess: () -> Unit, userInput: MutableState<String>, passwordInput: MutableState<String>, errorMessage: MutableState<String>, loading: MutableState<Boolean>) {
    try {
        // The user name is trimmed, but the password is sent exactly as typed.
        val json = GameApi.login(
            userInput.value.trim(),
            passwordInput.value,
            if (useTv) "tv" else "android"
        )
        AppPrefs.prefs.edit().putString("token", json.getString("token")).apply()
        AppPrefs.prefs.edit().putString("usuario", userInput.value.trim()).apply()
        // Without a usuario object, the previously stored expiry and connection count remain.
        json.optJSONObject("usuario")?.let { u ->
            AppPrefs.setExpiry(u.optLong("vence"))
            // Defaults to 1 when the response lacks conexiones.
            AppPrefs.prefs.edit().putInt("conexiones", u.optInt("conexiones", 1)).apply()
        }
        onSuccess()
    } catch (e: ApiException) {
        errorMessage.value = e.reason
    } finally {
        loading.value = false
    }
}
