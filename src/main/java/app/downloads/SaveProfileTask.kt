package app.downloads

import androidx.compose.runtime.MutableState
import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope

/** Saves the nickname and the invitations choice; launched as a coroutine block (CoroutineLaunchAction). */
class SaveProfileTask(
    private val nameState: MutableState<String>,
    private val invitableState: MutableState<Boolean>,
    private val doneState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
                // The name is trimmed before sending. doneState stays unchanged if the update
                // fails.
                if (runCatching { GameApi.updateProfile(nameState.value.trim(), invitableState.value) }.isSuccess) doneState.value = true
    }
}
