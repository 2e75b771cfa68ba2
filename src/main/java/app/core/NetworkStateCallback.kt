package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.runtime.MutableState

/** Writes whether the device is online into [state] as the default network comes and goes (MultiModeCallback mode 1). */
class NetworkStateCallback(private val state: MutableState<Boolean>, @Suppress("unused") private val context: Context) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) { state.value = true }
    override fun onLost(network: Network) { state.value = false }
}
