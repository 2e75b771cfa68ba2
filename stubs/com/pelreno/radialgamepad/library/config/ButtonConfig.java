// Stand-in for the radial gamepad library's button settings. The constructor has the shape of a
// Kotlin default-arguments constructor, as the Java callers call it: bit i of mask set means
// argument i takes its default (label null, toggle false, iconId null, contentDescription null,
// extras empty, visible true, theme null); marker is ignored.
package com.pelreno.radialgamepad.library.config;

import java.util.Collections;
import java.util.Set;

public final class ButtonConfig {
    public final int id; // what the button sends: a KeyEvent keycode
    public final String label;
    public final boolean toggle; // kept; this stand-in does not latch buttons
    public final Integer iconId; // kept; only labels are drawn
    public final String contentDescription;
    public final Set<?> extras; // kept; unused here
    public final boolean visible; // an invisible button is neither drawn nor touchable
    public final RadialGamePadTheme theme; // kept; the pad's theme is used

    public ButtonConfig(int id, String label, boolean toggle, Integer iconId, String contentDescription,
                        Set<?> extras, boolean visible, RadialGamePadTheme theme, int mask, Object marker) {
        this.id = id;
        this.label = (mask & 2) != 0 ? null : label;
        this.toggle = (mask & 4) == 0 && toggle;
        this.iconId = (mask & 8) != 0 ? null : iconId;
        this.contentDescription = (mask & 16) != 0 ? null : contentDescription;
        this.extras = (mask & 32) != 0 || extras == null ? Collections.emptySet() : extras;
        this.visible = (mask & 64) != 0 || visible;
        this.theme = (mask & 128) != 0 ? null : theme;
    }
}
