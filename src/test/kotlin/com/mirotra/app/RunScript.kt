package com.mirotra.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's run command, not a test: `mvn -q test -Dtest=RunScript -Dscript=<file>` starts the server stand-in,
 * launches MainActivity under Robolectric and follows the script's steps, one a line (# starts a comment):
 * `tap <text>`, `type <field label> <text>` (a label with spaces goes in quotes), `back`, `key <KEYCODE>`,
 * `wait <seconds>`, `shot <file.png>` and `tree` (prints the screen's semantics tree). -Dscript may also hold the
 * steps themselves, separated by ';'. -Dtv=true starts the app as a TV; -Dserver.port fixes the stand-in's port
 * (so a phone or curl can reach it, e.g. to confirm a TV code); -Dapp.baseUrl uses another server instead.
 * The pom leaves this class out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunScript {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var scenario: ActivityScenario<MainActivity>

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
        if (System.getProperty("tv") == "true") {
            RuntimeEnvironment.setQualifiers("w960dp-h540dp-land-television")
            shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.software.leanback", true)
        }
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
        for (step in steps) {
            println("> $step")
            val command = step.substringBefore(' ')
            val argument = step.substringAfter(' ', "").trim()
            when (command) {
                "tap" -> tap(argument)
                "type" -> type(argument)
                "back" -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                "key" -> key(argument)
                "wait" -> wait(argument.toDouble())
                "shot" -> shot(argument)
                "tree" -> println(compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE))
                else -> error("Paso desconocido: $step")
            }
            compose.waitForIdle()
        }
    }

    /** Clicks the first node showing the text (whole text first, then content description, then part of a text). */
    private fun tap(text: String) {
        val node = listOf(
            compose.onAllNodesWithText(text),
            compose.onAllNodesWithContentDescription(text),
            compose.onAllNodesWithText(text, substring = true),
        ).firstOrNull { it.fetchSemanticsNodes().isNotEmpty() } ?: error("No hay nada con el texto «$text»")
        node[0].performClick()
    }

    /** Writes the text into the field with that label, replacing what it held. */
    private fun type(argument: String) {
        val quoted = argument.startsWith("\"")
        val label = if (quoted) argument.substring(1).substringBefore('"') else argument.substringBefore(' ')
        val text = (if (quoted) argument.substring(1).substringAfter('"') else argument.substringAfter(' ', "")).trim()
        val fields = compose.onAllNodes(hasText(label) and hasSetTextAction())
        if (fields.fetchSemanticsNodes().isEmpty()) error("No hay un campo «$label»")
        fields[0].performTextReplacement(text)
    }

    /** Presses and releases a key, e.g. DPAD_DOWN or KEYCODE_ENTER, as the activity's window receives it. */
    private fun key(name: String) {
        val code = KeyEvent.keyCodeFromString(if (name.startsWith("KEYCODE_")) name else "KEYCODE_$name")
        if (code == KeyEvent.KEYCODE_UNKNOWN) error("Tecla desconocida: $name")
        scenario.onActivity {
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
    }

    /** Lets the time pass: the app's clock and the real one (the server answers in real time). */
    private fun wait(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            compose.mainClock.advanceTimeBy(50)
        }
    }

    /** Draws the window into a PNG (captureToImage does not finish under Robolectric). */
    private fun shot(name: String) {
        lateinit var bitmap: Bitmap
        scenario.onActivity {
            val root = it.window.decorView
            bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
        }
        val file = File(name).absoluteFile
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Captura: $file")
    }
}
