package com.facebook.smartcapture.experimentation;

import java.io.Serializable;

import app.components.ScopedProvider;

/**
 * Experiment settings of the ID capture. A00 is the injector scope the gates are read in; the
 * launcher sets it before it reads the tier gates.
 */
public class DefaultIdCaptureExperimentConfigProvider implements Serializable {
    public transient ScopedProvider A00;
}
