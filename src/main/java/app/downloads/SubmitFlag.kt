package app.downloads

import androidx.compose.runtime.MutableState
import app.data.model.GameApi
import kotlinx.coroutines.CoroutineScope

class SubmitFlag(
    private val nameState: MutableState<String>,
    private val flagState: MutableState<Boolean>,
    private val doneState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
                // The name is trimmed before sending. doneState stays unchanged if the update
                // fails.
                if (runCatching { GameApi.updateProfile(nameState.value.trim(), flagState.value) }.isSuccess) doneState.value = true
    }
}
