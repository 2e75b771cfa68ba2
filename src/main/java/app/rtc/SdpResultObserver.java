// Compile bridge: branch `online` writes app.rtc (SdpResultObserver at this same path) and its file replaces this one
// when it lands. A no-op SdpObserver, as MultiModeCallback (mode 6) uses it.
package app.rtc;

public class SdpResultObserver implements org.webrtc.SdpObserver {
    public SdpResultObserver(int kind) {}
    public void onCreateSuccess(org.webrtc.SessionDescription d) {}
    public void onSetSuccess() {}
    public void onCreateFailure(String e) {}
    public void onSetFailure(String e) {}
}
