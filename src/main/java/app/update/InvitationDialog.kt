package app.update

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.core.showResultCoroutine
import kotlinx.coroutines.launch

/**
 * The invitation the polling keeps (InvitationRepository.currentInvitation()): who invites and to which game.
 * "Aceptar" answers yes and hands the room to [onRoom]; "Ahora no" answers no. The answer drops the invitation.
 */
@Composable
fun InvitationDialog(onRoom: (String) -> Unit) {
    val invitation = InvitationRepository.currentInvitation() ?: return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val answer = { accept: Boolean -> scope.launch { showResultCoroutine(accept, onRoom, context) } }
    AlertDialog(
        onDismissRequest = {},
        title = { Text("Invitación") },
        text = { Text("${invitation.from} te invita a jugar ${invitation.game}") },
        confirmButton = { TextButton(onClick = { answer(true) }) { Text("Aceptar") } },
        dismissButton = { TextButton(onClick = { answer(false) }) { Text("Ahora no") } },
    )
}
