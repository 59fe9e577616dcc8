/*
 * Copies a PurchaseRequest into the fields that InAppPurchaseController reads, under different
 * names.
 */
package app.components;

import android.app.Activity;

import com.google.common.base.Preconditions;

public final class PurchaseParams {
  public Activity activity;
  public int requestCode;
  public String externalProductId;
  public ItemType listener;
  public PurchaseListener extraParams;
  public String developerPayload;
  public MapUtils analyticsExtras;
  public boolean mockPurchase;
  public String productId;
  public boolean subscription;

  private PurchaseParams() {
  }

  public PurchaseParams(PurchaseRequest request) {
    // A subscription request must carry subscriptionTag, because purchase sends it as the product
    // id; Preconditions.checkNotNull throws NullPointerException otherwise.
    if (request.useNativeUi) {
      Preconditions.checkNotNull(request.subscriptionTag);
    }
    this.activity = request.activity;
    this.requestCode = request.requestCode;
    this.externalProductId = request.productId;
    // The listener field holds the item type and extraParams holds the purchase listener, which is
    // how startPurchase reads them.
    this.listener = request.itemType;
    this.extraParams = request.listener;
    this.developerPayload = request.flowId;
    this.analyticsExtras = request.extraParams;
    this.mockPurchase = request.skipVerification;
    this.productId = request.subscriptionTag;
    this.subscription = request.useNativeUi;
  }
}
