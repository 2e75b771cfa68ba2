/*
 * Gathers helpers for an Android Compose app around one abstract class. Its instances turn
 * streamed or resource font files into Typefaces and pick the closest font from a list, while
 * lock-free future updates and two typeface factories are left to subclasses. The companion's only
 * field is the cached search icon, which is built on first read and reused afterward. The rest of
 * the companion covers JSON parsing delegates, file-tree deletion, bit packing, pointer-gesture
 * loops and text and handler adapters. The game detail screen loads a game by id and shows a
 * loading or error box until data arrives, then lays the same detail sections out as either a wide
 * two-column view or a scrolling column with a header.
 */
package app.juegos

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.Toast
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontsContractCompat
import androidx.compose.runtime.currentComposer
import app.core.ComponentsKt
import app.core.rememberLoadState
import app.data.GameNotices
import app.data.model.Disc
import app.data.model.Extra
import app.data.model.Game
import app.data.model.LaunchInfo
import app.data.model.SavedState
import app.juegos.detail.GameActions
import app.juegos.detail.GameDetailSections
import app.juegos.detail.SaveSlotCards
import app.downloads.fetchGame
import app.ui.theme.AppColors
import coil.compose.AsyncImage
import kotlinx.coroutines.isActive
import l.S0_2
import l.U0_2
import okio.Buffer
import okio.FileSystem
import okio.Path
import org.json.JSONObject
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min

/**
 * Concrete font helpers live here; subclasses must supply the five compare-and-set or write hooks
 * and the two typeface factories.
 */
abstract class GameUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    /**
     * Bit 1 of style asks for bold (weight 700, else 400) and bit 2 for italic. An empty array
     * returns null.
     */
    open fun findBestInfo(fonts: Array<FontsContractCompat.FontInfo>, style: Int): FontsContractCompat.FontInfo? {
        A3.f_2(19)
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val targetItalic = (style and 2) != 0
        var best: FontsContractCompat.FontInfo? = null
        var bestScore = Int.MAX_VALUE
        // Example: target 700 upright. A 600 italic font scores 100*2+1 = 201 and a 400 upright
        // one scores 300*2 = 600, so the 600 italic wins. Because the comparison is strict, the
        // first font keeps a tied score.
        for (font in fonts) {
            // Weight distance counts double, a style mismatch adds one.
            val score = Math.abs(font.weight - targetWeight) * 2 + (if (font.isItalic == targetItalic) 0 else 1)
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    /**
     * Copies the stream into a temp file and builds the Typeface from that path. It returns null
     * when no temp file is available, when the copy reports failure, or when the platform throws a
     * RuntimeException.
     */
    open fun createFromInputStream(context: Context, stream: InputStream): Typeface? {
        val file = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            if (!TypefaceCompatUtil.copyToFile(file, stream)) return null
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The finally block removes the temp file on every path once it exists, including a
            // successful return.
            file.delete()
        }
    }

    /**
     * Works like createFromInputStream, but the bytes are copied from the resource with the given
     * id. The path and style arguments do not affect the result here.
     */
    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String?,
        style: Int
    ): Typeface? {
        val file = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            if (!TypefaceCompatUtil.copyToFile(file, resources, id)) return null
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    /**
     * These five hooks have no body here. Each concrete subclass decides how the write or
     * compare-and-set named by the signature is carried out.
     */
    abstract fun putNext(waiter: V1.h_2, next: V1.h_2?)

    abstract fun putThread(waiter: V1.h_2, thread: Thread?)

    abstract fun casListeners(future: V1.i, expect: V1.d_2?, update: V1.d_2?): Boolean

    abstract fun casValue(future: V1.i, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: V1.i, expect: V1.h_2?, update: V1.h_2?): Boolean

    /**
     * Left abstract along with createFromFontInfo, so each subclass chooses how a font family
     * entry or a fetched font list becomes a Typeface.
     */
    abstract fun createFromFontFamilyFilesResourceEntry(
        context: Context,
        entry: FontResourcesParserCompat.FontFamilyFilesResourceEntry,
        resources: Resources,
        style: Int
    ): Typeface?

    abstract fun createFromFontInfo(
        context: Context,
        fonts: Array<FontsContractCompat.FontInfo>,
        style: Int
    ): Typeface?

    companion object {
        // Holds null until SearchIcon is first read, then holds the built vector, which later
        // reads return unchanged.
        @JvmField
        var cachedSearchIcon: ImageVector? = null

        // Builds the icon only when cachedSearchIcon is null and stores it through also, so later
        // reads skip the builder.
        @JvmStatic
        val SearchIcon: ImageVector
            get() {
                return cachedSearchIcon ?: ImageVector.Builder(
                    name = "Filled.Search",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f
                ).apply {
                    // Coordinates lie in the 24-unit viewport. The first subpath traces the lens
                    // outline and a handle ending near (20.49, 19); the second traces an inner
                    // circle of radius 4.5 around (9.5, 9.5).
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(15.5f, 14.0f)
                        horizontalLineToRelative(-0.79f)
                        lineToRelative(-0.28f, -0.27f)
                        curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                        curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                        reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
                        reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
                        curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                        lineToRelative(0.27f, 0.28f)
                        verticalLineToRelative(0.79f)
                        lineToRelative(5.0f, 4.99f)
                        lineTo(20.49f, 19.0f)
                        lineToRelative(-4.99f, -5.0f)
                        close()
                        moveTo(9.5f, 14.0f)
                        curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                        reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                        reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                        reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                        close()
                    }
                }.build().also { cachedSearchIcon = it }
            }

        /** True when [current] equals [other], also when [current] is [other] wrapped in one pair of parentheses. */
        @JvmStatic
        fun defaultValueEquals(current: String, other: String?): Boolean {
            // Example: current "(abc)" and other "abc" are unequal, so the loop runs, finds one
            // balanced pair closing at the last index, and compares the trimmed inside "abc",
            // giving true.
            if (current == other) return true
            if (current.length == 0) return false
            var openParentheses = 0
            var index = 0
            while (index < current.length) {
                val c = current[index]
                // Any string not starting with '(' fails as soon as it differs from other.
                if (index == 0 && c != '(') return false
                if (c == '(') {
                    openParentheses++
                } else if (c == ')') {
                    // A pair that closes before the end, as in "(a)(b)", returns false at the
                    // first ')', so only a single enclosing pair is accepted.
                    openParentheses--
                    if (openParentheses == 0 && index != current.length - 1) return false
                }
                index++
            }
            // Unbalanced input such as "(a" ends with a nonzero count and fails.
            if (openParentheses != 0) return false
            // Only one layer is removed, so "((x))" compares "(x)" with "x" and is false. The trim
            // makes "( x )" match "x".
            return current.substring(1, current.length - 1).trim() == other
        }

        @JvmStatic
        fun deleteContents(fileSystem: FileSystem, directory: Path) {
            val children = try {
                fileSystem.list(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var exception: IOException? = null
            for (child in children) {
                // A failure on one child does not stop the loop. The first IOException is kept and
                // thrown after every child has been tried, and later ones are dropped.
                try {
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteContents(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    if (exception == null) exception = e
                }
            }
            if (exception != null) throw exception
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean = first == second

        // Delegates to the JSONObject extension parseSaveState.
        @JvmStatic
        fun parseSaveState(json: JSONObject): SavedState = json.parseSaveState()

        @JvmStatic
        fun insetsTypeIndex(type: Int): Int = when (type) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }

        @JvmStatic
        fun parseLaunchInfo(j: JSONObject): LaunchInfo = j.parseGameRom()

        @JvmStatic
        fun isMouseEvent(event: PointerEvent): Boolean {
            for (change in event.changes) {
                if (change.type != PointerType.Mouse) return false
            }
            return true
        }

        @JvmStatic
        fun parseGameDetail(json: JSONObject): Game = json.parseGameDetail()

        @Composable
        @JvmStatic
        fun rememberScrollState(): ScrollState =
            rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }

        @JvmStatic
        fun setTooltipText(view: View, tooltipText: CharSequence?) {
            if (Build.VERSION.SDK_INT >= 26) {
                S0_2.a(view, tooltipText)
            } else {
                val pending = U0_2.p
                // When the entry in U0_2.p belongs to this view, U0_2.b(null) runs before anything
                // else happens.
                if (pending != null && pending.f === view) {
                    U0_2.b(null)
                }
                // Null or empty text calls a() on the U0_2.q entry when it belongs to this view.
                // It then removes the long-click and hover listeners and makes the view not
                // long-clickable.
                if (TextUtils.isEmpty(tooltipText)) {
                    val active = U0_2.q
                    if (active != null && active.f === view) {
                        active.a()
                    }
                    view.setOnLongClickListener(null)
                    view.isLongClickable = false
                    view.setOnHoverListener(null)
                } else {
                    U0_2(view, tooltipText)
                }
            }
        }

        /** XORs every readable byte of the cursor's buffer with the repeating [key]. */
        @JvmStatic
        fun toggleMask(cursor: Buffer.UnsafeCursor, key: ByteArray) {
            // keyIndex carries across segments so the key continues. With a 4-byte key and a
            // 6-byte first segment, bytes use key 0,1,2,3,0,1 and the next segment starts at key
            // 2. An empty key makes the modulo throw ArithmeticException once a byte is read.
            var keyIndex = 0
            val keyLength = key.size
            do {
                val data = cursor.data
                var i = cursor.start
                val end = cursor.end
                if (data != null) {
                    while (i < end) {
                        keyIndex %= keyLength
                        data[i] = (data[i].toInt() xor key[keyIndex].toInt()).toByte()
                        i++
                        keyIndex++
                    }
                }
                // Throws IllegalStateException when the cursor already sits at the buffer's end.
                // The !! throws when the cursor has no buffer.
                check(cursor.offset != cursor.buffer!!.size) { "no more bytes" }
                val offset = cursor.offset
            } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
        }

        @JvmStatic
        fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier =
            Z.a_2.b(modifier, androidx.compose.foundation.e_2(state, false, null, true))

        @JvmStatic
        fun createDensity(context: Context): R0.d_2 {
            val fontScale = context.resources.configuration.fontScale
            return R0.d_2(
                context.resources.displayMetrics.density,
                fontScale,
                S0.b_2.a(fontScale) ?: R0.l_2(fontScale)
            )
        }

        /**
         * The game route as NavContent shows it: [onPlay] gets (game id, save id or null), [onGame] a related game's
         * id, [onOnline] the game id to play online and [onVariant] (game id, variant).
         */
        @Composable
        @JvmStatic
        fun GameItem(
            gameId: Int,
            onPlay: (Any?, Any?) -> Any?,
            onGame: (Any?) -> Any?,
            onOnline: (Any?) -> Any?,
            onVariant: (Any?, Any?) -> Any?
        ) {
            // Each adapter only unpacks ids or passes values through, so the caller never receives
            // a Game object. A null save becomes a null second argument.
            GameDetailScreen(gameId, { game, save -> onPlay(game.id, save?.id) }, { onGame(it) }, { onOnline(it.id) },
                { game, variant -> onVariant(game.id, variant) })
        }

        @Composable
        @JvmStatic
        fun GameDetailScreen(
            gameId: Int,
            onJugar: (Game, SavedState?) -> Unit,
            onJuego: (Int) -> Unit,
            onGameAction: ((Game) -> Unit)?,
            onSaveAction: ((Game, Int) -> Unit)?
        ) {
            // This flag chooses between the wide layout with focus handling and the narrow
            // scrolling layout.
            val isWide = ComponentsKt.LocalIsTv.current as Boolean
            // The key string includes gameId, so a different id produces a distinct load keyed to
            // that game.
            val loadState = rememberLoadState("juego:$gameId") { fetchGame(gameId) }
            // While data is null the screen shows the error with a retry action, or a loading
            // indicator when there is no error. The early return keeps everything below from
            // composing until a game arrives.
            val game = loadState.data.value as Game?
            if (game == null) {
                Box(Modifier.fillMaxSize()) {
                    if (loadState.error.value != null) {
                        ComponentsKt.ErrorMessage(loadState.error.value!!, null, { loadState.retry() }, N.p_2(currentComposer), 0, 0)
                    } else {
                        ComponentsKt.LoadingIndicator(null, N.p_2(currentComposer), 0)
                    }
                }
                return
            }
            val focusRequester = remember { FocusRequester() }
            // Focus is requested only in the wide layout, through the requester passed on to
            // GameActions.
            if (isWide) {
                ComponentsKt.RequestFocus(focusRequester, true, null, N.p_2(currentComposer), 0, 4)
            }
            val scope = rememberCoroutineScope()
            // These local copies let the actions change values on screen. Each is keyed on the
            // game id and the loaded value, so a reload with a new favorite, finished, vote or
            // like count replaces the local edit.
            val favorite = remember(game.id, game.favorite) { mutableStateOf(game.favorite) }
            val finished = remember(game.id, game.finished) { mutableStateOf(game.finished) }
            val myVote = remember(game.id, game.myVote) { mutableIntStateOf(game.myVote) }
            val likes = remember(game.id, game.likes) { mutableIntStateOf(game.likes) }
            val notice = GameNotices.byGameId[game.id]
            val context = LocalContext.current
            // Keyed on the notice, so the toast shows when the screen first composes with a notice
            // and again only when the notice value changes.
            LaunchedEffect(notice) {
                if (notice != null) {
                    Toast.makeText(context, notice, Toast.LENGTH_SHORT).show()
                }
            }
            // Only slots 0 to 3 are shown. latestSave is the newest by date, or null when there
            // are none.
            val slots = game.saves.filter { it.slot >= 0 && it.slot < 4 }
            val latestSave = slots.maxByOrNull { it.date }
            // Both layouts reuse the same actions and details lambdas, so GameActions and
            // GameDetailSections receive identical state either way.
            val actions: @Composable () -> Unit = {
                GameActions(
                    focusRequester, onJugar, game, onGameAction, latestSave,
                    favorite, scope, finished, onSaveAction, myVote, likes
                )
            }
            val details: @Composable ColumnScope.() -> Unit = {
                GameDetailSections(isWide, game, actions, slots, onJugar, onJuego)
            }
            if (isWide) {
                // A banner is drawn dimmed to alpha 0.35 across the top 420dp, with a gradient
                // fading into the background. The cover sits 320dp wide on the left, and the
                // details scroll in the remaining weight.
                Box(Modifier.fillMaxSize()) {
                    val banner = game.banner
                    if (banner != null) {
                        AsyncImage(
                            model = banner,
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().height(420.dp),
                            contentScale = ContentScale.Crop,
                            alpha = 0.35f
                        )
                        Box(
                            Modifier.fillMaxWidth().height(420.dp)
                                .background(Brush.verticalGradient(listOf(Color.Transparent, AppColors.Background)))
                        )
                    }
                    Row(
                        Modifier.fillMaxSize().padding(40.dp),
                        horizontalArrangement = Arrangement.spacedBy(44.dp)
                    ) {
                        ComponentsKt.GameCover(game, Modifier.width(320.dp).aspectRatio(0.75f), true, true, null, N.p_2(currentComposer), 0, 8)
                        Column(
                            verticalScroll(Modifier.weight(1f), rememberScrollState()),
                            verticalArrangement = Arrangement.spacedBy(18.dp)
                        ) {
                            details()
                        }
                    }
                }
            } else {
                Column(verticalScroll(Modifier.fillMaxSize(), rememberScrollState())) {
                    // The 260dp header is filled with game.color. It shows the banner, or the
                    // cover when there is no banner; the gradient, logo and small cover appear
                    // only with a banner. Example: a game with a cover but no banner shows the
                    // cover alone, with no gradient, logo or title.
                    Box(
                        Modifier.fillMaxWidth().height(260.dp).background(Color(game.color))
                    ) {
                        val banner = game.banner
                        val headerImage = banner ?: game.cover
                        if (headerImage != null) {
                            AsyncImage(
                                model = headerImage,
                                contentDescription = game.title,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        }
                        if (banner != null) {
                            Box(
                                Modifier.fillMaxSize()
                                    .background(Brush.verticalGradient(listOf(Color.Transparent, AppColors.Background)))
                            )
                        }
                        if (banner != null) {
                            val logo = game.logo
                            if (logo != null) {
                                AsyncImage(
                                    model = logo,
                                    contentDescription = game.title,
                                    modifier = Modifier.align(Alignment.Center).fillMaxWidth(0.7f).height(110.dp),
                                    contentScale = ContentScale.Fit
                                )
                            }
                        }
                        if (banner != null) {
                            val cover = game.cover
                            if (cover != null) {
                                AsyncImage(
                                    model = cover,
                                    contentDescription = null,
                                    modifier = Modifier.align(Alignment.BottomStart).padding(18.dp).width(96.dp)
                                        .aspectRatio(0.75f).clip(RoundedCornerShape(10.dp)),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                        // The title text appears only when the game has neither a banner nor a
                        // cover.
                        if (headerImage == null) {
                            Text(
                                game.title,
                                Modifier.align(Alignment.BottomStart).padding(20.dp),
                                color = Color.White,
                                fontSize = 36.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    Column(
                        Modifier.padding(18.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        details()
                    }
                }
            }
        }

        /** Packs [value] into the high 32 bits, leaving the low half zero. */
        @JvmStatic
        fun packHigh(value: Int): Long = (value.toLong() shl 32) or (0L and 0xffffffffL)

        // JVM callers see this function as GameText. The badge background and text color default
        // to the app's badge colors.
        @Composable
        @JvmStatic
        @JvmName("GameText")
        fun GameBadge(
            text: String,
            background: Color = AppColors.BadgeBackground,
            contentColor: Color = AppColors.BadgeText
        ) {
            Text(
                text,
                Modifier.background(background, RoundedCornerShape(9.dp)).padding(horizontal = 11.dp, vertical = 6.dp),
                color = contentColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }

        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        @JvmStatic
        fun SaveSlotsRow(saves: ArrayList<SavedState>, onSlotClick: (SavedState) -> Unit) {
            // If two saves share a slot, the later one in the list wins.
            val bySlot = saves.associateBy { it.slot }
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // SaveSlotCards receives the slot-keyed map, so an empty list passes an empty map.
                SaveSlotCards(bySlot, onSlotClick)
            }
        }

        @JvmStatic
        fun rectOf(offset: Offset, size: Size): Rect =
            Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val xBits = first.toRawBits()
            val yBits = second.toRawBits()
            return (yBits.toLong() and 0xFFFFFFFFL) or (xBits.toLong() shl 32)
        }

        /** Waits until an event arrives in which every change satisfies the up check. */
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitAllUp(): PointerEvent {
            // Every wait uses the Main pass, and the first qualifying event is returned. An event
            // with no changes passes the all check at once.
            var event = awaitPointerEvent(PointerEventPass.Main)
            while (!event.changes.all { r0.o_2.a(it) }) {
                event = awaitPointerEvent(PointerEventPass.Main)
            }
            return event
        }

        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            // The whole text is reported: a partialStartOffset of -1 marks a full-text report, not
            // a partial change.
            val res = ExtractedText()
            val text = value.text
            res.text = text
            res.startOffset = 0
            res.partialEndOffset = text.length
            res.partialStartOffset = -1
            val selection = value.selection
            // min and max put a reversed selection in order, so a selection from 5 back to 2
            // reports start 2 and end 5.
            res.selectionStart = selection.min
            res.selectionEnd = selection.max
            // FLAG_SINGLE_LINE is set only when the text has no newline.
            res.flags = if ('\n' !in value.text) ExtractedText.FLAG_SINGLE_LINE else 0
            return res
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
            // Checks the current event first, so it returns at once when no pointer is pressed.
            // Otherwise it waits on the Final pass until none is pressed.
            var changes = currentEvent.changes
            while (changes.any { it.pressed }) {
                changes = awaitPointerEvent(PointerEventPass.Final).changes
            }
        }

        @JvmStatic
        suspend fun awaitEachGesture(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
            // Captures the caller's context so that isActive reflects the caller's job, not the
            // pointer scope's.
            val currentContext = coroutineContext
            scope.awaitPointerEventScope {
                // Runs gestures until the caller's coroutine is cancelled. Each pass waits for
                // every pointer to lift, so the next block starts from a fresh down; a gesture
                // that cancels itself while the caller is still active does the same.
                while (currentContext.isActive) {
                    try {
                        block()
                        awaitAllPointersUp()
                    } catch (e: CancellationException) {
                        // When the caller is inactive the cancellation is rethrown, which ends the
                        // loop and the pointer scope.
                        if (currentContext.isActive) awaitAllPointersUp() else throw e
                    }
                }
            }
        }

        /** Indices of pinned items outside the visible range, followed by the beyond-bounds range. */
        @JvmStatic
        fun pinnedIndices(itemProvider: A.B_2, pinnedItemList: A.M_2, beyondBoundsInfo: A.j_2): List<Int> {
            // Returns an empty list when there are no beyond-bounds intervals and no pinned items.
            if (!beyondBoundsInfo.a.isNotEmpty() && pinnedItemList.f.isEmpty()) {
                return emptyList()
            }
            val pinnedItems = ArrayList<Int>()
            val intervals = beyondBoundsInfo.a
            // The range runs from the smallest interval start to the largest interval end, capped
            // at the last item. Example: intervals 3..5 and 8..10 with 9 items give 3..8.
            val range = if (intervals.isNotEmpty()) {
                if (intervals.isEmpty()) throw NoSuchElementException("MutableVector is empty.")
                val starts = intervals.content
                var minIndex = (starts[0] as A.i).a
                for (index in 0 until intervals.size) {
                    val start = (starts[index] as A.i).a
                    if (start < minIndex) minIndex = start
                }
                // A negative start fails with IllegalArgumentException.
                require(minIndex >= 0) { "negative minIndex" }
                if (intervals.isEmpty()) throw NoSuchElementException("MutableVector is empty.")
                val ends = intervals.content
                var maxIndex = (ends[0] as A.i).b
                for (index in 0 until intervals.size) {
                    val end = (ends[index] as A.i).b
                    if (end > maxIndex) maxIndex = end
                }
                IntRange(minIndex, min(maxIndex, itemProvider.a() - 1))
            } else {
                IntRange.EMPTY
            }
            // t3.d_2.u supplies each pinned item's index. Indices already inside the range, or
            // outside 0 until the item count, are skipped. Pinned indices come first in list
            // order, then the range in ascending order.
            for (i in 0 until pinnedItemList.f.size) {
                val item = pinnedItemList[i] as A.L_2
                val index = t3.d_2.u(item.c.h(), itemProvider, item.a)
                if (index !in range && index >= 0 && index < itemProvider.a()) {
                    pinnedItems.add(index)
                }
            }
            for (index in range) {
                pinnedItems.add(index)
            }
            return pinnedItems
        }

        @JvmStatic
        fun <T : Comparable<*>> compareNullable(first: T?, second: T?): Int {
            // The same reference, including two nulls, gives 0. Null sorts before any value, so
            // compareNullable(null, 3) is -1.
            if (first === second) return 0
            if (first == null) return -1
            if (second == null) return 1
            @Suppress("UNCHECKED_CAST")
            return (first as Comparable<Any>).compareTo(second)
        }

        @JvmStatic
        fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: j2.g_2): Double {
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            return when (scale.ordinal) {
                0 -> max(widthPercent, heightPercent)
                1 -> min(widthPercent, heightPercent)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun createInvalidationState(): MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // API 28 and later use e1.d_2.a. Older versions reach the Handler(Looper, Callback,
            // boolean) constructor through reflection, passing true.
            if (Build.VERSION.SDK_INT >= 28) {
                return e1.d_2.a(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // If the constructor cannot be reached or created, a warning is logged and a plain
                // Handler(looper) is returned instead.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // Errors thrown inside the constructor are unwrapped: RuntimeException and Error
                // are rethrown as they are, and anything else is wrapped in a RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) throw cause
                if (cause is Error) throw cause
                throw RuntimeException(cause)
            }
        }

        @JvmStatic
        fun createFontFamilyResolver(context: Context): K0.q_2 {
            val loader = K0.b_2(context, 0)
            // The weight adjustment comes from K0.B_2.a.a(context) on API 31 and later, and is 0
            // below that.
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) K0.B_2.a.a(context) else 0
            return K0.q_2(loader, K0.d_2(weightAdjustment))
        }
    }
}
