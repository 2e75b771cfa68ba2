// LOCAL VERIFICATION SKELETON (not committed): stands in for the player/online slice's class until it exists.
package app.compose.util;

public class NetworkCallbackDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public NetworkCallbackDisposable(Object scope, Object manager, Object callback) { }
    public void dispose() { }
}
