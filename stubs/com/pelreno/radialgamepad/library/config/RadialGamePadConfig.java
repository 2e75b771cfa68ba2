// Stand-in for the radial gamepad library's pad settings: the number of sectors around the centre,
// the centre control, the controls around it, haptics and colours. The constructor has the shape of
// a Kotlin default-arguments constructor, as the Java callers call it: bit i of mask set means
// argument i takes its default (debug false); marker is ignored.
package com.pelreno.radialgamepad.library.config;

import com.pelreno.radialgamepad.library.haptics.HapticConfig;

import java.util.Collections;
import java.util.List;

public final class RadialGamePadConfig {
    public final int sockets;
    public final PrimaryDialConfig primaryDial;
    public final List<SecondaryDialConfig> secondaryDials;
    public final HapticConfig haptic;
    public final RadialGamePadTheme theme;
    public final boolean debug; // kept; unused here

    public RadialGamePadConfig(int sockets, PrimaryDialConfig primaryDial, List<SecondaryDialConfig> secondaryDials,
                               HapticConfig haptic, RadialGamePadTheme theme, boolean debug, int mask, Object marker) {
        this.sockets = Math.max(1, sockets);
        this.primaryDial = primaryDial;
        this.secondaryDials = secondaryDials == null ? Collections.emptyList() : secondaryDials;
        this.haptic = haptic == null ? HapticConfig.OFF : haptic;
        this.theme = theme;
        this.debug = (mask & 32) == 0 && debug;
    }
}
