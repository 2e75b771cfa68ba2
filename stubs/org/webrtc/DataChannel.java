// Stand-in for org.webrtc.DataChannel (native WebRTC cannot load here): a channel is paired with
// one on the connected peer; send copies the bytes to that one's observer on the signaling thread.
package org.webrtc;

import java.nio.ByteBuffer;

/**
 * Delivers messages in memory to the paired channel, without the library's CLOSING state or send
 * buffering.
 */
public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public boolean negotiated;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);
        void onStateChange();
        void onMessage(Buffer buffer);
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    private final String label;
    private final int id;
    private volatile Observer observer;
    volatile State state = State.CONNECTING;
    volatile DataChannel peer;

    DataChannel(String label, int id) {
        this.label = label;
        this.id = id;
    }

    public void registerObserver(Observer observer) { this.observer = observer; }
    public void unregisterObserver() { observer = null; }
    public String label() { return label; }
    public int id() { return id; }
    public State state() { return state; }
    /**
     * Always 0, and onBufferedAmountChange is never called.
     */
    public long bufferedAmount() { return 0; }
    /** Closes this channel and the one paired with it. */
    public void close() { PeerConnection.post(this::closeBoth); }
    /**
     * Only closes; later calls keep working, where the library throws IllegalStateException once a
     * channel is disposed.
     */
    public void dispose() { close(); }

    public boolean send(Buffer buffer) {
        DataChannel to = peer;
        if (state != State.OPEN || to == null) return false;
        byte[] bytes = new byte[buffer.data.remaining()];
        buffer.data.get(bytes);
        PeerConnection.post(() -> {
            Observer o = to.observer;
            if (to.state == State.OPEN && o != null) o.onMessage(new Buffer(ByteBuffer.wrap(bytes), buffer.binary));
        });
        return true;
    }

    void closeBoth() {
        DataChannel other = peer;
        peer = null;
        setState(State.CLOSED);
        if (other != null) other.closeBoth();
    }

    void setState(State next) {
        if (state == next) return;
        state = next;
        PeerConnection.post(() -> {
            Observer o = observer;
            if (o != null) o.onStateChange();
        });
    }
}
