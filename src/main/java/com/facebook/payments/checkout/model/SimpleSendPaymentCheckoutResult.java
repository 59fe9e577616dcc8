package com.facebook.payments.checkout.model;

/**
 * The result of a sent payment's checkout.
 */
public final class SimpleSendPaymentCheckoutResult {
}
