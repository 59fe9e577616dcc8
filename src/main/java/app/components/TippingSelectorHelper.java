package app.components;

/**
 * A tip selector: the amount chosen in it, and the scopes its services come from.
 */
public final class TippingSelectorHelper {
    public InjectorLike scopes;
    public int tipAmount;

    /**
     * Sets the selector's amount; no line of the app shows what the flag changes.
     */
    public static void setTipAmount(TippingSelectorHelper host, int tipAmount, boolean flag) {
        host.tipAmount = tipAmount;
    }
}
