package app.juegos.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComponentsKt
import app.data.model.Game
import app.data.model.SavedState
import app.downloads.GameDetailScreen
import app.downloads.GameActionsFlowRow
import app.theme.AppColors
import app.shape.rounded
import app.update.GameDownloader
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope

/**
 * The sections under the game's header (GameDetailScreen's body): a save card opens the player on that save and
 * a related game opens its own detail.
 */
@Composable
fun ColumnScope.GameDetailSections(
    isWide: Boolean,
    game: Game,
    actions: @Composable () -> Unit,
    slots: List<SavedState>,
    onJugar: (Game, SavedState?) -> Unit,
    onJuego: (Int) -> Unit,
) {
    val header = V.f_2.b(-1039106949, actions, N.p_2(currentComposer))
    GameDetailScreen(
        isWide, game, header, ArrayList(slots),
        R2.e_2<Any?, Any?, Any?> { _, saveId -> onJugar(game, slots.first { it.id == saveId }) },
        R2.c_2<Any?, Any?> { onJuego(it as Int) },
    ).b(this, N.p_2(currentComposer), 0)
}

/**
 * The action buttons (GameActionsFlowRow's body) and, after a failed download, its reason. "Jugar" and
 * "Continuar donde te quedaste" call [onJugar] with the game and the save; a variant button calls [onVariant]
 * with the game and the variant's id; "Jugar en línea con amigos" calls [onOnline].
 */
@Composable
fun GameActions(
    focusRequester: FocusRequester,
    onJugar: (Game, SavedState?) -> Unit,
    game: Game,
    onOnline: ((Game) -> Unit)?,
    latestSave: SavedState?,
    favorite: MutableState<Boolean>,
    scope: CoroutineScope,
    finished: MutableState<Boolean>,
    onVariant: ((Game, Int) -> Unit)?,
    myVote: MutableIntState,
    likes: MutableIntState,
) {
    GameActionsFlowRow(
        focusRequester,
        R2.Function2<Any?, Any?, Any?> { _, saveId -> onJugar(game, game.saves.firstOrNull { it.id == saveId }) },
        game,
        R2.Function1<Any?, Any?> { onOnline?.invoke(game) },
        latestSave,
        remember(favorite) { object : N.c0_2<Boolean>, MutableState<Boolean> by favorite {} },
        remember(scope) { object : c3.w_2, CoroutineScope by scope {} },
        remember(finished) { object : N.c0_2<Boolean>, MutableState<Boolean> by finished {} },
        R2.Function2<Any?, Any?, Any?> { _, variant -> onVariant?.invoke(game, variant as Int) },
        remember(myVote) { N.g0_2(myVote) },
        remember(likes) { N.g0_2(likes) },
    ).invoke(N.p_2(currentComposer), 0)
    val downloadError = GameDownloader.errors[game.id]
    if (downloadError != null) {
        Text(downloadError, color = Color(AppColors.accent.toULong()), fontSize = 14.sp)
    }
}

/**
 * The four save cards, slot 0 the autosave: the screenshot, or "Partida" / "Vacía", and the time since the save.
 * A filled card calls [onSlotClick] with its save.
 */
@Composable
fun SaveSlotCards(bySlot: Map<Int, SavedState>, onSlotClick: (SavedState) -> Unit) {
    val muted = Color(AppColors.textMuted.toULong())
    for (slot in 0..3) {
        val save = bySlot[slot]
        Column(Modifier.width(150.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            val shape = rounded(12f)
            val card = if (save != null) {
                ComponentsKt.pressable(Modifier, shape, 0f, { onSlotClick(save) }, 2).background(Color(0xFF2A2550))
            } else {
                Modifier.border(2.dp, Color(0xFF3A3A48), shape)
            }
            Box(Modifier.fillMaxWidth().aspectRatio(4f / 3f).then(card), Alignment.Center) {
                if (save?.screenshot != null) {
                    AsyncImage(save.screenshot, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                } else {
                    Text(if (save != null) "Partida" else "Vacía", color = muted, fontSize = 13.sp)
                }
            }
            val label = if (slot == 0) "Autoguardado" else "Ranura $slot"
            Text(label + (if (save != null) " · " + save.ago else ""), fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
    }
}
