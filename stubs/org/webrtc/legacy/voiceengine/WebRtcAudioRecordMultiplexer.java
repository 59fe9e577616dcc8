// Stands in for the WebRTC library's legacy voice engine (not on Maven Central): the multiplexer
// that hands the device's recorded audio to its consumers. Only its factory method is called.
package org.webrtc.legacy.voiceengine;

import app.components.InjectorLike;

/**
 * The audio record multiplexer that the app's binding factory hands out (binding 49381).
 */
public final class WebRtcAudioRecordMultiplexer {
    public static WebRtcAudioRecordMultiplexer $ul_$xXXorg_webrtc_legacy_voiceengine_WebRtcAudioRecordMultiplexer$xXXFACTORY_METHOD(InjectorLike injector) {
        return new WebRtcAudioRecordMultiplexer();
    }
}
