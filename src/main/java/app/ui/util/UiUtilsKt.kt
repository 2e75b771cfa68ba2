/*
 * Gathers two kinds of code. The first is plain helpers: range clamping, index checks that throw
 * descriptive exceptions, duration and float formatting, bitmap byte sizes, text hit testing, and
 * code point classification. The second is the Compose overlay drawn over the game player.
 * PlayerOverlay reads the screen status from PlayerUiState and shows a loading panel, an error
 * card, or one of three dialogs. The pause menu changes its content according to the pauseSubmenu
 * string. Every button sends its click to PlayerActions or PlayerUiState through small action
 * objects created with an integer code. The top-level vars are mutable state that any caller in
 * the process can change.
 */
@file:JvmName("UiUtilsKt")
@file:JvmMultifileClass

package app.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.content.res.ResourcesCompat
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontWeight
import app.core.ComponentsKt
import app.ui.QrCode
import app.core.formatMotionMode
import app.data.model.SavedState
import app.player.support.ErrorStatus
import app.player.support.OverlayTapBlocker
import app.player.support.LoadingStatus
import app.player.support.PlayerActionFunction
import app.player.support.PlayerActions
import app.player.support.PlayerUiState
import app.player.support.ReadyStatus
import app.player.support.SaveSlotComparator
import app.player.support.SlotAction
import app.player.support.SubmenuAction
import app.screens.OnlinePlayContent
import app.ui.theme.AppColors
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.pow
import kotlin.reflect.KClass

/**
 * Top-level mutable property that any caller in the process can read and write; it starts as null.
 */
var cachedVectorObject: ImageVector? = null

/**
 * Process-wide switch that starts as false.
 */
var debugEnabled = false

/**
 * Process-wide holder for a reflected Method; it starts as null.
 */
var cachedMethod: Method? = null

/**
 * The empty-range check runs first, so min > max throws even when v would fit. Example: v = 5.0,
 * min = 0.0, max = 3.0 returns 3.0. A NaN v fails both comparisons and is returned unchanged.
 */
fun coerceInDoubleRange(v: Double, min: Double, max: Double): Double =
    if (min > max)
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $max is less than minimum $min."
        )
    else if (v < min) min
    else if (v > max) max
    else v

/**
 * Same order of checks as the Double version. A NaN value passes through, because NaN < min and
 * NaN > max are both false.
 */
fun coerceInFloatRange(v: Float, min: Float, max: Float): Float =
    if (min > max)
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $max is less than minimum $min."
        )
    else if (v < min) min
    else if (v > max) max
    else v

/**
 * Example: v = -7, min = 0, max = 10 returns 0. min == max is allowed and always returns that
 * bound.
 */
fun coerceInIntRange(v: Int, min: Int, max: Int): Int =
    if (min > max)
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $max is less than minimum $min."
        )
    else if (v < min) min
    else if (v > max) max
    else v

/**
 * Long version of the same clamp. It throws IllegalArgumentException only when min > max.
 */
fun coerceInLongRange(v: Long, min: Long, max: Long): Long =
    if (min > max)
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $max is less than minimum $min."
        )
    else if (v < min) min
    else if (v > max) max
    else v

/**
 * Clamps through the range's own lessThanOrEquals instead of < and >, so the float ordering is the
 * one the range defines. A bound is taken only when the value is strictly outside it. Example for
 * 0f..1f and 1.5f: the start test fails, lessThanOrEquals(1, 1.5) holds and lessThanOrEquals(1.5,
 * 1) does not, so the result is 1f.
 */
fun coerceInClosedRange(value: Float, range: ClosedFloatingPointRange<Float>): Comparable<Float> {
    // A floating range is empty when start is not <= endInclusive, and that includes a NaN bound.
    // Such a range is rejected before any comparison.
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    var result = value
    val start = range.start
    if (range.lessThanOrEquals(result, start) && !range.lessThanOrEquals(start, result)) {
        result = start
    } else {
        val end = range.endInclusive
        if (range.lessThanOrEquals(end, result) && !range.lessThanOrEquals(result, end)) {
            result = end
        }
    }
    return result
}

/**
 * Checks only the upper end. toIndex == size passes because toIndex is an exclusive end.
 */
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}

/**
 * On API 28 and newer the block is skipped and the function returns false. Below that, a per-view
 * record kept in a view tag remembers the last event, plus a key code to view map of captured
 * keys. The function returns true whenever a captured view reference exists for the event's key
 * code, even when that view is gone or detached.
 */
fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
    var handled = false
    if (Build.VERSION.SDK_INT < 28) {
        // The record lives in a view tag, so each view has its own. It is created lazily with all
        // three fields cleared.
        var manager = view.getTag(2131296421) as i1.B_2?
        var viewReference: WeakReference<*>? = null
        if (manager == null) {
            manager = i1.B_2()
            manager.a = null
            manager.b = null
            manager.c = null
            view.setTag(2131296421, manager)
        }
        // The last event is held in a WeakReference and compared by identity. If the same KeyEvent
        // object is dispatched again, it is skipped, and the reference never keeps the event
        // alive.
        val lastEvent = manager.c
        // The same event is only processed once
        if (lastEvent == null || lastEvent.get() !== event) {
            manager.c = WeakReference(event)
            if (manager.b == null) {
                manager.b = SparseArray()
            }
            val capturedKeys = manager.b
            // On key up, the capture entry is removed so it ends with the release, but the
            // reference taken here is still used for this event.
            if (event.action == KeyEvent.ACTION_UP) {
                val index = capturedKeys.indexOfKey(event.keyCode)
                if (index >= 0) {
                    viewReference = capturedKeys.valueAt(index) as WeakReference<*>
                    capturedKeys.removeAt(index)
                }
            }
            if (viewReference == null) {
                // For key down, or when nothing was removed, the capture is looked up without
                // removing it.
                viewReference = capturedKeys.get(event.keyCode) as WeakReference<*>?
            }
            if (viewReference != null) {
                val target = viewReference.get() as View?
                if (target != null && target.isAttachedToWindow) {
                    val listeners = target.getTag(2131296422) as ArrayList<*>?
                    if (listeners != null) {
                        val last = listeners.size - 1
                        if (last >= 0) {
                            listeners[last]!!.javaClass
                            throw ClassCastException()
                        }
                    }
                }
                // Reached for any non-null capture, including one whose view has been collected or
                // detached.
                handled = true
            }
        }
    }
    return handled
}

fun <E : Enum<E>> newEnumEntries(entries: Array<E>): L2.b_2 = L2.b_2(entries)

/**
 * Picks the unit by magnitude and rounds half away from zero by adding or subtracting half a unit
 * before integer division. The thresholds sit at 999.5 of the smaller unit, so 999_499 ns gives
 * "999 µs" while 999_500 ns gives (999_500 + 500_000) / 1_000_000 = "1 ms". Example for a negative
 * value: -1_500 ns gives (-1_500 - 500) / 1_000 = "-2 µs".
 */
fun formatDurationNanos(durationNanos: Long): String {
    val text = when {
        durationNanos <= -999500000L -> "${(durationNanos - 500000000) / 1000000000} s "
        durationNanos <= -999500L -> "${(durationNanos - 500000) / 1000000} ms"
        durationNanos <= 0L -> "${(durationNanos - 500) / 1000} \u00b5s"
        durationNanos < 999500L -> "${(durationNanos + 500) / 1000} \u00b5s"
        durationNanos < 999500000L -> "${(durationNanos + 500000) / 1000000} ms"
        else -> "${(durationNanos + 500000000) / 1000000000} s "
    }
    // Right-aligns the text in at least six columns. Example: "1 ms" becomes "  1 ms". The
    // trailing space after "s" makes the seconds unit two characters wide, like "ms" and "µs".
    return String.format("%6s", text)
}

/**
 * A recycled bitmap throws. Otherwise allocationByteCount is used. If that throws, the size is
 * estimated as width × height × bytes per pixel. Example: a 100×50 RGB_565 bitmap gives 2 × 5000 =
 * 10000.
 */
fun bitmapByteSize(bitmap: Bitmap): Int {
    if (bitmap.isRecycled) {
        throw IllegalStateException(
            "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
        )
    }
    return try {
        bitmap.allocationByteCount
    } catch (ex: Exception) {
        val width = bitmap.width
        val pixels = bitmap.height * width
        val config = bitmap.config
        // ALPHA_8 uses 1 byte and RGB_565 or ARGB_4444 use 2. RGBA_F16 uses 8 and is compared only
        // on API 26 or newer, where that constant exists. Any other config, including null, counts
        // as 4.
        val bytesPerPixel = when (config) {
            Bitmap.Config.ALPHA_8 -> 1

            Bitmap.Config.RGB_565,
            Bitmap.Config.ARGB_4444 -> 2

            else -> if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) 8
            else 4
        }
        bytesPerPixel * pixels
    }
}

/**
 * Looks up the platform method by reflection, so any missing class, missing method or failing call
 * ends in the catch and returns an empty set.
 */
fun loadEmojiConsistencySet(): Set<*> {
    try {
        val result = Class.forName("android.text.EmojiConsistency")
            .getMethod("getEmojiConsistencySet").invoke(null)
            ?: return Collections.emptySet<Any>()
        // A null result has already returned an empty set above.
        val set = result as Set<*>
        // Every entry must be a code point sequence
        for (item in set) {
            // One element that is not an IntArray makes the whole result empty; a partial set is
            // never returned.
            if (item !is IntArray) {
                return Collections.emptySet<Any>()
            }
        }
        return set
    } catch (e: Throwable) {
        return Collections.emptySet<Any>()
    }
}

fun javaClassOf(container: S2.e_2): Class<*> = container.a() as Class<*>

/**
 * Non-primitive classes are returned unchanged. Primitive classes are matched by their Java name
 * and mapped to their wrapper type. Example: the class named "int" maps to java.lang.Integer, and
 * "void" maps to java.lang.Void.
 */
fun KClass<*>.toBoxedClass(): Class<*> {
    val jClass = (this as S2.d_2).a()
    if (!jClass.isPrimitive) return jClass
    return when (jClass.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.java
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> jClass
    }
}

fun findLineForPoint(
    layout: MultiParagraph,
    position: Offset,
    viewConfiguration: ViewConfiguration?
): Int {
    val touchSlop = viewConfiguration?.touchSlop ?: 0f
    val line = layout.getLineForVerticalPosition(position.y)
    if (position.y < layout.getLineTop(line) - touchSlop ||
        position.y > layout.getLineBottom(line) + touchSlop ||
        position.x < -touchSlop ||
        position.x > layout.width + touchSlop
    ) {
        return -1
    }
    return line
}

fun getSemanticsValueOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<*>): Any? = config.getOrNull(key)

/**
 * The SDK check short-circuits, so HARDWARE, which exists only from API 26, is never compared on
 * older devices.
 */
fun isHardwareConfig(config: Bitmap.Config): Boolean =
    Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

/**
 * True for the seven Unicode punctuation general categories. Symbols such as '+' (MATH_SYMBOL) and
 * '$' (CURRENCY_SYMBOL) return false.
 */
fun isPunctuationCharacter(codePoint: Int): Boolean {
    return when (Character.getType(codePoint)) {
        Character.CONNECTOR_PUNCTUATION.toInt() -> true
        Character.DASH_PUNCTUATION.toInt() -> true
        Character.END_PUNCTUATION.toInt() -> true
        Character.FINAL_QUOTE_PUNCTUATION.toInt() -> true
        Character.INITIAL_QUOTE_PUNCTUATION.toInt() -> true
        Character.OTHER_PUNCTUATION.toInt() -> true
        Character.START_PUNCTUATION.toInt() -> true
        else -> false
    }
}

/**
 * Tests the same seven punctuation categories as isPunctuationCharacter. Example: '-'
 * (DASH_PUNCTUATION) returns true and '$' returns false.
 */
fun isPunctuationSymbol(codePoint: Int): Boolean {
    return when (Character.getType(codePoint)) {
        Character.CONNECTOR_PUNCTUATION.toInt() -> true
        Character.DASH_PUNCTUATION.toInt() -> true
        Character.END_PUNCTUATION.toInt() -> true
        Character.FINAL_QUOTE_PUNCTUATION.toInt() -> true
        Character.INITIAL_QUOTE_PUNCTUATION.toInt() -> true
        Character.OTHER_PUNCTUATION.toInt() -> true
        Character.START_PUNCTUATION.toInt() -> true
        else -> false
    }
}

fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
    // Character.isWhitespace returns false for the no-break space U+00A0, so it is added
    // explicitly.
    return Character.isWhitespace(codePoint) || codePoint == 0x00A0
}

/**
 * Whitespace, including the no-break space, counts unless it is a line or paragraph separator or
 * '\n'. '\n' is a CONTROL character, so it needs its own check. Example: ' ' gives true and U+2028
 * gives false.
 */
fun isBreakableWhitespace(codePoint: Int): Boolean {
    if (!isWhitespaceOrNbsp(codePoint)) {
        return false
    }
    val type = Character.getType(codePoint)
    return type != Character.PARAGRAPH_SEPARATOR.toInt() &&
        type != Character.LINE_SEPARATOR.toInt() &&
        codePoint != '\n'.code
}

/**
 * Keeps first and last and the direction of travel, and replaces only the step size.
 * fromClosedRange may pull last back to a reachable value. Example: (10 downTo 1).withStep(3)
 * yields 10, 7, 4, 1.
 */
fun IntProgression.withStep(step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

/**
 * Splits the long into its high and low 32-bit halves and recombines them with packInts, high half
 * first.
 */
fun normalizePackedLong(packed: Long): Long =
    packInts((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

/**
 * NaN and the infinities get fixed text. Other values are scaled by ten, truncated toward zero,
 * bumped up when the fraction is at least 0.5, and scaled back. Example: 2.46 gives 24.6, then 24
 * plus a fraction of 0.6, then 25, then "2.5". For -2.46 the difference is -0.6, so the result is
 * "-2.4".
 */
fun Float.formatFloatRounded(): String {
    if (isNaN()) return "NaN"
    if (isInfinite()) {
        return if (this < 0f) "-Infinity" else "Infinity"
    }

    // This evaluates to 1, so the decimal branch at the return is the one taken.
    val decimals = maxOf(1, 0)
    val multiplier = 10f.pow(decimals)
    val scaled = this * multiplier
    val truncated = scaled.toInt()
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier

    return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
}

/**
 * Turns an exclusive end into an inclusive IntRange. The guard avoids Int.MIN_VALUE - 1 wrapping
 * around to Int.MAX_VALUE. Example: (0, 5) gives 0..4, and (3, 3) gives the empty 3..2.
 */
fun createIntRangeExclusive(start: Int, endExclusive: Int): IntRange =
    if (endExclusive <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(start, endExclusive - 1)

/**
 * first goes into the high 32 bits and second into the low 32 bits. The mask stops a negative
 * second from sign-extending over the high half. Example: packInts(1, -1) = 0x00000001FFFFFFFF.
 */
fun packInts(first: Int, second: Int): Long = (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)

/**
 * Dims the screen and shows a scrolling card. The title and the list of items both follow
 * ui.pauseSubmenu. While ui.isBusy() is true, a loading indicator replaces the list. Any string
 * not matched in the when blocks falls back to the main pause list.
 */
@Composable
fun PauseMenu(ui: PlayerUiState, actions: PlayerActions, modifier: Modifier) {
    ComponentsKt.LocalIsTv.current
    // One requester is shared across the branches. Each branch hands it to at most one item: the
    // first slot, the first disc, the first save or "Volver" when there are no saves, and
    // "Continuar" in the main list.
    val focusRequester = remember { FocusRequester() }
    ComponentsKt.RequestFocus(focusRequester, true, ui.pauseSubmenu.value, N.p_2(currentComposer), 0, 0)
    Box(
        modifier = modifier.background(Color(0xCC000000), RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .width(440.dp)
                .fillMaxWidth()
                .padding(16.dp)
                .background(AppColors.Card, RoundedCornerShape(22.dp))
                .border(1.dp, AppColors.Border, RoundedCornerShape(22.dp))
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // These strings must stay in step with the branches of the when block below, or the
            // title and the items will disagree.
            val title = when (ui.pauseSubmenu.value) {
                "guardar" -> "Guardar partida"
                "disco" -> "Cambiar disco"
                "cargar" -> "Cargar partida"
                else -> "Pausa"
            }
            ComponentsKt.SectionTitle(title, null, N.p_2(currentComposer), 0, 2)
            ComponentsKt.Headline(ui.gameTitle.value, 22f, Modifier.padding(bottom = 10.dp), N.p_2(currentComposer), 0, 0)
            if (ui.isBusy()) {
                ComponentsKt.LoadingIndicator(null, N.p_2(currentComposer), 0)
            } else {
                when (ui.pauseSubmenu.value) {
                    "guardar" -> {
                        // associateBy keeps the last save for a given slot number when there are
                        // duplicates. Slots 1 to 3 are always listed, and slots without a save
                        // show "Vacía".
                        val slotsByNumber = ui.saveSlots.value.associateBy { it.slot }
                        (1..3).forEachIndexed { index, slot ->
                            val existing: SavedState? = slotsByNumber[slot]
                            MenuItem(
                                "Ranura $slot",
                                existing?.let { "Reemplazar \u00b7 ${it.ago}" } ?: "Vac\u00eda",
                                if (index == 0) focusRequester else null,
                                onClick = remember(actions, slot) { SlotAction(actions, slot, 1) }
                            )
                        }
                        MenuItem("Volver", null, null, onClick = remember(ui) { SubmenuAction(ui, 2) })
                    }

                    "disco" -> {
                        (0 until ui.discCount.value).forEach { disc ->
                            MenuItem(
                                "Disco ${disc + 1}",
                                null,
                                if (disc == 0) focusRequester else null,
                                onClick = remember(actions, disc) { SlotAction(actions, disc, 0) }
                            )
                        }
                        MenuItem("Volver", null, null, onClick = remember(ui) { SubmenuAction(ui, 4) })
                    }

                    "cargar" -> {
                        // Keeps slots 0 to 3, so the autosave in slot 0 is included, and orders
                        // them with SaveSlotComparator(0).
                        val saves = ui.saveSlots.value
                            .filter { it.slot in 0..3 }
                            .sortedWith(SaveSlotComparator(0))
                        // With no saves, an explanatory text is shown and the "Volver" item below
                        // takes the focus requester instead.
                        if (saves.isEmpty()) {
                            Text(
                                "Todav\u00eda no hay partidas guardadas de este juego.",
                                modifier = Modifier.padding(vertical = 8.dp),
                                color = AppColors.TextSecondary,
                                fontSize = 14.sp
                            )
                        }
                        saves.forEachIndexed { index, save ->
                            MenuItem(
                                if (save.slot == 0) "Autoguardado" else "Ranura ${save.slot}",
                                save.ago,
                                if (index == 0) focusRequester else null,
                                onClick = remember(actions, save) { { actions.loadSavedGame(save) } }
                            )
                        }
                        MenuItem(
                            "Volver",
                            null,
                            if (saves.isEmpty()) focusRequester else null,
                            onClick = remember(ui) { SubmenuAction(ui, 3) }
                        )
                    }

                    else -> {
                        // Each main-menu entry wraps actions with a different integer code. The
                        // subtitles show the matching controller shortcut.
                        MenuItem("Continuar", null, focusRequester, onClick = remember(actions) { PlayerActionFunction(actions, 5) })
                        MenuItem(
                            "\u23ea Rebobinar unos segundos",
                            "Select + L1",
                            null,
                            onClick = remember(actions) { PlayerActionFunction(actions, 6) }
                        )
                        MenuItem(
                            if (ui.fastForward.value) "\u23e9 Velocidad normal" else "\u23e9 Avance r\u00e1pido",
                            "Select + R1",
                            null,
                            onClick = remember(actions) { PlayerActionFunction(actions, 7) }
                        )
                        MenuItem(
                            "Guardado r\u00e1pido",
                            "Select + L2",
                            null,
                            onClick = remember(actions) { PlayerActionFunction(actions, 8) }
                        )
                        MenuItem(
                            "Carga r\u00e1pida",
                            "Select + R2",
                            null,
                            onClick = remember(actions) { PlayerActionFunction(actions, 10) }
                        )
                        MenuItem(
                            "Jugar en l\u00ednea con amigos",
                            if (ui.onlinePlayers.value.isNotEmpty()) "${ui.onlinePlayers.value.size} conectado(s)" else null,
                            null,
                            onClick = remember(actions) { PlayerActionFunction(actions, 11) }
                        )
                        MenuItem(
                            "Usar el celular como control",
                            if (ui.connectedControllers() > 0) "${ui.connectedControllers()} conectado(s)" else null,
                            null,
                            onClick = remember(actions) { PlayerActionFunction(actions, 12) }
                        )
                        // "Cambiar disco" is offered only for games with more than one disc.
                        if (ui.discCount.value > 1) {
                            MenuItem(
                                "Cambiar disco",
                                "${ui.discCount.value} discos",
                                null,
                                onClick = remember(ui) { SubmenuAction(ui, 5) }
                            )
                        }
                        MenuItem("Guardar partida", null, null, onClick = remember(ui) { SubmenuAction(ui, 0) })
                        MenuItem("Cargar partida", null, null, onClick = remember(ui) { SubmenuAction(ui, 1) })
                        MenuItem("Reiniciar juego", null, null, onClick = remember(actions) { PlayerActionFunction(actions, 0) })
                        // The motion and opacity entries appear only while touch controls are
                        // enabled.
                        if (ui.touchControlsEnabled.value) {
                            MenuItem(
                                "Controles con movimiento",
                                formatMotionMode(ui.motionMode.value),
                                null,
                                onClick = remember(actions) { PlayerActionFunction(actions, 1) }
                            )
                        }
                        if (ui.touchControlsEnabled.value) {
                            MenuItem(
                                "Transparencia de los botones",
                                "${ui.buttonOpacity.value}% visible",
                                null,
                                onClick = remember(actions) { PlayerActionFunction(actions, 2) }
                            )
                        }
                        // The positional true is the destructive flag, which colors the title with
                        // AppColors.Danger.
                        MenuItem(
                            "Salir del juego",
                            "Se guarda solo",
                            null,
                            true,
                            remember(actions) { PlayerActionFunction(actions, 3) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * A fixed 50 dp row with the title on the left and an optional subtitle pushed to the right by
 * SpaceBetween. The requester is attached only when one is given. The click handler and its 12 dp
 * rounded shape are applied through ComponentsKt.pressable.
 */
@Composable
fun MenuItem(
    title: String,
    subtitle: String?,
    focusRequester: FocusRequester?,
    destructive: Boolean = false,
    onClick: () -> Unit
) {
    // Modifier order matters: the focus requester comes before pressable, and the background and
    // horizontal padding come after it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .let { ComponentsKt.pressable(it, app.shape.RoundedCornerShape(RoundedCornerShape(12.dp)), 1.02f, onClick, 0) }
            .background(AppColors.Surface.copy(alpha = 0.6f), RectangleShape)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            title,
            color = if (destructive) AppColors.Danger else AppColors.TextPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
        // Without a subtitle, the row holds only the title.
        if (subtitle != null) {
            Text(
                subtitle,
                color = AppColors.TextSecondary,
                fontSize = 13.sp,
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * Shows the QR code for ui.remoteUrl next to instructions and a status line. Until the URL is
 * non-empty, a loading indicator fills a box of the same 220 dp size, so the layout keeps its
 * shape.
 */
@Composable
fun RemoteControlDialog(ui: PlayerUiState, actions: PlayerActions, modifier: Modifier) {
    val focusRequester = remember { FocusRequester() }
    ComponentsKt.RequestFocus(focusRequester, true, null, N.p_2(currentComposer), 0, 4)
    Box(
        modifier = modifier.background(Color(0xE6000000), RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .padding(24.dp)
                .background(AppColors.Card, RoundedCornerShape(22.dp))
                .border(1.dp, AppColors.Border, RoundedCornerShape(22.dp))
                .padding(28.dp),
            horizontalArrangement = Arrangement.spacedBy(28.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val url = ui.remoteUrl.value
            if (url.isNotEmpty()) {
                QrCode(url, 220)
            } else {
                Box(modifier = Modifier.size(220.dp), contentAlignment = Alignment.Center) {
                    ComponentsKt.LoadingIndicator(null, N.p_2(currentComposer), 0)
                }
            }
            Column(
                modifier = Modifier.width(380.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                ComponentsKt.Headline("Tu celular es el control", 26f, null, N.p_2(currentComposer), 0, 4)
                Text(
                    "Escanea el c\u00f3digo con la c\u00e1mara del celular y elige tu n\u00famero de jugador. El celular queda vinculado a esta TV: la pr\u00f3xima vez solo abre la misma p\u00e1gina y se conecta solo, sin volver a escanear. Pueden conectarse hasta 4.",
                    color = AppColors.TextSecondary,
                    fontSize = 15.sp,
                    lineHeight = 21.sp
                )
                if (ui.remoteHost.value.isNotEmpty()) {
                    Text(
                        ui.remoteUrl.value.removePrefix("http://").removePrefix("https://"),
                        color = AppColors.Accent,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                if (ui.localAddress.value.isNotEmpty()) {
                    Text(
                        "Si el celular est\u00e1 en la misma WiFi, el control va directo a la TV sin pasar por internet.",
                        color = AppColors.Success,
                        fontSize = 13.sp
                    )
                }
                // Shows the connected-phone count when it is above zero; otherwise it shows the
                // raw ui.remoteStatus text.
                Text(
                    if (ui.connectedControllers() > 0) "${ui.connectedControllers()} celular(es) conectado(s)" else ui.remoteStatus.value,
                    color = if (ui.connectedControllers() > 0) AppColors.Success else AppColors.TextSecondary,
                    fontSize = 14.sp
                )
                // The label switches between "Jugar" and "Cerrar" depending on whether phones are
                // connected, but the action code is 9 either way.
                ComponentsKt.PillButton(
                    if (ui.connectedControllers() > 0) "Jugar" else "Cerrar",
                    Modifier.focusRequester(focusRequester),
                    true, null, 0f, false,
                    remember(actions) { PlayerActionFunction(actions, 9) }, N.p_2(currentComposer), 0, 24
                )
            }
        }
    }
}

/**
 * Holds the showInvite flag in remembered state so it survives recomposition, then hands that
 * flag, the requester and the actions to OnlinePlayContent. BoxWithConstraints lets that content
 * see the size available to it.
 */
@Composable
fun OnlinePlayOverlay(ui: PlayerUiState, actions: PlayerActions, modifier: Modifier) {
    val showInvite = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    ComponentsKt.RequestFocus(focusRequester, true, null, N.p_2(currentComposer), 0, 4)
    Box(
        modifier = modifier.background(Color(0xE6000000), RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize().padding(12.dp),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false,
            content = OnlinePlayContent(ui, showInvite, focusRequester, actions)
        )
    }
}

@Composable
fun PlayerOverlay(ui: PlayerUiState, a: PlayerActions) {
    // Every branch builds on this modifier. The pointer handler, keyed on Unit, stays installed
    // for as long as the overlay is composed. When the ready state shows no dialog, nothing uses
    // the modifier, so touches reach whatever lies below.
    val modifier = Modifier.fillMaxSize().pointerInput(Unit, remember { OverlayTapBlocker() })
    when (val status = ui.screenStatus()) {
        is LoadingStatus -> {
            Box(
                modifier = modifier.background(Color.Black, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.width(420.dp).padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ComponentsKt.Logo(38f, 22f, true, N.p_2(currentComposer), 0, 4)
                    if (ui.gameTitle.value.isNotEmpty()) {
                        ComponentsKt.Headline(ui.gameTitle.value, 24f, null, N.p_2(currentComposer), 0, 4)
                    }
                    // A progress of zero or more drives a determinate bar; a negative value shows
                    // an indeterminate spinner instead. Example: 40 gives a bar at 0.4 and the
                    // text "<message> 40%".
                    if (status.progress >= 0) {
                        LinearProgressIndicator(
                            progress = remember<() -> Float>(status) { { status.progress / 100f } },
                            modifier = Modifier.fillMaxWidth().height(6.dp),
                            color = AppColors.Accent,
                            trackColor = AppColors.Surface
                        )
                        Text(
                            "${status.message} ${status.progress}%",
                            color = AppColors.TextSecondary,
                            fontSize = 14.sp
                        )
                    } else {
                        CircularProgressIndicator(
                            modifier = Modifier.size(34.dp),
                            color = AppColors.Accent,
                            strokeWidth = 3.dp
                        )
                        Text(status.message, color = AppColors.TextSecondary, fontSize = 14.sp)
                    }
                }
            }
        }

        is ErrorStatus -> {
            Box(
                modifier = modifier.background(Color(0xE6000000), RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                // The requester is created inside the error branch, so each time the error card
                // appears its "Volver" button asks for focus.
                val focusRequester = remember { FocusRequester() }
                ComponentsKt.RequestFocus(focusRequester, true, null, N.p_2(currentComposer), 0, 4)
                Column(
                    modifier = Modifier
                        .width(460.dp)
                        .padding(24.dp)
                        .background(AppColors.Card, RoundedCornerShape(20.dp))
                        .border(1.dp, AppColors.Border, RoundedCornerShape(20.dp))
                        .padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    ComponentsKt.Headline(status.title, 24f, null, N.p_2(currentComposer), 0, 4)
                    Text(
                        status.message,
                        color = AppColors.TextSecondary,
                        fontSize = 15.sp,
                        lineHeight = 21.sp
                    )
                    ComponentsKt.PillButton(
                        "Volver",
                        Modifier.focusRequester(focusRequester),
                        true, null, 0f, false,
                        remember(a) { PlayerActionFunction(a, 4) }, N.p_2(currentComposer), 0, 24
                    )
                }
            }
        }

        // Priority order is the online overlay, then the remote-control dialog, then the pause
        // menu. When none is visible, nothing is drawn.
        ReadyStatus -> {
            if (ui.isOnlineVisible()) {
                OnlinePlayOverlay(ui, a, modifier)
            } else if (ui.isRemoteControlVisible()) {
                RemoteControlDialog(ui, a, modifier)
            } else if (ui.isPaused()) {
                PauseMenu(ui, a, modifier)
            }
        }
    }
}

/**
 * Finds the interval that contains index, assuming startIndex increases along the vector. It
 * returns on an exact start match, or when index falls before the next interval's start. Example
 * with starts [0, 5, 9] and index 7: middle 1 has start 5 < 7, left becomes 2, and 7 < 9, so it
 * returns 1. Index 12 ends with left = 2. An empty vector returns 0.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun binarySearchIndex(index: Int, intervals: MutableVector<IntervalList.Interval<*>>): Int {
    var right = intervals.size - 1
    var left = 0
    while (left < right) {
        val middle = (right - left) / 2 + left
        val content = intervals
        val middleStart = content[middle].startIndex
        if (middleStart == index) {
            return middle
        }
        if (middleStart < index) {
            left = middle + 1
            if (index < content[left].startIndex) {
                return middle
            }
        } else {
            right = middle - 1
        }
    }
    return left
}

fun checkListIndex(index: Int, list: List<*>) {
    val size = list.size
    // Negative indices and indices at or past size both throw IndexOutOfBoundsException.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

/**
 * Order is checked before the bounds, so (-2, -5) throws IllegalArgumentException rather than
 * IndexOutOfBoundsException. fromIndex == toIndex passes.
 */
fun checkSubListRange(list: List<*>, fromIndex: Int, toIndex: Int) {
    val size = list.size
    when {
        fromIndex > toIndex ->
            throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")

        fromIndex < 0 ->
            throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")

        toIndex > size ->
            throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
    }
}

/**
 * The pool size is one less than the processor count, capped at 4 and never below 2. Example: 8
 * cores give 4 threads, and 2 cores give 2. Daemon threads do not keep the JVM alive.
 */
fun newThreadPool(daemon: Boolean): ExecutorService {
    val factory = java.util.concurrent.ThreadFactory { task -> Thread(task).apply { isDaemon = daemon } }
    return Executors.newFixedThreadPool(
        maxOf(2, minOf(Runtime.getRuntime().availableProcessors() - 1, 4)),
        factory
    )
}

/**
 * Inside a line, returns true when the bidi run direction changes between index - 1 and index. At
 * a line's start or end, it compares the paragraph direction with the run direction at index.
 */
fun isWordBoundary(layout: TextLayoutResult, index: Int): Boolean {
    val line = layout.getLineForOffset(index)
    return if (index != layout.getLineStart(line) && index != layout.getLineEnd(line, false)) {
        layout.getBidiRunDirection(index) != layout.getBidiRunDirection(index - 1)
    } else {
        layout.getParagraphDirection(index) != layout.getBidiRunDirection(index)
    }
}

/**
 * A restricted context skips loading entirely. A null typeface, whether from that skip or from
 * getFont, ends in a NullPointerException from !!.
 */
fun loadTypeface(font: ResourceFont, context: Context): Typeface {
    val resourceId = font.resId
    val typeface = if (context.isRestricted) {
        null
    } else {
        ResourcesCompat.getFont(context, resourceId, TypedValue(), 0, null)
    }
    return typeface!!
}

fun logTask(task: okhttp3.internal.concurrent.Task, queue: okhttp3.internal.concurrent.TaskQueue, message: String) {
    // Left-aligns the message in 22 columns so task names line up, and logs at FINE level through
    // OkHttp's TaskRunner logger.
    okhttp3.internal.concurrent.TaskRunner.logger.fine(queue.toString() + " " + String.format("%-22s", message) + ": " + task.name)
}

/**
 * Returns an offset from relative, width and direction. When width < direction, left-to-right
 * first tests direction - width > relative and returns relative, then tests width <= relative and
 * returns relative - width. Right-to-left runs the two tests in the opposite order, and 0 is its
 * fallback. Example, left-to-right: width 30, direction 100, relative 50 gives 50 because 70 > 50.
 * When width >= direction, left-to-right returns 0 and right-to-left returns direction - width.
 */
fun computeRelativeOffset(
    relative: Int,
    width: Int,
    direction: Int,
    isLtr: Boolean
): Int {
    if (width < direction) {
        if (if (!isLtr) width <= relative else direction - width > relative) {
            return if (isLtr) relative else relative - width
        }
        if (if (isLtr) width <= relative else direction - width > relative) {
            return if (!isLtr) relative else relative - width
        }
        if (!isLtr) {
            return 0
        }
    } else if (isLtr) {
        return 0
    }
    return direction - width
}

/**
 * Skips the graphics layer only when alpha is exactly 1f. Any other value gets a clipped layer.
 */
fun withOptionalAlpha(modifier: Modifier, alpha: Float): Modifier =
    if (alpha != 1f) modifier.graphicsLayer(alpha = alpha, clip = true) else modifier

/**
 * Element index: valid from 0 to size - 1. Example: size 3 accepts 0 to 2.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Position index: size itself is also valid, as an insertion point. Example: size 3 accepts 0 to
 * 3.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Bounds are checked before order. Example: (5, 2, size 3) passes the bounds check and then throws
 * IllegalArgumentException, while (-1, 5, size 3) throws IndexOutOfBoundsException.
 */
fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }

    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Constraints mark an unbounded maximum with Int.MAX_VALUE. A vertical container rejects unbounded
 * height, and any other orientation rejects unbounded width.
 */
fun checkScrollableContainerConstraints(constraints: Constraints, orientation: Orientation) {
    if (orientation == Orientation.Vertical) {
        if (constraints.maxHeight == Int.MAX_VALUE) {
            throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }
    } else if (constraints.maxWidth == Int.MAX_VALUE) {
        throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
    }
}

/**
 * If either argument is NaN, a < b is false, so a is returned: maxFloat(1f, NaN) is 1f, and
 * maxFloat(NaN, 1f) is NaN.
 */
fun maxFloat(a: Float, b: Float): Float = if (a < b) b else a

fun maxLong(a: Long, b: Long): Long = if (a < b) b else a

/**
 * As with maxFloat, any NaN comparison is false, so a is returned: minFloat(1f, NaN) is 1f.
 */
fun minFloat(a: Float, b: Float): Float = if (a > b) b else a
