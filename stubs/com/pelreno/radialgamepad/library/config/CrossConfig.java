// Stand-in for the radial gamepad library's d-pad settings. The constructor has the shape of a
// Kotlin default-arguments constructor, as the Java callers call it: bit i of mask set means
// argument i takes its default (shape STANDARD, iconId null, extras empty, contentDescription null,
// diagonals true, theme null); marker is ignored.
package com.pelreno.radialgamepad.library.config;

import java.util.Collections;
import java.util.Set;

public final class CrossConfig {
    /** STANDARD is drawn as a plus sign, CIRCLE as a disc; both read touches the same way. */
    public enum Shape { STANDARD, CIRCLE }

    public final int id; // the Direction id: 0 d-pad, 1 left stick, 2 right stick
    public final Shape shape;
    public final Integer iconId; // kept; nothing but the shape is drawn
    public final Set<?> extras; // kept; unused here
    public final String contentDescription;
    public final boolean diagonals; // false: only the four straight directions
    public final RadialGamePadTheme theme; // kept; the pad's theme is used

    public CrossConfig(int id, Shape shape, Integer iconId, Set<?> extras, String contentDescription,
                       boolean diagonals, RadialGamePadTheme theme, int mask, Object marker) {
        this.id = id;
        this.shape = (mask & 2) != 0 || shape == null ? Shape.STANDARD : shape;
        this.iconId = (mask & 4) != 0 ? null : iconId;
        this.extras = (mask & 8) != 0 || extras == null ? Collections.emptySet() : extras;
        this.contentDescription = (mask & 16) != 0 ? null : contentDescription;
        this.diagonals = (mask & 32) != 0 || diagonals;
        this.theme = (mask & 64) != 0 ? null : theme;
    }
}
