/*
 * Builds the on-screen RadialGamePad layouts for a system key. createConsoleConfigs returns a
 * Pair: the first config holds the directional dial and the second holds the action buttons. Every
 * config uses the shared defaultTheme and a haptic level chosen by one boolean, and each button
 * side gets the prebuilt START and MENU dials. Systems without a layout of their own are first
 * folded into nes, snes, md or arcade, and any key still unmatched falls through to a four-button
 * default.
 */
package app.player.support;

import android.view.KeyEvent;

import com.pelreno.radialgamepad.library.config.ButtonConfig;
import com.pelreno.radialgamepad.library.config.CrossConfig;
import com.pelreno.radialgamepad.library.config.PrimaryDialConfig;
import com.pelreno.radialgamepad.library.config.RadialGamePadConfig;
import com.pelreno.radialgamepad.library.config.RadialGamePadTheme;
import com.pelreno.radialgamepad.library.config.SecondaryDialConfig;
import com.pelreno.radialgamepad.library.haptics.HapticConfig;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Presets y config helpers del controles táctiles radiales (RadialGamePad).
 */
public abstract class RadialGamePadPresets {

    /**
     * One theme instance is shared by every config built in this class, so changing it restyles
     * all systems at once.
     */
    public static final RadialGamePadTheme defaultTheme = new RadialGamePadTheme(
            1090519039, -1713224612, 1090519039,
            -855638017, 352321535, 452984831, 1.5f, 1442840575,
            872415231, 0
    );

    /**
     * Used as the primary dial by every createCrossConfig layout; n64 builds a stick instead.
     */
    public static final PrimaryDialConfig.Cross primaryCross = new PrimaryDialConfig.Cross(
            new CrossConfig(0, null, null, null, null, false, null, 126, null)
    );

    /**
     * Sits at position 10 with a third argument of -0.1f, where START, SELECT and
     * createSingleButton use 0.0f.
     */
    public static final SecondaryDialConfig.SingleButton menuButton = new SecondaryDialConfig.SingleButton(
            10,
            1.0f,
            -0.1f,
            buttonConfig(KeyEvent.KEYCODE_BUTTON_MODE, "MENÚ"),
            null,
            null,
            48,
            null
    );

    public static final SecondaryDialConfig.SingleButton startButton = new SecondaryDialConfig.SingleButton(
            4,
            1.0f,
            0.0f,
            buttonConfig(KeyEvent.KEYCODE_BUTTON_START, "START"),
            null,
            null,
            48,
            null
    );

    /**
     * SELECT at position 2 appears on the cross side for nes, gb, gbc, gba, psx and the default
     * layout. Arcade puts a "MONEDA" button with the same keycode and position there, and md, sms,
     * gg and n64 have none.
     */
    public static final SecondaryDialConfig.SingleButton selectButton = new SecondaryDialConfig.SingleButton(
            2,
            1.0f,
            0.0f,
            buttonConfig(KeyEvent.KEYCODE_BUTTON_SELECT, "SELECT"),
            null,
            null,
            48,
            null
    );

    /**
     * Same shape as the static single buttons (1.0f and 0.0f) but with a caller-chosen label,
     * position and keycode; psx, for example, places L2 at 5 and R2 at 1.
     */
    public static SecondaryDialConfig.SingleButton createSingleButton(String label, int position, int keyEvent) {
        return new SecondaryDialConfig.SingleButton(
                position,
                1.0f,
                0.0f,
                buttonConfig(keyEvent, label),
                null,
                null,
                48,
                null
        );
    }

    /**
     * Every caller uses this for shoulder buttons: L or L1 at position 3 on the cross side, and R
     * or R1 at position 2 on the button side.
     */
    public static SecondaryDialConfig.DoubleButton createDoubleButton(String label, int position, int keyEvent) {
        return new SecondaryDialConfig.DoubleButton(
                position,
                0.0f,
                buttonConfig(keyEvent, label),
                null,
                null,
                24,
                null
        );
    }

    /**
     * The label goes into both the second and the fifth argument; all other arguments are the same
     * for every button built here.
     */
    public static ButtonConfig buttonConfig(int keycode, String text) {
        return new ButtonConfig(keycode, text, false, null, text, null, false, null, 236, null);
    }

    /**
     * angle is forwarded to PrimaryButtons: two-button layouts pass 30.0f and three- or
     * four-button layouts pass 0.0f. Secondary dials keep the order in which they are passed.
     */
    public static RadialGamePadConfig createRadialConfig(HapticConfig hapticLevel, List<ButtonConfig> primaryButtons, float angle, SecondaryDialConfig... secondaryDials) {
        return new RadialGamePadConfig(12, new PrimaryDialConfig.PrimaryButtons(primaryButtons, null, angle, false, null, 26, null), ArraysKt.toList(secondaryDials), hapticLevel, defaultTheme, false, 32, null);
    }

    /**
     * With no secondary dials passed, as for md, sms and gg, the cross side holds only
     * primaryCross.
     */
    public static RadialGamePadConfig createCrossConfig(HapticConfig hapticLevel, SecondaryDialConfig... secondaryDials) {
        return new RadialGamePadConfig(12, primaryCross, ArraysKt.toList(secondaryDials), hapticLevel, defaultTheme, false, 32, null);
    }

    public static kotlin.Pair createConsoleConfigs(String consolaReal, boolean pressHaptics) {
        // Algunos cores comparten layout — mapeamos las variantes al básico.
        String consola = consolaReal;
        // Only this first switch rewrites the key, so a folded system gets exactly its target's
        // layout; for example "pcecd" becomes "nes" and gets A, B, SELECT, START and MENU. Keys
        // not listed, such as "gba" or "psx", pass through unchanged, and a null key throws here.
        switch (consola) {
            case "coleco": consola = "nes"; break;
            case "dos":    consola = "snes"; break;
            case "lynx":   consola = "nes"; break;
            case "msx":    consola = "nes"; break;
            case "mame":   consola = "arcade"; break;
            case "segacd": consola = "md"; break;
            case "sega32x": consola = "md"; break;
            case "vb":     consola = "snes"; break;
            case "ws":     consola = "nes"; break;
            case "ngp":    consola = "nes"; break;
            case "pce":    consola = "nes"; break;
            case "pcecd":  consola = "nes"; break;
            case "atari2600": consola = "nes"; break;
            case "atari7800": consola = "nes"; break;
        }

        // Every config built below receives this same haptic level.
        HapticConfig hapticLevel = pressHaptics ? HapticConfig.PRESS : HapticConfig.OFF;
        // nes, gb, gbc and gba reuse both of these buttons, and the default layout reuses btnB.
        // Other layouts build their own buttons with different labels on the same keycodes.
        ButtonConfig btnA = buttonConfig(KeyEvent.KEYCODE_BUTTON_A, "A");
        ButtonConfig btnB = buttonConfig(KeyEvent.KEYCODE_BUTTON_B, "B");

        switch (consola) {
            // Also used by segacd and sega32x. The labels are reordered against the keycodes: C
            // sends BUTTON_A, B sends BUTTON_B and A sends BUTTON_Y. There is no SELECT.
            case "md": {
                RadialGamePadConfig cross = createCrossConfig(hapticLevel);
                RadialGamePadConfig radial = createRadialConfig(hapticLevel, CollectionsKt.listOf(new ButtonConfig[]{
                        buttonConfig(KeyEvent.KEYCODE_BUTTON_A, "C"),
                        buttonConfig(KeyEvent.KEYCODE_BUTTON_B, "B"),
                        buttonConfig(KeyEvent.KEYCODE_BUTTON_Y, "A")
                }), 0.0f, startButton, menuButton);
                return new kotlin.Pair(cross, radial);
            }
            case "gb":
            case "gbc":
            // Also used by every key folded into nes (coleco, lynx, msx, ws, ngp, pce, pcecd,
            // atari2600, atari7800).
            case "nes": {
                RadialGamePadConfig cross = createCrossConfig(hapticLevel, selectButton);
                RadialGamePadConfig radial = createRadialConfig(hapticLevel, CollectionsKt.listOf(new ButtonConfig[]{btnA, btnB}), 30.0f, startButton, menuButton);
                return new kotlin.Pair(cross, radial);
            }
            case "gg":
            case "sms": {
                RadialGamePadConfig cross = createCrossConfig(hapticLevel);
                RadialGamePadConfig radial = createRadialConfig(hapticLevel, CollectionsKt.listOf(new ButtonConfig[]{
                        buttonConfig(KeyEvent.KEYCODE_BUTTON_A, "2"),
                        buttonConfig(KeyEvent.KEYCODE_BUTTON_B, "1")
                }), 30.0f, startButton, menuButton);
                return new kotlin.Pair(cross, radial);
            }
            case "gba": {
                // L at position 3 on the cross side mirrors R at position 2 on the button side.
                RadialGamePadConfig cross = createCrossConfig(hapticLevel, selectButton, createDoubleButton("L", 3, KeyEvent.KEYCODE_BUTTON_L1));
                RadialGamePadConfig radial = createRadialConfig(hapticLevel, CollectionsKt.listOf(new ButtonConfig[]{btnA, btnB}), 30.0f, createDoubleButton("R", 2, KeyEvent.KEYCODE_BUTTON_R1), startButton, menuButton);
                return new kotlin.Pair(cross, radial);
            }
            case "psx": {
                // The shapes send ○→BUTTON_A, △→BUTTON_X, □→BUTTON_Y and ✕→BUTTON_B. L1 and L2 sit
                // on the cross side at 3 and 5, and R1 and R2 on the button side at 2 and 1.
                RadialGamePadConfig cross = createCrossConfig(hapticLevel, selectButton, createDoubleButton("L1", 3, KeyEvent.KEYCODE_BUTTON_L1), createSingleButton("L2", 5, KeyEvent.KEYCODE_BUTTON_L2));
                RadialGamePadConfig radial = createRadialConfig(hapticLevel, CollectionsKt.listOf(new ButtonConfig[]{
                        buttonConfig(KeyEvent.KEYCODE_BUTTON_A, "○"),
                        buttonConfig(KeyEvent.KEYCODE_BUTTON_X, "△"),
                        buttonConfig(KeyEvent.KEYCODE_BUTTON_Y, "□"),
                        buttonConfig(KeyEvent.KEYCODE_BUTTON_B, "✕")
                }), 0.0f, createDoubleButton("R1", 2, KeyEvent.KEYCODE_BUTTON_R1), createSingleButton("R2", 1, KeyEvent.KEYCODE_BUTTON_R2), startButton, menuButton);
                return new kotlin.Pair(cross, radial);
            }
            case "n64": {
                // N64: stick analógico con L, Z y cruceta a la izquierda;
                // A, B, R y una cruceta circular a la derecha.
                PrimaryDialConfig.Stick stickConfig = new PrimaryDialConfig.Stick(
                        1, null, null, null, null, 30, null
                );
                // L sends BUTTON_L1 and Z sends BUTTON_L2. The extra cross at position 8 is built
                // with the same CrossConfig arguments as primaryCross.
                RadialGamePadConfig cross = new RadialGamePadConfig(
                        12,
                        stickConfig,
                        CollectionsKt.listOf(new SecondaryDialConfig[]{
                                new SecondaryDialConfig.DoubleButton(2, 0.0f, buttonConfig(KeyEvent.KEYCODE_BUTTON_L1, "L"), null, null, 24, null),
                                new SecondaryDialConfig.SingleButton(4, 1.0f, 0.0f, buttonConfig(KeyEvent.KEYCODE_BUTTON_L2, "Z"), null, null, 48, null),
                                new SecondaryDialConfig.Cross(8, 2, 1.6f, 0.1f, new CrossConfig(0, null, null, null, null, false, null, 126, null), null, 32, null)
                        }),
                        hapticLevel,
                        defaultTheme,
                        false,
                        32,
                        null
                );
                // A sends BUTTON_B and B sends BUTTON_Y, with angle 210.0f. The circle cross at
                // position 7 passes 2 as its first CrossConfig argument, where the left cross
                // passes 0.
                RadialGamePadConfig radial = new RadialGamePadConfig(
                        12,
                        new PrimaryDialConfig.PrimaryButtons(
                                CollectionsKt.listOf(new ButtonConfig[]{
                                        buttonConfig(KeyEvent.KEYCODE_BUTTON_B, "A"),
                                        buttonConfig(KeyEvent.KEYCODE_BUTTON_Y, "B")
                                }),
                                null,
                                210.0f,
                                false,
                                null,
                                26,
                                null
                        ),
                        CollectionsKt.listOf(new SecondaryDialConfig[]{
                                new SecondaryDialConfig.DoubleButton(2, 0.0f, buttonConfig(KeyEvent.KEYCODE_BUTTON_R1, "R"), null, null, 24, null),
                                startButton,
                                menuButton,
                                new SecondaryDialConfig.Cross(7, 2, 1.6f, 0.1f, new CrossConfig(2, CrossConfig.Shape.CIRCLE, null, null, null, false, null, 92, null), null, 32, null)
                        }),
                        hapticLevel,
                        defaultTheme,
                        false,
                        32,
                        null
                );
                return new kotlin.Pair(cross, radial);
            }
            // Also used by mame. The coin button sends BUTTON_SELECT, and labels C, D, A and B
            // send Y, X, B and A.
            case "arcade": {
                RadialGamePadConfig cross = createCrossConfig(hapticLevel, createSingleButton("MONEDA", 2, KeyEvent.KEYCODE_BUTTON_SELECT), createDoubleButton("L", 3, KeyEvent.KEYCODE_BUTTON_L1));
                RadialGamePadConfig radial = createRadialConfig(hapticLevel, CollectionsKt.listOf(new ButtonConfig[]{
                        buttonConfig(KeyEvent.KEYCODE_BUTTON_Y, "C"),
                        buttonConfig(KeyEvent.KEYCODE_BUTTON_X, "D"),
                        buttonConfig(KeyEvent.KEYCODE_BUTTON_B, "A"),
                        buttonConfig(KeyEvent.KEYCODE_BUTTON_A, "B")
                }), 0.0f, createDoubleButton("R", 2, KeyEvent.KEYCODE_BUTTON_R1), startButton, menuButton);
                return new kotlin.Pair(cross, radial);
            }
            // Covers snes, the keys folded into it (dos, vb) and any unknown key. It gives four
            // buttons, A, X, Y and B, with L and R shoulders.
            default: {
                RadialGamePadConfig cross = createCrossConfig(hapticLevel, selectButton, createDoubleButton("L", 3, KeyEvent.KEYCODE_BUTTON_L1));
                RadialGamePadConfig radial = createRadialConfig(hapticLevel, CollectionsKt.listOf(new ButtonConfig[]{
                        buttonConfig(KeyEvent.KEYCODE_BUTTON_A, "A"),
                        buttonConfig(KeyEvent.KEYCODE_BUTTON_X, "X"),
                        buttonConfig(KeyEvent.KEYCODE_BUTTON_Y, "Y"),
                        btnB
                }), 0.0f, createDoubleButton("R", 2, KeyEvent.KEYCODE_BUTTON_R1), startButton, menuButton);
                return new kotlin.Pair(cross, radial);
            }
        }
    }
}
