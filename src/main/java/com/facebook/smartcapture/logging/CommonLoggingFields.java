package com.facebook.smartcapture.logging;

import java.io.Serializable;

/**
 * The fields that a capture flow attaches to every event it logs; a CaptureLogger is handed one
 * through setCommonLoggingFields.
 */
public class CommonLoggingFields implements Serializable {
}
