package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.core.ComponentsKt
import app.downloads.DownloadsListContent
import app.update.GameDownloader
import java.io.File

/**
 * The downloads screen: the offline banner when [showHeader] is set, "Mis descargas" with the count and the space
 * used, and a card per downloaded game, newest first. "Jugar" calls [onSelect] with the game's id; "Quitar" deletes
 * the download, and the list is read again.
 */
@Composable
fun DownloadsScreen(onSelect: (Int) -> Unit, showHeader: Boolean = false) {
    val context = LocalContext.current
    val isTv = ComponentsKt.LocalIsTv.current as Boolean
    // GameDownloader.changes["n"] moves on after every removal and finished download.
    val changes = GameDownloader.changes["n"]
    val downloads = remember(changes) {
        File(context.filesDir, "descargas").listFiles().orEmpty()
            .mapNotNull { GameDownloader.readGameInfo(it) }
            .sortedByDescending { it.date }
    }
    val focusRequester = remember { FocusRequester() }
    val content = DownloadsListContent(
        showHeader, downloads, isTv, downloads.sumOf { it.sizeBytes }, focusRequester,
        R2.c_2<Any?, Any?> { onSelect(it as Int) }, context,
    )
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(if (isTv) 40.dp else 18.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        content.invoke(y.h_2(this))
    }
    if (isTv && downloads.isNotEmpty()) {
        ComponentsKt.RequestFocus(focusRequester, true, null, N.p_2(currentComposer), 0, 4)
    }
}
