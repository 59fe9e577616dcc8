package com.facebook.smartcapture.logging;

import java.io.Serializable;

/**
 * Provides the logger of a capture flow, carried in its config.
 */
public class DefaultSmartCaptureLoggerProvider implements Serializable {
}
