/*
 * Supplies final empty bodies for nine PeerConnection.Observer callbacks. Every subclass therefore
 * ignores these events and needs to implement only the callbacks left abstract, such as
 * onIceCandidate.
 */
package app.online.webrtc;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

/**
 * Observer base con implementaciones vacías; las subclases implementan el resto de callbacks.
 */
public abstract class NoOpPeerObserver implements PeerConnection.Observer {
    /**
     * Because these methods are final, none can be overridden; a subclass cannot react to
     * signaling or ICE state changes through this base.
     */
    @Override public final void onSignalingChange(PeerConnection.SignalingState s) {}
    @Override public final void onIceConnectionChange(PeerConnection.IceConnectionState s) {}
    @Override public final void onIceConnectionReceivingChange(boolean b) {}
    @Override public final void onIceGatheringChange(PeerConnection.IceGatheringState s) {}
    @Override public final void onIceCandidatesRemoved(IceCandidate[] c) {}
    @Override public final void onRenegotiationNeeded() {}
    @Override public final void onAddStream(MediaStream s) {}
    @Override public final void onRemoveStream(MediaStream s) {}
    @Override public final void onDataChannel(DataChannel ch) {}
}
