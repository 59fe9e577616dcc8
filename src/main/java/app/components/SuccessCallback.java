/*
 * Receives whether a preliminary check succeeded; both implementers here start a purchase only
 * when it is true.
 */
package app.components;

public interface SuccessCallback {
    public abstract void onCheckComplete(boolean success);
}
