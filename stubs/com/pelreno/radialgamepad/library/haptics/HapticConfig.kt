// Stand-in for the radial gamepad library's haptic setting: PRESS vibrates briefly when a control is
// pressed, OFF never does.
package com.pelreno.radialgamepad.library.haptics

enum class HapticConfig { OFF, PRESS }
