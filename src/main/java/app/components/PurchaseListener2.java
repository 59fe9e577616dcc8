/*
 * Purchase listener tied to the native purchase activity; it turns each outcome into a task on the
 * activity's executor. An error becomes a PurchaseErrorTask carrying the code. A success becomes a
 * PurchaseSuccessTask, and the result model it receives is not used.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct.NTInAppPurchaseActivity;

public final class PurchaseListener2 implements PurchaseListener {
    public final NTInAppPurchaseActivity activity;

    public PurchaseListener2(NTInAppPurchaseActivity activity)
    {
        this.activity = activity;
        return;
    }

    @Override
    public void onError(Integer errorCode)
    {
        this.activity.executor.execute(new PurchaseErrorTask(this, errorCode));
        return;
    }

    @Override
    public void onSuccess(GSTModelShape1S0000000 result)
    {
        this.activity.executor.execute(new PurchaseSuccessTask(this));
        return;
    }
}
