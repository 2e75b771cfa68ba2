// LOCAL VERIFICATION SKELETON (not committed): stands in for the player/online slice's class until it exists.
package app.rtc;

public class SdpResultObserver implements org.webrtc.SdpObserver {
    public SdpResultObserver(int which) { }
    public void onCreateSuccess(org.webrtc.SessionDescription d) { }
    public void onSetSuccess() { }
    public void onCreateFailure(String e) { }
    public void onSetFailure(String e) { }
}
