/*
 * Drives TvPairingFlow on an IO coroutine against TestServer and checks the pairing path end to
 * end. The flow publishes a code and a QR link into Compose state holders, and it replaces the
 * code once that code expires. After a phone confirms the current code with a user's credentials,
 * the flow calls its pairing callback, stores the session and returns from run. The test polls the
 * shared state with until, so each wait fails after 20 seconds instead of hanging.
 */
package app.downloads

import androidx.compose.runtime.mutableStateOf
import app.DrainMainLooper
import app.TestServer
import app.update.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TvPairingFlowTest {
    @get:Rule
    val drain = DrainMainLooper()

    private val error = mutableStateOf<String?>(null)
    private val code = mutableStateOf<String?>(null)
    private val qr = mutableStateOf<String?>(null)
    private val url = mutableStateOf<String?>(null)

    /**
     * Polls every 50 ms; withTimeout throws if check stays false for 20 s, and that fails the
     * test.
     */
    private suspend fun until(check: () -> Boolean) = withTimeout(20_000) { while (!check()) delay(50) }

    @Test
    fun aCodeConfirmedByPhoneLogsTheTvInAndAnExpiredCodeIsReplaced() = runBlocking {
        TestServer.baseUrl
        // Starts with no stored session, so the login checked at the end can only come from
        // pairing.
        AppPrefs.clearSession()
        var paired = false
        val flow = launch(Dispatchers.IO) { TvPairingFlow({ paired = true }, error, code, qr, url).run() }
        until { code.value != null }
        val first = code.value!!
        assertTrue(qr.value!!.startsWith("http"))
        // Waiting for a different code relies on the server expiring the first one within the 20 s
        // timeout.
        until { code.value != first }
        TestServer.post("tv/confirmar", "codigo" to code.value!!, "username" to "beto", "password" to "beto123")
        until { paired }
        // join returns only after run finishes, so the flow must end on its own once paired.
        flow.join()
        assertTrue(AppPrefs.isLoggedIn())
        assertEquals("beto", AppPrefs.prefs.getString("usuario", null))
        assertNotEquals(first, code.value)
    }
}
