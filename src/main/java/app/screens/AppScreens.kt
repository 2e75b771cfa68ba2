/*
 * Holds the shared building blocks for the settings and profile screens. The four private colours
 * are getters over AppColors, so each use converts the current value into a Compose Color.
 * ScrollableSurface forwards its arguments to a.j. The other composables draw a rounded section
 * block, a label-value row, a profile figure, an achievement card and a ranking line. The last two
 * read one JSONObject each through org.json opt getters, so missing keys fall back to defaults
 * instead of throwing.
 */
@file:JvmName("AppScreens")

package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import org.json.JSONObject

/**
 * Color(ULong) takes Compose's packed colour form, which is why each value goes through toULong.
 */
private val Primary get() = Color(AppColors.primary.toULong())
private val Muted get() = Color(AppColors.textMuted.toULong())
private val Surface get() = Color(AppColors.surface.toULong())
private val Highlight get() = Color(AppColors.highlight.toULong())

/** A horizontally scrolling list (LazyRow), as a.a_2.j; the content fills it through the list scope y.h_2. */
@Composable
fun ScrollableSurface(
    modifier: Modifier? = null,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: Any = Arrangement.Start,
    verticalAlignment: Alignment.Vertical? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: (y.h_2) -> Any?,
) {
    // horizontalArrangement is typed Any and cast here; an arrangement that is not an
    // Arrangement.Horizontal throws ClassCastException, while the default Arrangement.Start
    // passes.
    a.j(modifier, state, contentPadding, reverseLayout, horizontalArrangement as Arrangement.Horizontal, verticalAlignment, null,
        userScrollEnabled, content)
}

/** One block of the settings screen: its title over the content. */
@Composable
fun SettingsSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    // background comes before padding, so the 16dp rounded surface covers the padded area and the
    // 20dp inset applies to the content inside it.
    Column(
        Modifier.fillMaxWidth().background(Surface, RoundedCornerShape(16.dp)).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(title, color = Primary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        // The content runs in this Column's scope, so its children are spaced 12dp apart below the
        // title.
        content()
    }
}

/** A name and its value on one line ("Usuario", "ana"). */
@Composable
fun TitleAndSubtitle(title: String, subtitle: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // The fixed 180dp width lines up the subtitles of consecutive rows in one column.
        Text(title, Modifier.width(180.dp), color = Muted, fontSize = 14.sp)
        Text(subtitle, color = Primary, fontSize = 14.sp)
    }
}

/** A figure of the profile: the value large, its label under it. */
@Composable
fun LabeledText(label: String, value: String) {
    Column(Modifier.background(Surface, RoundedCornerShape(14.dp)).padding(horizontal = 20.dp, vertical = 14.dp)) {
        Text(value, color = Primary, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        Text(label, color = Muted, fontSize = 13.sp)
    }
}

/** An achievement of `perfil` (titulo, descripcion, obtenido, progreso 0..1). */
@Composable
fun AchievementCard(achievement: JSONObject) {
    // optBoolean gives false when "obtenido" is missing, so such an achievement shows as locked,
    // with a progress bar.
    val earned = achievement.optBoolean("obtenido")
    Column(
        Modifier.width(230.dp).background(Surface, RoundedCornerShape(14.dp)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(
            (if (earned) "🏆 " else "🔒 ") + achievement.optString("titulo"),
            color = if (earned) Highlight else Primary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
        Text(achievement.optString("descripcion"), color = Muted, fontSize = 13.sp)
        if (!earned) {
            // A missing "progreso" gives 0.0, an empty bar.
            val progress = achievement.optDouble("progreso", 0.0).toFloat()
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
        }
    }
}

/** A line of the ranking of `perfil` (puesto, nombre, horas); the user's own line ("yo") stands out. */
@Composable
fun RankingRow(entry: JSONObject) {
    val mine = entry.optBoolean("yo")
    Row(
        Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val color = if (mine) Highlight else Primary
        // A missing "puesto" prints as "0."; the 32dp width keeps the names aligned.
        Text("${entry.optInt("puesto")}.", Modifier.width(32.dp), color = Muted, fontSize = 15.sp)
        // weight(1f) gives the name all remaining width, pushing the hours to the row's end.
        Text(entry.optString("nombre"), Modifier.weight(1f), color = color, fontSize = 15.sp, fontWeight = if (mine) FontWeight.Bold else null)
        // Hours print as a Double: 12 in the JSON shows as "12.0 h", and a missing value as "NaN
        // h".
        Text("${entry.optDouble("horas")} h", color = color, fontSize = 15.sp)
    }
}
