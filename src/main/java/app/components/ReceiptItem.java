package app.components;

/**
 * A purchase that the server's verification refused, by its store transaction id.
 */
public final class ReceiptItem {
    public final String transactionId;

    public ReceiptItem(String transactionId) {
        this.transactionId = transactionId;
    }
}
