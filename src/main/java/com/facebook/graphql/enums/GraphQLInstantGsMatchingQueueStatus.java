package com.facebook.graphql.enums;

/**
 * Status of a match-queue poll: A01 the queue entry ended, A02 the poll is answered (with a match
 * or none), A03 still waiting.
 */
public enum GraphQLInstantGsMatchingQueueStatus {
    A01,
    A02,
    A03
}
