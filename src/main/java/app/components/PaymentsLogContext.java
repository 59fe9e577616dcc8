package app.components;

import com.facebook.payments.logging.PaymentsLoggingSessionData;

/**
 * The analytics params of a payment session: its flow and session id.
 */
public final class PaymentsLogContext extends AnalyticsParams {
    public PaymentsLogContext(AnalyticsParams params) {
        this.values.putAll(params.values);
    }

    public static AnalyticsParams forSession(PaymentsLoggingSessionData session) {
        return AnalyticsParams.create().add("flow_name", session.label.flowName.name()).add("session_id", session.sessionId);
    }
}
