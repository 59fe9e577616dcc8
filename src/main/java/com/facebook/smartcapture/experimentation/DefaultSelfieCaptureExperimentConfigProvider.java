package com.facebook.smartcapture.experimentation;

import java.io.Serializable;

/**
 * Experiment settings of the selfie capture, carried in its config.
 */
public class DefaultSelfieCaptureExperimentConfigProvider implements Serializable {
}
