package com.facebook.payments.logging;

import app.components.PaymentsFlowLabel;

import java.util.UUID;

/**
 * A logged payment session: its flow and id.
 */
public final class PaymentsLoggingSessionData {
    public final PaymentsFlowLabel label;
    public final String sessionId = UUID.randomUUID().toString();

    public PaymentsLoggingSessionData(PaymentsFlowLabel label) {
        this.label = label;
    }
}
