package app.rtc;

/** SdpObserverAdapter under the name some callers use. */
public class SdpResultObserver extends SdpObserverAdapter {
    public SdpResultObserver(int kind) { super(kind); }
}
