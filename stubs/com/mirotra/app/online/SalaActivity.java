// LOCAL VERIFICATION SKELETON (not committed): stands in for the player/online slice's class until it exists.
package com.mirotra.app.online;

public class SalaActivity extends androidx.activity.ComponentActivity {
    public static final int CODE_LENGTH = 7;
    public static int INIT_MARKER;
    public void setStatus(String status) { }
    public void sendMessage(org.json.JSONObject message) { }
}
