// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under its R8 name (d = contentDescription, e = role Image).
package D0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

object s_2 {
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    /** role = Role.Image, as Image and Icon set it beside their content description. */
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Image
    }
}
