package com.facebook.livefeed.thrift.data;

import com.facebook.hyperthrift.HyperThriftBase;

/**
 * The GQLQueryResponse struct as HyperThriftReader reads it: its field values sit in the slots of
 * HyperThriftBase, in the order of its schema.
 */
public final class GQLQueryResponse extends HyperThriftBase {
}
