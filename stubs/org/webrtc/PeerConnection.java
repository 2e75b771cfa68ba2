// Stand-in for org.webrtc.PeerConnection (native WebRTC cannot load here). Peer connections of
// this process pair up: each SDP names its peer connection ("a=x-peer:<id>"), found in a registry by that id.
// Once each holds the other's description (offer/answer) both are CONNECTED: a track added on one side reaches
// the other (onAddTrack, onTrack) and carries its frames, data channels open on both ends. dispose() leaves the
// other side DISCONNECTED. Operations and callbacks run in order on one "signaling_thread", as in the library.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Fakes negotiation between peer connections of one process with no network: descriptions carry
 * only an id line and bare m-lines, media constraints are ignored, and the connection completes
 * once both sides hold each other's stable descriptions, whatever candidates are exchanged.
 */
public class PeerConnection {
    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public static class IceServer {
        public final List<String> urls;
        public final String username, password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) { return new Builder(Collections.singletonList(url)); }
        public static Builder builder(List<String> urls) { return new Builder(urls); }

        public static class Builder {
            private final List<String> urls;
            private String username = "", password = "";

            private Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                this.urls = urls;
            }

            public Builder setUsername(String username) { this.username = username; return this; }
            public Builder setPassword(String password) { this.password = password; return this; }
            public IceServer createIceServer() { return new IceServer(new ArrayList<>(urls), username, password); }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);
        void onIceConnectionChange(IceConnectionState newState);
        default void onConnectionChange(PeerConnectionState newState) { }
        void onIceConnectionReceivingChange(boolean receiving);
        void onIceGatheringChange(IceGatheringState newState);
        void onIceCandidate(IceCandidate candidate);
        void onIceCandidatesRemoved(IceCandidate[] candidates);
        void onAddStream(MediaStream stream);
        void onRemoveStream(MediaStream stream);
        void onDataChannel(DataChannel dataChannel);
        void onRenegotiationNeeded();
        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) { }
        default void onTrack(RtpTransceiver transceiver) { }
    }

    private static final String PEER_LINE = "a=x-peer:";
    private static final Map<String, PeerConnection> registry = new ConcurrentHashMap<>();
    private static final AtomicInteger counter = new AtomicInteger();
    private static final String processTag = Integer.toHexString(new Random().nextInt());
    private static volatile Thread signalingThread;
    private static final ExecutorService signaling = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "signaling_thread");
        t.setDaemon(true);
        return signalingThread = t;
    });

    /** Queues a task on the signaling thread; a task that throws is reported. */
    static void post(Runnable task) {
        signaling.execute(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /** Runs a task on the signaling thread and waits for its result, as the real blocking calls do. */
    private static <T> T invoke(Supplier<T> task) {
        if (Thread.currentThread() == signalingThread) return task.get();
        try {
            return signaling.submit(task::get).get();
        } catch (ExecutionException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private final String id = "pc" + counter.incrementAndGet() + "-" + processTag;
    private final Observer observer;
    private final List<RtpSender> senders = new ArrayList<>();
    private final List<RtpReceiver> receivers = new ArrayList<>();
    private final List<DataChannel> channels = new ArrayList<>();
    private volatile SessionDescription localDescription, remoteDescription;
    private volatile String remoteId;
    private volatile SignalingState signalingState = SignalingState.STABLE;
    private volatile IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private volatile PeerConnectionState connectionState = PeerConnectionState.NEW;
    private volatile IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private volatile boolean closed;
    /** The peer connection this one is connected to, or null. */
    volatile PeerConnection peer;

    PeerConnection(Observer observer) {
        this.observer = observer;
        registry.put(id, this);
    }

    private void fire(Consumer<Observer> callback) { post(() -> callback.accept(observer)); }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> create(sdpObserver, SessionDescription.Type.OFFER));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> create(sdpObserver, SessionDescription.Type.ANSWER));
    }

    private void create(SdpObserver sdpObserver, SessionDescription.Type type) {
        if (closed || type == SessionDescription.Type.ANSWER && signalingState != SignalingState.HAVE_REMOTE_OFFER) {
            post(() -> sdpObserver.onCreateFailure("Called in wrong state: " + signalingState));
            return;
        }
        // Unlike the library's, this SDP has no ICE credentials, fingerprint or codec lines; with
        // no senders yet it has no m-lines, and data channels add none.
        StringBuilder sdp = new StringBuilder("v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n" + PEER_LINE + id + "\r\n");
        for (RtpSender sender : senders) sdp.append("m=" + sender.track().kind() + " 9 UDP/TLS/RTP/SAVPF 96\r\n");
        SessionDescription description = new SessionDescription(type, sdp.toString());
        post(() -> sdpObserver.onCreateSuccess(description));
    }

    private static String peerIdOf(SessionDescription description) {
        String text = description == null || description.description == null ? "" : description.description;
        for (String line : text.split("\r?\n")) if (line.startsWith(PEER_LINE)) return line.substring(PEER_LINE.length()).trim();
        return null;
    }

    /** The signaling state after setting a description of this type, or null when it is not allowed now. */
    private SignalingState next(SessionDescription.Type type, boolean local) {
        SignalingState offered = local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
        SignalingState answered = local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER;
        if (closed) return null;
        // Any type but OFFER or ANSWER, such as a provisional answer, is refused here, where the
        // library accepts one.
        if (type == SessionDescription.Type.OFFER && (signalingState == SignalingState.STABLE || signalingState == offered)) return offered;
        return type == SessionDescription.Type.ANSWER && signalingState == answered ? SignalingState.STABLE : null;
    }

    private void setSignaling(SignalingState next) {
        if (signalingState == next) return;
        signalingState = next;
        fire(o -> o.onSignalingChange(next));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            // A local description whose peer line names another connection, or that has none,
            // fails here, where the library accepts any valid SDP.
            SignalingState next = id.equals(peerIdOf(sdp)) ? next(sdp.type, true) : null;
            if (next == null) {
                post(() -> sdpObserver.onSetFailure("Failed to set local description in state " + signalingState));
                return;
            }
            localDescription = sdp;
            setSignaling(next);
            post(sdpObserver::onSetSuccess);
            // Gathering runs once, on the first local description, giving one fixed loopback host
            // candidate and jumping straight to COMPLETE.
            if (iceGatheringState == IceGatheringState.NEW) {
                IceCandidate candidate = new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host ufrag " + id);
                iceGatheringState = IceGatheringState.COMPLETE;
                fire(o -> o.onIceGatheringChange(IceGatheringState.GATHERING));
                fire(o -> o.onIceCandidate(candidate));
                fire(o -> o.onIceGatheringChange(IceGatheringState.COMPLETE));
            }
            tryConnect();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            String other = peerIdOf(sdp);
            SignalingState next = other != null ? next(sdp.type, false) : null;
            if (next == null) {
                post(() -> sdpObserver.onSetFailure("Failed to set remote description in state " + signalingState));
                return;
            }
            remoteDescription = sdp;
            remoteId = other;
            setSignaling(next);
            // Tracks are mirrored from the live connection the SDP names, not parsed from its
            // m-lines; if that connection is gone, none arrive.
            PeerConnection from = registry.get(other);
            if (from != null) receiveTracks(from);
            post(sdpObserver::onSetSuccess);
            tryConnect();
        });
    }

    /** Mirrors the far side's new tracks here, as the real library does when it applies a remote description. */
    private void receiveTracks(PeerConnection from) {
        for (RtpSender sender : from.senders) {
            if (receivers.stream().anyMatch(r -> r.sender == sender)) continue;
            MediaStreamTrack track;
            if (sender.track() instanceof VideoTrack) {
                VideoTrack video = new VideoTrack(sender.id(), null);
                video.via = this;
                video.from = from;
                ((VideoTrack) sender.track()).remotes.add(video);
                track = video;
            } else {
                track = new AudioTrack(sender.id());
            }
            RtpReceiver receiver = new RtpReceiver(track, sender);
            receivers.add(receiver);
            MediaStream[] streams = new MediaStream[sender.streamIds.size()];
            for (int i = 0; i < streams.length; i++) {
                streams[i] = new MediaStream(sender.streamIds.get(i));
                if (track instanceof VideoTrack) streams[i].addTrack((VideoTrack) track);
                else streams[i].addTrack((AudioTrack) track);
            }
            RtpTransceiver transceiver = new RtpTransceiver(String.valueOf(receivers.size() - 1), receiver);
            fire(o -> o.onAddTrack(receiver, streams));
            fire(o -> o.onTrack(transceiver));
        }
    }

    private boolean negotiated() {
        return !closed && localDescription != null && remoteDescription != null && signalingState == SignalingState.STABLE;
    }

    private void tryConnect() {
        PeerConnection other = remoteId == null ? null : registry.get(remoteId);
        // The connection needs no candidates: it completes as soon as both sides are stable with
        // each other's descriptions, and a pair already connected is not reconnected on
        // renegotiation.
        if (other == null || other.peer == this || !negotiated() || !other.negotiated() || !id.equals(other.remoteId)) return;
        disconnect();
        other.disconnect();
        peer = other;
        other.peer = this;
        for (PeerConnection pc : new PeerConnection[] {this, other}) {
            pc.setIce(IceConnectionState.CHECKING);
            pc.setState(PeerConnectionState.CONNECTING);
            pc.setIce(IceConnectionState.CONNECTED);
            pc.setState(PeerConnectionState.CONNECTED);
        }
        openChannels(other);
        other.openChannels(this);
    }

    private void setIce(IceConnectionState next) {
        iceConnectionState = next;
        fire(o -> o.onIceConnectionChange(next));
    }

    private void setState(PeerConnectionState next) {
        connectionState = next;
        fire(o -> o.onConnectionChange(next));
    }

    /** Ends the connection with the peer, if any; the peer is told it is DISCONNECTED. */
    private void disconnect() {
        PeerConnection other = peer;
        if (other == null) return;
        peer = other.peer = null;
        for (DataChannel channel : channels) channel.closeBoth();
        other.setIce(IceConnectionState.DISCONNECTED);
        other.setState(PeerConnectionState.DISCONNECTED);
    }

    private void openChannels(PeerConnection other) {
        for (DataChannel channel : new ArrayList<>(channels)) {
            if (channel.peer == null && channel.state == DataChannel.State.CONNECTING) pairChannel(channel, other);
        }
    }

    private void pairChannel(DataChannel channel, PeerConnection other) {
        DataChannel far = new DataChannel(channel.label(), channel.id());
        other.channels.add(far);
        channel.peer = far;
        far.peer = channel;
        other.fire(o -> o.onDataChannel(far));
        far.setState(DataChannel.State.OPEN);
        channel.setState(DataChannel.State.OPEN);
    }

    /**
     * Accepts any non-null candidate once a remote description exists, without effect; the library
     * parses and applies it.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        return invoke(() -> !closed && candidate != null && remoteDescription != null);
    }

    public RtpSender addTrack(MediaStreamTrack track) { return addTrack(track, Collections.emptyList()); }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (track == null || streamIds == null) throw new NullPointerException("No MediaStreamTrack specified in addTrack.");
        return invoke(() -> {
            if (closed) throw new IllegalStateException("C++ addTrack failed.");
            RtpSender sender = new RtpSender(track, new ArrayList<>(streamIds));
            senders.add(sender);
            fire(Observer::onRenegotiationNeeded);
            return sender;
        });
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        return invoke(() -> {
            if (closed) return null;
            // Only init.id is read; ordered, retransmit limits, protocol and negotiated are
            // ignored, so a negotiated channel still announces itself through onDataChannel on the
            // far side.
            DataChannel channel = new DataChannel(label, init != null && init.id >= 0 ? init.id : channels.size());
            channels.add(channel);
            if (peer != null) pairChannel(channel, peer);
            return channel;
        });
    }

    public SessionDescription getLocalDescription() { return localDescription; }
    public SessionDescription getRemoteDescription() { return remoteDescription; }
    public SignalingState signalingState() { return signalingState; }
    public IceConnectionState iceConnectionState() { return iceConnectionState; }
    public PeerConnectionState connectionState() { return connectionState; }
    public IceGatheringState iceGatheringState() { return iceGatheringState; }
    /**
     * Only closes; the library's dispose also frees the native connection and its senders and
     * receivers.
     */
    public void dispose() { close(); }

    /**
     * Closing tells the far side only DISCONNECTED; its signaling state and descriptions stay as
     * they were.
     */
    public void close() {
        invoke(() -> {
            if (closed) return null;
            disconnect();
            closed = true;
            registry.remove(id);
            for (DataChannel channel : channels) channel.setState(DataChannel.State.CLOSED);
            for (RtpReceiver receiver : receivers) {
                receiver.track().state = MediaStreamTrack.State.ENDED;
                if (receiver.sender.track() instanceof VideoTrack) ((VideoTrack) receiver.sender.track()).remotes.remove(receiver.track());
            }
            for (RtpSender sender : senders) {
                if (sender.track() instanceof VideoTrack) ((VideoTrack) sender.track()).remotes.removeIf(t -> t.from == this);
            }
            setSignaling(SignalingState.CLOSED);
            setIce(IceConnectionState.CLOSED);
            setState(PeerConnectionState.CLOSED);
            return null;
        });
    }
}
