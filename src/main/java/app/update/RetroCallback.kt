/*
 * Kind 0 stores the Int argument as progress for index; any other kind switches a GLRetroView to
 * disk index.
 */
package app.update

import com.pelreno.libretrodroid.GLRetroView

class RetroCallback(private val index: Int, private val kind: Int) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> GameDownloader.progress[index] = arg as Int
            else -> (arg as GLRetroView).changeDisk(index)
        }
    }
}
