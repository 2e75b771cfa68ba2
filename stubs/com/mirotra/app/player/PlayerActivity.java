// Placeholder for the app's PlayerActivity (missing; it comes with the player's issue), only so that the one line of
// MainActivity.launchPlayer$default naming PlayerActivity.class compiles. It shows nothing. Delete this file when the
// real com.mirotra.app.player.PlayerActivity joins the build (the build then fails on the duplicate class).
package com.mirotra.app.player;

import androidx.activity.ComponentActivity;

public class PlayerActivity extends ComponentActivity {
}
