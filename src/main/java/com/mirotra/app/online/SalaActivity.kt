// Compile bridge, not the activity: branch `online` writes SalaActivity at this same path and its file replaces this one
// when it lands. Only the members DispatchAction (kind 10) and MultiModeCallback (mode 6) name.
package com.mirotra.app.online

import androidx.activity.ComponentActivity
import org.json.JSONObject

class SalaActivity : ComponentActivity() {
    fun setStatus(text: String) {}
    fun sendMessage(message: JSONObject) {}
    companion object { @JvmField val INIT_MARKER = 0 }
}
