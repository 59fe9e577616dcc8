package com.facebook.assistant.clientplatform.keyboard;

import com.facebook.hyperthrift.HyperThriftBase;

/**
 * The TranscriptionFeedback struct as HyperThriftReader reads it: its field values sit in the slots of
 * HyperThriftBase, in the order of its schema.
 */
public final class TranscriptionFeedback extends HyperThriftBase {
}
