package app.components;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;
import org.json.JSONException;
import java.util.concurrent.Executor;

/**
 * Stand-in for the app store's billing service, which can't be reached here. It connects, owns no
 * purchases, knows no prices, consumes nothing and cancels every purchase: the store answers
 * unpaid. The helper's bookkeeping (setup, one async operation at a time, disposal) is kept.
 */
public class BillingHelper {
    public final Object lock = new Object();
    public final Executor executor = Runnable::run;
    public boolean setupDone;
    public boolean disposed;
    public boolean asyncInProgress;
    public boolean disposeRequested;
    public boolean subscriptionsSupported;
    public String asyncOperation = "";
    public int requestCode;
    public String itemType;
    public PurchaseRecorder purchaseListener;

    public BillingHelper(InjectorLike injector) {
    }

    public void logDebug(String message) {
        Log.d("IabHelper", message);
    }

    public void logError(String message) {
        Log.e("IabHelper", message);
    }

    /** Connects to the store: setup is done at once, a new connection after a disposed one. */
    public void startSetup(ResultListener listener) {
        this.disposed = false;
        this.setupDone = true;
        this.subscriptionsSupported = true;
        listener.onError(new PurchaseResponse(0, "Setup successful."));
    }

    /** Runs the task once setup is done, with an OK result. */
    public static void runWhenReady(BillingHelper helper, ResultListener task) {
        task.onError(new PurchaseResponse(0, "Setup successful."));
    }

    /**
     * Starts the store's purchase screen for the sku. The store answers, as it would through the
     * activity result, that the user cancelled.
     */
    public void launchPurchaseFlow(Activity activity, String sku, String itemType, int requestCode, PurchaseRecorder listener, String developerPayload) {
        this.requestCode = requestCode;
        this.itemType = itemType;
        this.purchaseListener = listener;
        listener.recordPurchase(new PurchaseResponse(-1005, "User canceled."), null);
    }

    public static void beginOperation(BillingHelper helper) {
        if (helper.disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    public static void checkNotDisposed(BillingHelper helper) throws IabException {
        if (helper.disposed) {
            throw new IabException(-1001, "IabHelper was disposed of, so it cannot be used.");
        }
    }

    public static boolean isSetupComplete(BillingHelper helper, String operation) {
        if (!helper.setupDone) {
            helper.logError("Illegal state for operation (" + operation + "): IAB helper is not set up.");
        }
        return helper.setupDone;
    }

    public static boolean checkSetupDone(BillingHelper helper, String operation) {
        return isSetupComplete(helper, operation);
    }

    public static void beginAsync(BillingHelper helper, String operation) throws DcpException {
        synchronized (helper.lock) {
            if (helper.asyncInProgress) {
                throw new DcpException("Can't start async operation (" + operation + ") because another async operation (" + helper.asyncOperation + ") is in progress.");
            }
            helper.asyncOperation = operation;
            helper.asyncInProgress = true;
        }
    }

    /** Ends the running async operation and disposes the helper if that was asked meanwhile. */
    public static void flagEndAsync(BillingHelper helper) {
        synchronized (helper.lock) {
            helper.asyncOperation = "";
            helper.asyncInProgress = false;
            if (helper.disposeRequested) {
                try {
                    disposeNow(helper);
                } catch (DcpException e) {
                    helper.logError(e.getMessage());
                }
            }
        }
    }

    public static void endOperation(BillingHelper helper) {
        flagEndAsync(helper);
    }

    public static void disposeNow(BillingHelper helper) throws DcpException {
        beginOperation(helper);
        helper.setupDone = false;
        helper.disposed = true;
        helper.purchaseListener = null;
    }

    /** The store owns no purchases for this user. */
    public static int queryPurchases(BillingHelper helper, PurchaseStore inventory, String itemType) throws RemoteException, JSONException {
        return 0;
    }

    /** The store knows no prices. */
    public static int querySkuDetails(BillingHelper helper, String itemType, PurchaseStore inventory, List skus) throws RemoteException, JSONException {
        return 0;
    }
}
