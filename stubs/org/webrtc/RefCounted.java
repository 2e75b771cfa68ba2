// Stand-in for org.webrtc.RefCounted (native WebRTC cannot load here).
package org.webrtc;

public interface RefCounted {
    void retain();

    void release();
}
