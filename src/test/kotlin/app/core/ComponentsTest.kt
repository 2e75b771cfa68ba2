package app.core

import app.RegisterActivity
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.requestFocus
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shared widgets of ComponentsKt (Java, driven through the N.p_2 Composer adapter) inside a real activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComponentsTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /** The app's manifest does not declare ComponentActivity; register it before the rule launches it. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(RegisterActivity()).around(compose)

    @Test
    fun pillButtonErrorMessageAndSectionTitleShowTheirTextAndReachTheirCallbacks() {
        var played = 0
        var retried = 0
        compose.setContent {
            Column {
                // Defaults 62: modifier, highlighted, icon and height take PillButton's own defaults.
                ComponentsKt.PillButton("Jugar", null, false, null, 0f, false, { played++ }, N.p_2(currentComposer), 0, 62)
                ComponentsKt.SectionTitle("Novedades", null, N.p_2(currentComposer), 0, 2)
                ComponentsKt.ErrorMessage("Sin conexión", null, { retried++ }, N.p_2(currentComposer), 0, 0)
            }
        }

        compose.onNodeWithText("Jugar").assertIsDisplayed().performClick()
        compose.onNodeWithText("NOVEDADES").assertIsDisplayed()
        compose.onNodeWithText("Sin conexión").assertIsDisplayed()
        compose.onNodeWithText("Reintentar").assertIsDisplayed().performClick()
        compose.onNodeWithText("Reintentar").performClick()

        // Focus is state read inside PillButton's own restart group: the button recomposes through its restart lambda.
        compose.onNodeWithText("Jugar").requestFocus()
        compose.waitForIdle()
        compose.onNodeWithText("Jugar").assertIsDisplayed().performClick()

        assertEquals(2, played)
        assertEquals(2, retried)
    }
}
