package com.facebook.livefeed.thrift.signal;

import com.facebook.hyperthrift.HyperThriftBase;

/**
 * The DeviceState struct as HyperThriftReader reads it: its field values sit in the slots of
 * HyperThriftBase, in the order of its schema.
 */
public final class DeviceState extends HyperThriftBase {
}
