package com.facebook.assistant.thrift;

import com.facebook.hyperthrift.HyperThriftBase;

/**
 * The WorldPoint struct as HyperThriftReader reads it: its field values sit in the slots of
 * HyperThriftBase, in the order of its schema.
 */
public final class WorldPoint extends HyperThriftBase {
}
