// Stand-in for the radial gamepad library's centre control: a d-pad, an analog stick or a ring of
// buttons. The constructors with "int mask, Object marker" have the shape of Kotlin
// default-arguments constructors, as the Java callers call them: bit i of mask set means argument
// i takes its default; marker is ignored.
package com.pelreno.radialgamepad.library.config;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class PrimaryDialConfig {
    private PrimaryDialConfig() {}

    public static final class Cross extends PrimaryDialConfig {
        public final CrossConfig crossConfig;

        public Cross(CrossConfig crossConfig) {
            this.crossConfig = crossConfig;
        }
    }

    /** An analog stick sending Direction(id, x, y); defaults: iconId null, extras empty, the rest null. */
    public static final class Stick extends PrimaryDialConfig {
        public final int id;
        public final Integer iconId; // kept; unused here
        public final Set<?> extras; // kept; unused here
        public final String contentDescription;
        public final RadialGamePadTheme theme; // kept; the pad's theme is used

        public Stick(int id, Integer iconId, Set<?> extras, String contentDescription, RadialGamePadTheme theme,
                     int mask, Object marker) {
            this.id = id;
            this.iconId = (mask & 2) != 0 ? null : iconId;
            this.extras = (mask & 4) != 0 || extras == null ? Collections.emptySet() : extras;
            this.contentDescription = (mask & 8) != 0 ? null : contentDescription;
            this.theme = (mask & 16) != 0 ? null : theme;
        }
    }

    /**
     * Buttons in a ring, the first at rotationDegrees (counter-clockwise from the right), an
     * optional one in the middle. Defaults: center null, rotationDegrees 0, sticky false, theme null.
     */
    public static final class PrimaryButtons extends PrimaryDialConfig {
        public final List<ButtonConfig> dials;
        public final ButtonConfig center;
        public final float rotationDegrees;
        public final boolean sticky; // kept; unused here
        public final RadialGamePadTheme theme; // kept; the pad's theme is used

        public PrimaryButtons(List<ButtonConfig> dials, ButtonConfig center, float rotationDegrees, boolean sticky,
                              RadialGamePadTheme theme, int mask, Object marker) {
            this.dials = dials;
            this.center = (mask & 2) != 0 ? null : center;
            this.rotationDegrees = (mask & 4) != 0 ? 0f : rotationDegrees;
            this.sticky = (mask & 8) == 0 && sticky;
            this.theme = (mask & 16) != 0 ? null : theme;
        }
    }
}
