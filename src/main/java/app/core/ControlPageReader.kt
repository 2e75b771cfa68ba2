package app.core

import app.player.support.SignalServer
import com.mirotra.app.R

/** Kind 8: the phone-controller page the SignalServer serves at /c (res/raw/control.html), read on first use. */
class ControlPageReader(private val kind: Int, private val owner: Any) : () -> String {
    override fun invoke(): String =
        (owner as SignalServer).context.resources.openRawResource(R.raw.control).bufferedReader().use { it.readText() }
}
