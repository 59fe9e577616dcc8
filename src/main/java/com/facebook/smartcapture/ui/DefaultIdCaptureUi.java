package com.facebook.smartcapture.ui;

import java.io.Serializable;

/**
 * The screens of the ID capture; the default one is the camera screen of IdCaptureActivity.
 */
public class DefaultIdCaptureUi implements Serializable {
}
