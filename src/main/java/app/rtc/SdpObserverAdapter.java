package app.rtc;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * An SdpObserver that does nothing (also named SdpCallback and SdpResultObserver): for setting descriptions whose
 * outcome the caller does not wait for. The kind number its callers pass is not used.
 */
public class SdpObserverAdapter implements SdpObserver {
    public SdpObserverAdapter(int kind) {
    }

    @Override public void onCreateSuccess(SessionDescription sdp) { }
    @Override public void onSetSuccess() { }
    @Override public void onCreateFailure(String error) { }
    @Override public void onSetFailure(String error) { }
}
