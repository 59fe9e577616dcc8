/*
 * Action that opens the native purchase screen. launchPurchase copies the product fields from the
 * action's props into an NTIAPPurchaseParams. It records the fetch props, the render context and
 * the full props on an InAppPurchaseState, then starts NTInAppPurchaseActivity with the params as
 * the "PURCHASE_PARAMS" extra. The state is filled before the activity starts, because the
 * screen's launch callback reads purchaseParams back from its InAppPurchaseState.
 */
package app.components;

import android.content.Intent;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct.NTIAPPurchaseParams;
import com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct.NTInAppPurchaseActivity;

public final class InAppPurchaseLauncher extends Action {
    private final GatekeeperStore2 analytics;
    private final ComponentProps2 launchParams;
    private final InAppPurchaseState state;

    public InAppPurchaseLauncher(InjectorContext injector, ComponentProps2 props, RenderContext renderContext)
    {
        super(props, renderContext);
        this.state = InAppPurchaseState.getInstance(injector);
        this.analytics = MobileConfigModule.getPrimaryManager(injector);
        this.launchParams = props;
        return;
    }

    public final void launchPurchase(RenderContext renderContext)
    {
        this.analytics.getBooleanWithDefault(288441413673573L, false);
        ComponentProps2 fetchParams = this.launchParams.getProps(35);
        PurchaseParamsBuilder builder = new PurchaseParamsBuilder();
        // The builder's defaults are empty strings, so each Checks.checkNotNull call tests the
        // value read from the props, which replaces that default.
        builder.externalProductId = this.launchParams.getString(40);
        Checks.checkNotNull(builder.externalProductId, "externalProductId");
        builder.fbProductId = this.launchParams.getString(36);
        Checks.checkNotNull(builder.fbProductId, "fbProductId");
        builder.enabled = this.launchParams.getBoolean(42, false);
        builder.productType = this.launchParams.getString(43);
        Checks.checkNotNull(builder.productType, "productType");
        builder.purchaseType = this.launchParams.getString(44);
        Checks.checkNotNull(builder.purchaseType, "purchaseType");
        NTIAPPurchaseParams purchaseParams = new NTIAPPurchaseParams(builder);
        // Resolves the FbFragmentActivity from the render context's context; it serves both as the
        // source of the intent and as the activity that starts it.
        FbFragmentActivity activity = ((FbFragmentActivity) ContextUtils.getContextOfType(renderContext.context, FbFragmentActivity.class));
        // These three fields are assigned before the intent is sent, so the purchase screen never
        // sees state left over from an earlier launch.
        this.state.fetchParams = fetchParams;
        this.state.sessionRef = renderContext;
        this.state.purchaseParams = this.launchParams;
        Intent intent = new Intent(activity, NTInAppPurchaseActivity.class);
        intent.putExtra("PURCHASE_PARAMS", purchaseParams);
        ActivityStarter.tryStartActivity(intent, activity);
        return;
    }
}
