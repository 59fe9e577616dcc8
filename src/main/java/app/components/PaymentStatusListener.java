package app.components;

/**
 * A change of the payment account shows its currency in the budget editor.
 */
public final class PaymentStatusListener extends Subscriber {
    public final BudgetEditor editor;

    public PaymentStatusListener(BudgetEditor editor) {
        this.editor = editor;
    }

    @Override
    public Class getEventClass() {
        return PromotionInfoHolderA.class;
    }

    @Override
    public void onEvent(Event event) {
        this.editor.updateCurrencySymbol();
    }
}
