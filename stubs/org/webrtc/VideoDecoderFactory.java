// Stand-in for org.webrtc.VideoDecoderFactory (native WebRTC cannot load here); frames travel
// uncompressed in this process.
package org.webrtc;

public interface VideoDecoderFactory {
}
