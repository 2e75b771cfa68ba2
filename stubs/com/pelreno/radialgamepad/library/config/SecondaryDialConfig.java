// Stand-in for the radial gamepad library's controls around the centre. The ring around the centre
// is cut into RadialGamePadConfig.sockets equal sectors, counted counter-clockwise from the right;
// a control takes `spread` sectors from `index`, sits at `distance` (a fraction of the ring's width,
// 0 = its middle) and is `scale` times its natural size. The constructors have the shape of Kotlin
// default-arguments constructors, as the Java callers call them: bit i of mask set means argument
// i takes its default (null for rotationDegrees and theme); marker is ignored.
package com.pelreno.radialgamepad.library.config;

public abstract class SecondaryDialConfig {
    public final int index;
    public final int spread;
    public final float scale;
    public final float distance;
    public final RadialGamePadTheme theme; // kept; the pad's theme is used

    private SecondaryDialConfig(int index, int spread, float scale, float distance, RadialGamePadTheme theme) {
        this.index = index;
        this.spread = Math.max(1, spread);
        this.scale = scale;
        this.distance = distance;
        this.theme = theme;
    }

    public static final class SingleButton extends SecondaryDialConfig {
        public final ButtonConfig buttonConfig;
        public final Float rotationDegrees; // kept; labels are drawn upright

        public SingleButton(int index, float scale, float distance, ButtonConfig buttonConfig, Float rotationDegrees,
                            RadialGamePadTheme theme, int mask, Object marker) {
            super(index, 1, scale, distance, (mask & 32) != 0 ? null : theme);
            this.buttonConfig = buttonConfig;
            this.rotationDegrees = (mask & 16) != 0 ? null : rotationDegrees;
        }
    }

    /** One button over two sectors. */
    public static final class DoubleButton extends SecondaryDialConfig {
        public final ButtonConfig buttonConfig;
        public final Float rotationDegrees; // kept; labels are drawn upright

        public DoubleButton(int index, float distance, ButtonConfig buttonConfig, Float rotationDegrees,
                            RadialGamePadTheme theme, int mask, Object marker) {
            super(index, 2, 1f, distance, (mask & 16) != 0 ? null : theme);
            this.buttonConfig = buttonConfig;
            this.rotationDegrees = (mask & 8) != 0 ? null : rotationDegrees;
        }
    }

    public static final class Cross extends SecondaryDialConfig {
        public final CrossConfig crossConfig;

        public Cross(int index, int spread, float scale, float distance, CrossConfig crossConfig,
                     RadialGamePadTheme theme, int mask, Object marker) {
            super(index, spread, scale, distance, (mask & 32) != 0 ? null : theme);
            this.crossConfig = crossConfig;
        }
    }
}
