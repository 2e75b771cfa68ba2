// Stand-in for org.webrtc.VideoEncoderFactory (native WebRTC cannot load here); frames travel
// uncompressed in this process.
package org.webrtc;

public interface VideoEncoderFactory {
}
