package com.facebook.assistant.thrift;

import com.facebook.hyperthrift.HyperThriftBase;

/**
 * The FocalObjectContext struct as HyperThriftReader reads it: its field values sit in the slots of
 * HyperThriftBase, in the order of its schema.
 */
public final class FocalObjectContext extends HyperThriftBase {
}
