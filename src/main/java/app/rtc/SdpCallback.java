package app.rtc;

/** SdpObserverAdapter under the name some callers use. */
public class SdpCallback extends SdpObserverAdapter {
    public SdpCallback(int kind) { super(kind); }
}
