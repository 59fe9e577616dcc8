/*
 * Runnable that InventoryRefresher posts to a handler; on the handler's thread it hands the
 * captured response and store, which is null after a failure, to the refresher's listener.
 */
package app.components;

public final class InventoryResultPoster implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.payments.dcp.util.IabHelper$4$1";
    public final InventoryRefresher task;
    public final PurchaseResponse result;
    public final PurchaseStore inventory;

    public InventoryResultPoster(InventoryRefresher task, PurchaseResponse result, PurchaseStore inventory)
    {
        this.task = task;
        this.result = result;
        this.inventory = inventory;
        return;
    }

    @Override
    public void run()
    {
        this.task.listener.onResult(this.result, this.inventory);
        return;
    }
}
