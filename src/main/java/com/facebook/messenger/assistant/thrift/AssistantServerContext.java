package com.facebook.messenger.assistant.thrift;

import com.facebook.hyperthrift.HyperThriftBase;

/**
 * The AssistantServerContext struct as HyperThriftReader reads it: its field values sit in the slots of
 * HyperThriftBase, in the order of its schema.
 */
public final class AssistantServerContext extends HyperThriftBase {
}
