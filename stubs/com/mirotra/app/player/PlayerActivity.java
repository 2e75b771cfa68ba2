// LOCAL VERIFICATION SKELETON (not committed): stands in for the player/online slice's class until it exists.
package com.mirotra.app.player;

public class PlayerActivity extends androidx.activity.ComponentActivity {
    public app.player.support.PlayerUiState uiState;
}
