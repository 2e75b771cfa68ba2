// Stand-in for the radial gamepad library's colours: ARGB ints and a stroke width in dp.
package com.pelreno.radialgamepad.library.config;

public final class RadialGamePadTheme {
    /**
     * Only normal, pressed, text and background colours are drawn here; the library also uses the
     * stroke settings.
     */
    public final int normalColor, pressedColor, secondaryColor, textColor, backgroundColor, backgroundStrokeColor;
    public final float strokeWidthDp;
    public final int strokeColor, lightColor, shadowColor;

    public RadialGamePadTheme(int normalColor, int pressedColor, int secondaryColor, int textColor,
                              int backgroundColor, int backgroundStrokeColor, float strokeWidthDp,
                              int strokeColor, int lightColor, int shadowColor) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
        this.secondaryColor = secondaryColor;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.backgroundStrokeColor = backgroundStrokeColor;
        this.strokeWidthDp = strokeWidthDp;
        this.strokeColor = strokeColor;
        this.lightColor = lightColor;
        this.shadowColor = shadowColor;
    }
}
