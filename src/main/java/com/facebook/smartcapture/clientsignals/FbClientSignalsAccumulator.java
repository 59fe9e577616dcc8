package com.facebook.smartcapture.clientsignals;

import java.io.Serializable;

/**
 * Collects the device signals an ID capture sends along with its photos. The capture config carries
 * it from the launcher to the capture screen.
 */
public class FbClientSignalsAccumulator implements Serializable {
}
