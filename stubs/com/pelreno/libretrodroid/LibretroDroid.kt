// Stand-in for the libretro bridge's static entry points (no native core here): pause() halts the
// one emulator core of the process until a GLRetroView is resumed.
package com.pelreno.libretrodroid

object LibretroDroid {
    @Volatile
    internal var paused = false

    @JvmStatic
    fun pause() {
        paused = true
    }
}
