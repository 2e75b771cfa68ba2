package com.mirotra.app

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import java.io.File
import java.time.Duration
import java.util.Collections
import java.util.IdentityHashMap
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

/**
 * The README's run command, not a test: `mvn -q test -Dtest=RunScript -Dscript=<file>` starts the server stand-in,
 * launches MainActivity under Robolectric and follows the script's steps, one a line (# starts a comment); the README
 * lists them. After each step it does the system's part: it opens the app's activities that were started (`Abre:`),
 * closes those that finished (`Cierra:`), prints intents for other apps (`Intento:`), permission requests, toasts and
 * notifications. -Dscript may also hold the steps themselves, separated by ';'. -Dqualifiers sets the screen (a phone's
 * by default), -Dtv=true starts the app as a TV; -Dserver.port fixes the stand-in's port (so a phone or curl can reach
 * it, e.g. to confirm a TV code); -Dapp.baseUrl uses another server instead. The pom leaves this class out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunScript {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    /** The app's activities as the system stacks them; the last one is the current screen. */
    private val screens = ArrayList<ActivityController<out Activity>>()
    private val current get() = screens.lastOrNull()?.get() ?: error("La app no tiene pantallas abiertas")
    /** What `allow`/`deny` answer: the last permission request, consent or settings screen. */
    private var answer: ((Boolean) -> Unit)? = null
    private var toastsShown = 0
    private val toastText = ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }
    /** Permission requests and notifications already printed. */
    private val seen = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
    /** What each `type` wrote, by the label it was given: the field no longer shows a placeholder label. */
    private val typed = HashMap<String, String>()

    @Test
    fun run() {
        val script = System.getProperty("script") ?: error("Falta -Dscript=<archivo o pasos>")
        val file = File(script)
        val steps = (if (file.isFile) file.readLines() else script.split(';'))
            .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        if (System.getProperty("app.baseUrl") == null) {
            val server = server.GameServer.start(Integer.getInteger("server.port", 0))
            System.setProperty("app.baseUrl", server.baseUrl())
        }
        println("Servidor: " + System.getProperty("app.baseUrl"))
        val tv = System.getProperty("tv") == "true"
        // Activities get a context of their own, tied to the display, as on a device (the motion controls ask it).
        System.setProperty("robolectric.createActivityContexts", "true")
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers") ?: if (tv) "w960dp-h540dp-land-television" else "w411dp-h891dp")
        if (tv) {
            shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        } else {
            shadowOf(app.packageManager).setSystemFeature("android.hardware.touchscreen", true)
            shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        }
        screens += Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        for (step in steps) {
            println("> $step")
            check(screens.isNotEmpty()) { "La app se cerró" }
            val command = step.substringBefore(' ')
            val argument = step.substringAfter(' ', "").trim()
            when (command) {
                "tap" -> tap(argument)
                "scroll" -> if (!scroll(argument)) error("Ninguna lista muestra «$argument»")
                "type" -> type(argument)
                "back" -> back()
                "key" -> key(argument)
                "touch" -> touch(argument)
                "tilt" -> tilt(argument)
                "allow", "deny" -> {
                    val reply = answer ?: error("No hay nada que responder")
                    answer = null
                    reply(command == "allow")
                }
                "wait" -> wait(argument.toDouble())
                "shot" -> shot(argument)
                "tree" -> println(compose.onAllNodes(isRoot() and onScreen()).printToString(Int.MAX_VALUE))
                else -> error("Paso desconocido: $step")
            }
            settle()
        }
    }

    /** The activity a view or dialog belongs to. */
    private fun activityOf(context: Context?): Activity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as Activity?

    /** Nodes of the current activity's windows (its dialogs too), not of the ones below it. */
    private fun onScreen() = SemanticsMatcher("en la pantalla actual") {
        activityOf((it.root as? ViewRootForTest)?.view?.context) === current
    }

    /** The system's part after a step: activities started and finished, requests, toasts and notifications. */
    private fun settle() {
        compose.waitForIdle()
        val instrumentation = shadowOf(app)
        while (true) {
            val started = generateSequence { instrumentation.nextStartedActivityForResult }.toList().reversed()
            instrumentation.clearNextStartedActivities()
            started.forEach { open(it.intent, it.requestCode) }
            val finished = screens.filter { it.get().isFinishing }
            finished.forEach { close(it) }
            if (started.isEmpty() && finished.isEmpty()) break
            compose.waitForIdle()
        }
        if (screens.isEmpty()) return
        val request = shadowOf(current).lastRequestedPermission
        if (request != null && seen.add(request)) {
            val asker = current
            println("Pide permiso: " + request.requestedPermissions.joinToString())
            answer = { allowed ->
                val perms = request.requestedPermissions
                if (allowed) shadowOf(app).grantPermissions(*perms) else shadowOf(app).denyPermissions(*perms)
                val result = if (allowed) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                asker.onRequestPermissionsResult(request.requestCode, perms, IntArray(perms.size) { result })
            }
        }
        val toasts = shadowOf(app).shownToasts
        toasts.drop(toastsShown).forEach { println("Toast: " + toastText.get(shadowOf(it))) }
        toastsShown = toasts.size
        for (n in shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications) {
            if (seen.add(n)) println("Notificación: ${n.extras.getCharSequence("android.title")} · ${n.extras.getCharSequence("android.text")}")
        }
    }

    /** An activity of this app opens on top; another app's is printed (and a result it owes is answered by allow/deny). */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun open(intent: Intent, requestCode: Int) {
        val name = intent.component?.className
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return // answered as a permission request
        if (name == null || !name.startsWith("com.mirotra.app.")) {
            println("Intento: ${intent.action ?: intent.component?.flattenToShortString()} ${intent.data ?: ""}")
            val screen = screens.last()
            if (intent.action == Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES) answer = { allowed ->
                shadowOf(app.packageManager).setCanRequestPackageInstalls(allowed)
                screen.pause().stop().restart().resume()
            } else if (requestCode >= 0) answer = { allowed ->
                shadowOf(screen.get()).receiveResult(intent, if (allowed) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent())
            }
            return
        }
        val extras = intent.extras?.let { e -> e.keySet().sorted().joinToString(", ", " {", "}") { "$it=${e.get(it)}" } } ?: ""
        println("Abre: $name$extras")
        val below = screens.lastOrNull()
        below?.pause()
        screens += Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
        below?.stop()
    }

    /** A finished activity is taken through pause, stop and destroy; the one below it is current again. */
    private fun close(screen: ActivityController<out Activity>) {
        println("Cierra: ${screen.get().javaClass.name}")
        val wasCurrent = screen === screens.last()
        screens.remove(screen)
        if (wasCurrent) {
            screen.pause()
            screens.lastOrNull()?.restart()?.resume()
        }
        screen.stop().destroy()
    }

    /** Clicks what shows the text: a clickable node first, whole text or description before part of a text; one in a
     *  list is scrolled to (and searched for in the lists when not shown yet). */
    private fun tap(text: String) {
        val nodes = find(text) ?: (if (scroll(text)) find(text) else null) ?: error("No hay nada con el texto «$text»")
        val node = nodes[0]
        if (hasAnyAncestor(hasScrollAction()).matches(node.fetchSemanticsNode())) node.performScrollTo()
        node.performClick()
    }

    private fun find(text: String): SemanticsNodeInteractionCollection? {
        val shows = hasText(text) or hasContentDescription(text)
        val part = hasText(text, substring = true)
        return listOf(shows and hasClickAction(), shows, part and hasClickAction(), part)
            .map { compose.onAllNodes(it and onScreen()) }
            .firstOrNull { it.fetchSemanticsNodes().isNotEmpty() }
    }

    /** Scrolls the screen's lists (outer first) until the text shows; false when none holds it. */
    private fun scroll(text: String): Boolean {
        val target = hasText(text, substring = true) or hasContentDescription(text)
        val lists = compose.onAllNodes(hasScrollAction() and onScreen())
        return lists.fetchSemanticsNodes().indices.any { runCatching { lists[it].performScrollToNode(target) }.isSuccess }
    }

    /** Writes the text into the field with that label (or holding that text, or the one last typed under it). */
    private fun type(argument: String) {
        val quoted = argument.startsWith("\"")
        val label = if (quoted) argument.substring(1).substringBefore('"') else argument.substringBefore(' ')
        val text = (if (quoted) argument.substring(1).substringAfter('"') else argument.substringAfter(' ', "")).trim()
        val known = typed[label]?.let { hasText(label) or hasText(it) } ?: hasText(label)
        val fields = compose.onAllNodes(known and hasSetTextAction() and onScreen())
        if (fields.fetchSemanticsNodes().isEmpty()) error("No hay un campo «$label»")
        fields[0].performTextReplacement(text)
        typed[label] = text
    }

    /** Back as the system gives it: to the current activity's dialog when one shows, else to the activity. */
    @Suppress("DEPRECATION")
    private fun back() {
        val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && activityOf(it.context) === current }
        when {
            dialog != null -> dialog.onBackPressed()
            current is ComponentActivity -> (current as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            else -> current.onBackPressed()
        }
    }

    /** Presses a key, e.g. DPAD_DOWN or KEYCODE_ENTER, holds it briefly and releases it, as the window receives it. */
    private fun key(name: String) {
        val code = KeyEvent.keyCodeFromString(if (name.startsWith("KEYCODE_")) name else "KEYCODE_$name")
        if (code == KeyEvent.KEYCODE_UNKNOWN) error("Tecla desconocida: $name")
        val down = SystemClock.uptimeMillis()
        current.dispatchKeyEvent(KeyEvent(down, down, KeyEvent.ACTION_DOWN, code, 0))
        pass(100)
        current.dispatchKeyEvent(KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0))
    }

    /** Presses at a point of the current window (pixels), holds briefly and releases. */
    private fun touch(argument: String) {
        val (x, y) = argument.split(' ').filter { it.isNotEmpty() }.map { it.toFloat() }
        val window = current.window.decorView
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        pass(150)
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    /** One accelerometer reading (m/s² on x, y, z) to the app's listeners. */
    private fun tilt(argument: String) {
        val values = argument.split(' ').filter { it.isNotEmpty() }.map { it.toFloat() }.toFloatArray()
        val sensors = app.getSystemService(SensorManager::class.java)!!
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: error("Este aparato no tiene acelerómetro")
        val event = SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(values)
            .setTimestamp(SystemClock.elapsedRealtimeNanos()).build()
        shadowOf(sensors).sendSensorEventToListeners(event, accelerometer)
    }

    /** Lets the time pass: the main looper's clock, Compose's and the real one (the server answers in real time). */
    private fun wait(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) pass(50)
    }

    private fun pass(ms: Long) {
        Thread.sleep(ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        compose.mainClock.advanceTimeBy(ms)
    }

    /** Draws the current window into a PNG (captureToImage does not finish under Robolectric). */
    private fun shot(name: String) {
        val root = current.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(name).absoluteFile
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Captura: $file")
    }
}
