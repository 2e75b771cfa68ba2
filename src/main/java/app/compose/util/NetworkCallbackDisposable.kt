package app.compose.util

import android.net.ConnectivityManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.core.NetworkStateCallback

/** What the network DisposableEffect returns: leaving the composition unregisters the callback (when one was registered). */
class NetworkCallbackDisposable(
    @Suppress("unused") private val scope: DisposableEffectScope,
    private val manager: ConnectivityManager?,
    private val callback: NetworkStateCallback,
) : DisposableEffectResult {
    override fun dispose() {
        runCatching { manager?.unregisterNetworkCallback(callback) }
    }
}
