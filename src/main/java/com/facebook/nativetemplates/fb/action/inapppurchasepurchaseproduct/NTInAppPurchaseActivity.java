package com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct;

import android.content.Intent;
import android.os.Bundle;

import app.components.AnalyticsParams;
import app.components.ExecutorProvider;
import app.components.InAppPurchaseController;
import app.components.InAppPurchaseLaunchCallback;
import app.components.InAppPurchaseState;
import app.components.ProductParams;

import com.facebook.base.activity.FbFragmentActivity;

import java.util.concurrent.Executor;

/**
 * The purchase screen that a template's purchase button opens: it sets up the store session for
 * the product type, buys the product of its `PURCHASE_PARAMS` once the session is ready, and hands
 * the store's answer (request 10) to the session. The outcome goes to the template's state.
 */
public class NTInAppPurchaseActivity extends FbFragmentActivity {
    public NTIAPPurchaseParams params;
    public InAppPurchaseState state;
    public InAppPurchaseController controller;
    public Executor executor;

    @Override
    public void onFirstCreate(Bundle bundle) {
        this.params = getIntent().getParcelableExtra("PURCHASE_PARAMS");
        this.state = InAppPurchaseState.getInstance(this.injector.getContextInjector());
        this.executor = ExecutorProvider.getUiExecutor(this.injector);
        this.controller = this.state.getSession();
        this.controller.initialize(new ProductParams(ProductParams.newBuilder(AnalyticsParams.create(), this.params.sessionProductType)), new InAppPurchaseLaunchCallback(this), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.controller.handleActivityResult(requestCode, resultCode, data);
    }
}
