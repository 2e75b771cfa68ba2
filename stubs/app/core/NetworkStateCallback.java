// LOCAL VERIFICATION SKELETON (not committed): stands in for the player/online slice's class until it exists.
package app.core;

public class NetworkStateCallback extends android.net.ConnectivityManager.NetworkCallback {
    public NetworkStateCallback(androidx.compose.runtime.MutableState state, android.content.Context context) { }
}
