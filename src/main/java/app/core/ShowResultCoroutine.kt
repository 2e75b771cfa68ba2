/*
 * Joins a room through InvitationRepository and reports the outcome. An invitation string goes to
 * onSuccess; otherwise any message shows as a long toast.
 */
package app.core

import android.content.Context
import android.widget.Toast
import app.update.InvitationRepository

suspend fun showResultCoroutine(forceRefresh: Boolean, onSuccess: (String) -> Unit, context: Context) {
    val room = InvitationRepository.joinRoom(forceRefresh)
    val invitationRes = room.first
    val toastMessage = room.second

    if (invitationRes != null) {
        onSuccess(invitationRes)
    } else if (toastMessage != null) {
        Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show()
    }
}
