/*
 * Callback that receives a consumed purchase record together with the response that its
 * consumption ended with.
 */
package app.components;

public interface ConsumeFinishedListener {
    public abstract void onConsumeFinished(PurchaseRecord purchase, PurchaseResponse result);
}
