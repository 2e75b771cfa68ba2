// Stand-in for the radial gamepad library's events: what RadialGamePad.events() emits.
package com.pelreno.radialgamepad.library.event

sealed class Event {
    /** id: the button's id (a KeyEvent keycode here); action: KeyEvent.ACTION_DOWN or ACTION_UP. */
    data class Button(val id: Int, val action: Int) : Event()

    /** id: the cross's or stick's id; axes from -1 to 1, x to the right, y down; (0, 0) when let go. */
    data class Direction(val id: Int, val xAxis: Float, val yAxis: Float) : Event()
}
