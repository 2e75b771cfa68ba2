/*
 * Maps one argument to a result chosen by the fixed id. The branches return model ids as keys,
 * full-span ItemSize values, byte hex strings or GLRetroView snapshots, push capped progress, or
 * only cast the argument.
 */
package app.core

import app.data.model.Category
import app.data.model.Console
import app.data.model.Game
import app.data.net.Response
import app.ui.items.ItemScope
import app.ui.items.ItemSize
import app.ui.measure.SizeMeasurer
import app.ui.render.RenderScope
import app.update.Download
import app.update.GameDownloader
import app.update.UpdateManager
import com.pelreno.libretrodroid.GLRetroView
import org.json.JSONObject
import org.webrtc.SessionDescription
import java.io.File

// Several small callbacks sharing one class, picked by id
internal class SelectorFunction(private val id: Int) : Function1<Any?, Any?> {
    /**
     * Any id outside 0 to 28 falls to the else branch; an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (id) {
            0 -> {
                // Branches 0, 17 and 26 only check the argument's type and return Unit.
                p1 as Long
                return Unit
            }
            // Each layout branch measures ItemScope.fullSpan and ignores p1.
            1 -> return ItemSize(SizeMeasurer.measure(ItemScope.fullSpan))
            2 -> return ItemSize(SizeMeasurer.measure(ItemScope.fullSpan))
            3 -> return (p1 as Game).id
            4 -> return ItemSize(SizeMeasurer.measure(ItemScope.fullSpan))
            5 -> return ItemSize(SizeMeasurer.measure(ItemScope.fullSpan))
            6 -> return (p1 as Game).id
            7 -> return ItemSize(SizeMeasurer.measure(ItemScope.fullSpan))
            8 -> return (p1 as Category).id
            9 -> return (p1 as Download).game.id
            10 -> return ItemSize(SizeMeasurer.measure(ItemScope.fullSpan))
            11 -> return ItemSize(SizeMeasurer.measure(ItemScope.fullSpan))
            12 -> return (p1 as Game).id
            13 -> return (p1 as Game).id
            14 -> return (p1 as Console).id
            15 -> return (p1 as Game).id
            16 -> return (p1 as Game).id
            17 -> {
                p1 as RenderScope
                return Unit
            }
            18 -> return p1 as Response
            // Gives two lowercase hex digits; Java's Formatter treats a negative Byte as unsigned,
            // so -1 gives ff and 10 gives 0a.
            19 -> return String.format("%02x", (p1 as Byte))
            20 -> {
                val m = p1 as Int
                // Capped at 99, so 100 or 150 reports 99.
                UpdateManager.setProgress(if (m > 99) 99 else m)
                return Unit
            }
            21 -> return (p1 as File).isFile
            22 -> return (p1 as File).isFile
            23 -> {
                p1 as Int
                GameDownloader
                return Unit
            }
            24 -> {
                val j = p1 as JSONObject
                // Example: n 3 and nombre X gives "3 de X".
                return "${j.optInt("n")} de ${j.optString("nombre")}"
            }
            25 -> return String.format("%02x", (p1 as Byte))
            26 -> {
                p1 as SessionDescription
                return Unit
            }
            // Branch 27 returns serialized state and 28 returns serialized SRAM.
            27 -> return (p1 as GLRetroView).serializeState()
            28 -> return (p1 as GLRetroView).serializeSRAM()
            else -> return (p1 as GLRetroView).serializeState()
        }
    }
}
