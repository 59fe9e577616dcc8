package app.components;

import com.facebook.payments.logging.PaymentsFlowName;

/**
 * Labels a logged payment session with its flow.
 */
public final class PaymentsFlowLabel {
    public final PaymentsFlowName flowName;

    public PaymentsFlowLabel(PaymentsFlowName flowName) {
        this.flowName = flowName;
    }
}
