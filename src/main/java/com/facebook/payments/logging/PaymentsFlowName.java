package com.facebook.payments.logging;

/**
 * The payment flows that are logged.
 */
public enum PaymentsFlowName {
    A01,
    A02
}
