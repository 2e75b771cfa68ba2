// Stand-in for org.webrtc.DefaultVideoDecoderFactory (native WebRTC cannot load here).
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
