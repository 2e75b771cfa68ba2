package app.update

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The update the check found (UpdateManager.updateInfo) while showUpdateDialog is set: its version, notes and size.
 * "Actualizar" downloads and installs it (UpdateManager.startUpdate), showing the progress and the status message;
 * "Omitir" skips this version (dismissUpdate). A mandatory update has no "Omitir".
 */
@Composable
fun UpdateDialog(activity: Activity) {
    val version = UpdateManager.updateInfo.value
    if (!UpdateManager.showUpdateDialog.value || version == null) return
    val progress = UpdateManager.progress.value
    AlertDialog(
        onDismissRequest = {},
        title = { Text("Nueva versión ${version.name}") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(version.notes)
                Text("${version.sizeBytes / 1048576} MB")
                if (progress != null) {
                    LinearProgressIndicator({ progress / 100f }, Modifier.fillMaxWidth())
                    Text("Descargando… $progress%")
                }
                UpdateManager.statusMessage.value?.let { Text(it) }
            }
        },
        confirmButton = {
            TextButton(onClick = { UpdateManager.startUpdate(activity) }, enabled = progress == null) { Text("Actualizar") }
        },
        dismissButton = if (version.mandatory) null else {
            { TextButton(onClick = { UpdateManager.dismissUpdate() }) { Text("Omitir") } }
        },
    )
}
