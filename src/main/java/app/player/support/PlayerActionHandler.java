/*
 * One Function1 that does different work depending on an action code fixed at construction. This
 * lets the player activity use a single class for several callbacks. Codes 0 and 1 post download
 * progress to the UI thread. Code 2 turns a horizontal analog value into input, code 3 handles
 * back, and code 4 forwards remote text. Code 5 posts the local phone count, and any higher code
 * stores a created room id. Each branch casts the argument to its own type and returns Unit.
 */
package app.player.support;

import android.view.KeyEvent;
import app.data.model.LaunchInfo;

import com.mirotra.app.player.PlayerActivity;
import com.pelreno.libretrodroid.GLRetroView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerActionHandler implements Function1 {
    public final int action;
    public final PlayerActivity activity;

    public PlayerActionHandler(PlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        PlayerActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    int progress = (Integer) value;
                    // The mapping crosses over: code 0 uses PlayerUiRunnable action 1 (game
                    // download), and code 1 uses action 0 (BIOS).
                    activity.runOnUiThread(new PlayerUiRunnable(activity, progress, 1));
                    return unit;
                }
            case 1:
                {
                    int progress = (Integer) value;
                    activity.runOnUiThread(new PlayerUiRunnable(activity, progress, 0));
                    return unit;
                }
            case 2:
                {
                    float axis = (Float) value;
                    GLRetroView retroView = activity.retroView;
                    // The axis is ignored when there is no retro view or the game is paused.
                    if (retroView != null && !activity.paused) {
                        LaunchInfo game = activity.game;
                        // For n64 the value goes straight to sendMotionEvent as the x axis, while
                        // every other console gets d-pad keys.
                        if (Intrinsics.areEqual(game != null ? game.console : null, "n64")) {
                            retroView.sendMotionEvent(1, axis, 0.0F, 0);
                        } else {
                            // Turns the analog axis into left/right d-pad presses, with hysteresis
                            int direction;
                            // The thresholds give hysteresis. For example, 0.4 presses right, a
                            // drop to 0.3 keeps right held, and 0.2 releases it. This stops a
                            // stick resting near 0.3 from flickering.
                            if (axis > 0.35F) {
                                direction = 1;
                            } else if (axis < -0.35F) {
                                direction = -1;
                            } else if (Math.abs(axis) < 0.25F) {
                                direction = 0;
                            } else {
                                direction = activity.horizontalDirection;
                            }
                            int previous = activity.horizontalDirection;
                            if (direction != previous) {
                                // The old key is released before the new one is pressed. Going
                                // from right straight to left therefore sends RIGHT up, then LEFT
                                // down.
                                if (previous != 0) {
                                    retroView.sendKeyEvent(KeyEvent.ACTION_UP, previous > 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT, 0);
                                }
                                // horizontalDirection always holds the direction whose key is
                                // currently down, with 0 meaning none.
                                activity.horizontalDirection = direction;
                                if (direction != 0) {
                                    retroView.sendKeyEvent(KeyEvent.ACTION_DOWN, direction > 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT, 0);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    activity.handleBack();
                    return unit;
                }
            case 4:
                {
                    String text = (String) value;
                    activity.handleRemoteMessage(text);
                    return unit;
                }
            case 5:
                {
                    int count = (Integer) value;
                    // The count goes through PlayerUiRunnable action 3, so localPhoneCount is
                    // written on the UI thread.
                    activity.runOnUiThread(new PlayerUiRunnable(activity, count, 3));
                    return unit;
                }
            // Every action from 6 up records the created room id and clears creatingRoom before
            // openInvitedRoom runs.
            default:
                {
                    // The value must be a String, or the cast throws ClassCastException.
                    String sala = (String) value;
                    activity.creatingRoom = false;
                    activity.roomId = sala;
                    activity.openInvitedRoom();
                    return unit;
                }
        }
    }
}
