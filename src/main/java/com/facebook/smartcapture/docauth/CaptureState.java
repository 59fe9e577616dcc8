package com.facebook.smartcapture.docauth;

/**
 * States of the document capture. In HOLDING_STEADY the capture waits for the device to be held
 * still, and the view is told when steadiness changes.
 */
public enum CaptureState {
  HOLDING_STEADY
}
