package com.facebook.graphql.enums;

/**
 * The action of a live video NUX dialog's button. The build kept only the constants' short names:
 * A00 to A05 are the actions a screen registers listeners for, A06 the value a NUX without an
 * action type reads as.
 */
public enum GraphQLLiveVideoGodzillaNuxActionType {
    A00,
    A01,
    A02,
    A03,
    A04,
    A05,
    A06
}
