// Stand-in for the settings a libretro emulator view is built from (no native core here): what the
// player sets before creating GLRetroView.
package com.pelreno.libretrodroid

import android.content.Context

class GLRetroViewData(context: Context) {
    /** The core library, e.g. "libsnes9x_libretro_android.so"; null or blank fails with error 0. */
    var coreFilePath: String? = null

    /** The game: a ROM, a romset zip or an .m3u playlist of discs; missing or empty fails with error 1. */
    var gameFilePath: String? = null

    /** Where the core looks for BIOS files. */
    var systemDirectory: String = context.filesDir.absolutePath

    /** Where the core keeps its own save files. */
    var savesDirectory: String = context.filesDir.absolutePath

    /** Battery RAM to start with, as serializeSRAM() returned it. */
    var saveRAMState: ByteArray? = null

    /** A state to restore right after loading, as serializeState() returned it; a bad one fails with error 3. */
    var initialState: ByteArray? = null
}
