/*
 * Checked exception that carries a PurchaseResponse, so a catch block can recover both the numeric
 * response code and its message; the exception text is taken from that response's message.
 */
package app.components;

public final class IabException extends Exception {
    public PurchaseResponse mResult;

    public IabException(int response, String message)
    {
        this(new PurchaseResponse(response, message), null);
        return;
    }

    public IabException(PurchaseResponse mResult, Exception cause)
    {
        super(mResult.message, cause);
        this.mResult = mResult;
        return;
    }
}
