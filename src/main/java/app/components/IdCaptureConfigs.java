/*
 * Picks the config string for a capture side by ordinal: 0 gives front, 1 front flash and 2 back,
 * and any other side gets null. The mapping follows CaptureSide's declaration order.
 */
package app.components;

import com.facebook.smartcapture.flow.IdCaptureConfig;

public final class IdCaptureConfigs {
    public static String getConfigForSide(final IdCaptureConfig idCaptureConfig, final CaptureSide side) {
        switch (side.ordinal()) {
            case 0: {
                return idCaptureConfig.frontSideConfig;
            }
            case 1: {
                return idCaptureConfig.frontFlashSideConfig;
            }
            case 2: {
                return idCaptureConfig.backSideConfig;
            }
            default: {
                return null;
            }
        }
    }
}
