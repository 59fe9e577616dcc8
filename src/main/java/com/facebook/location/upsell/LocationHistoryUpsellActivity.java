/*
 * Runs the location-history upsell. onFirstCreate sets up the fetchers, source and format, a
 * non-cancelable progress dialog and three dialogs: the upsell, no-network and history prompt.
 * Unless skipCheck is set, it checks the network and fetches the current history settings through
 * historyFetchListener. With skipCheck it goes straight to showUpsell. showUpsell auto-accepts
 * through enableLocationHistory, fetches remote upsell content when nt is set, or shows the built
 * dialog. The listener fields call back into this activity, and the outcome set in
 * locationHistoryResult reaches the caller through the base onUpsellResult.
 */
package com.facebook.location.upsell;

import app.components.AlertDialogBuilder;
import app.components.AlertDialogParams;
import app.components.BottomSheetListener;
import app.components.ClickableLinkSpan;
import app.components.Component;
import app.components.ComponentContext;
import app.components.ConstantNames;
import app.components.CueTarget;
import app.components.DialogBuilder;
import app.components.DialogComponent;
import app.components.DialogListener;
import app.components.DialogTitleHolder;
import app.components.FetchPolicies;
import app.components.GraphQLRequest;
import app.components.GraphQLRequestFactory;
import app.components.GraphQlMutationBase;
import app.components.HistoryCallback;
import app.components.HistoryFetchListener;
import app.components.HistoryFetcher;
import app.components.HistoryPromptNegativeListener;
import app.components.HistoryPromptPositiveListener;
import app.components.IntegerConstants;
import app.components.LinkClickHandler;
import app.components.LocationHistoryMutation;
import app.components.LocationImpressionLogger;
import app.components.LocationSharingParams;
import app.components.LocationUpsellParams;
import app.components.LocationUpsellsFetcher;
import app.components.NegativeClickListener;
import app.components.NoNetworkNegativeListener;
import app.components.NoNetworkPositiveListener;
import app.components.PositiveClickListener;
import app.components.ResourceProvider;
import app.components.ResourcesWrapper;
import app.components.ScopedProvider;
import app.components.ServiceLocator;
import app.components.SettingsUpdateListener;
import app.components.SimpleDialogBuilder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.litho.LithoView;

import java.util.HashMap;
import java.util.Map;

public class LocationHistoryUpsellActivity extends BaseLocationUpsellActivity {
    /**
     * Both maps are keyed by source name and map to string resource ids. Only the first source has
     * a message entry, so every other source uses the default message in createUpsellDialog.
     */
    public static final Map TITLES = new HashMap();
    public static final Map MESSAGES = new HashMap();
    /**
     * Shown while a fetch or mutation runs; showUpsell checks isShowing so it is not shown twice.
     */
    public Dialog progressDialog;
    public FbNetworkManager networkManager;
    public DialogTitleHolder historyPromptDialog;
    public DialogTitleHolder upsellDialog;
    public DialogTitleHolder noNetworkDialog;
    public ScopedProvider scopedProvider;
    public LithoView upsellContentView;
    public HistoryFetcher historyFetcher;
    public LocationUpsellsFetcher upsellsFetcher;
    public ResourcesWrapper resources;
    public String source;
    /**
     * Reset to false in onFirstCreate and returned to the caller as "lh_result" by onUpsellResult.
     */
    public boolean locationHistoryResult;
    /**
     * Never null after onFirstCreate, because it defaults to "dialog"; showUpsell relies on this
     * for its equals call.
     */
    private String format;
    /**
     * The listeners are created when the instance is constructed and hold this activity, so they
     * already exist when onFirstCreate and the dialogs reference them.
     */
    public final CueTarget historyFetchListener = new HistoryFetchListener(this);
    private final CueTarget settingsUpdateListener = new SettingsUpdateListener(this);
    private final CueTarget dialogListener = new DialogListener(this);
    private final CueTarget bottomSheetListener = new BottomSheetListener(this);
    public final DialogInterface.OnClickListener positiveClickListener = new PositiveClickListener(this);
    public final DialogInterface.OnClickListener negativeClickListener = new NegativeClickListener(this);

    // Dialog title and message string resources per source
    static {
        // The first source is the only one that gets both a custom title and a custom message.
        String firstSource = ConstantNames.getName(IntegerConstants.VALUE_0);
        TITLES.put(firstSource, 2131893200);
        MESSAGES.put(firstSource, 2131893199);
        TITLES.put(ConstantNames.getName(IntegerConstants.VALUE_11), 2131893209);
        TITLES.put(ConstantNames.getName(IntegerConstants.VALUE_5), 2131893207);
        TITLES.put(ConstantNames.getName(IntegerConstants.VALUE_2), 2131893206);
        TITLES.put(ConstantNames.getName(IntegerConstants.VALUE_23), 2131893203);
        TITLES.put(ConstantNames.getName(IntegerConstants.VALUE_34), 2131893204);
    }

    /**
     * Reads the source field, so it must run after onFirstCreate sets source, as it does. The
     * message resource is formatted with the link text as its argument, and the clickable span
     * covers the first occurrence of that text. For example, a message "Turn it on. Learn more"
     * with link text "Learn more" gives indexOf 12 and a span over 12..22.
     */
    public static DialogTitleHolder createUpsellDialog(LocationHistoryUpsellActivity locationHistoryUpsellActivity) {
        View inflate = locationHistoryUpsellActivity.getLayoutInflater().inflate(2132347092, (ViewGroup) null, false);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(locationHistoryUpsellActivity);
        AlertDialogParams alertDialogParams = alertDialogBuilder.params;
        alertDialogParams.cancelable = false;
        alertDialogParams.view = inflate;
        // A source missing from TITLES falls back to the default title resource.
        alertDialogBuilder.params.title = locationHistoryUpsellActivity.resources.getString(TITLES.containsKey(locationHistoryUpsellActivity.source) ? ((Integer) TITLES.get(locationHistoryUpsellActivity.source)).intValue() : 2131893202);
        int intValue = MESSAGES.containsKey(locationHistoryUpsellActivity.source) ? ((Integer) MESSAGES.get(locationHistoryUpsellActivity.source)).intValue() : 2131893201;
        String string = locationHistoryUpsellActivity.resources.getString(2131893205);
        String string2 = locationHistoryUpsellActivity.resources.getString(intValue, string);
        int indexOf = string2.indexOf(string);
        SpannableString spannableString = new SpannableString(string2);
        spannableString.setSpan(new ClickableLinkSpan(new LinkClickHandler(locationHistoryUpsellActivity)), indexOf, string.length() + indexOf, 33);
        alertDialogBuilder.setMessage(spannableString);
        alertDialogBuilder.setPositiveButton(2131891263, locationHistoryUpsellActivity.positiveClickListener);
        alertDialogBuilder.setNegativeButton(2131889047, locationHistoryUpsellActivity.negativeClickListener);
        return alertDialogBuilder.create();
    }

    /**
     * autoAccept is checked first, so it wins even when nt is also set. The nt path fetches upsell
     * content and hands the result to bottomSheetListener when format is "bottom_sheet", and to
     * dialogListener otherwise.
     */
    public static void showUpsell(LocationHistoryUpsellActivity locationHistoryUpsellActivity) {
        if (Boolean.TRUE.equals(locationHistoryUpsellActivity.getUpsellParams().autoAccept)) {
            locationHistoryUpsellActivity.enableLocationHistory();
        } else if (Boolean.TRUE.equals(locationHistoryUpsellActivity.getUpsellParams().nt)) {
            // Guarded because the progress dialog may already be up from an earlier step.
            if (!locationHistoryUpsellActivity.progressDialog.isShowing()) {
                locationHistoryUpsellActivity.progressDialog.show();
            }
            LocationUpsellsFetcher locationUpsellsFetcher = locationHistoryUpsellActivity.upsellsFetcher;
            locationUpsellsFetcher.fetch(locationHistoryUpsellActivity.source, ((LocationSharingParams) locationHistoryUpsellActivity.getUpsellParams()).entryPoint, locationHistoryUpsellActivity.format, true, true, false, locationHistoryUpsellActivity.format.equals("bottom_sheet") ? locationHistoryUpsellActivity.bottomSheetListener : locationHistoryUpsellActivity.dialogListener);
        } else {
            // The plain path logs the impression and shows the dialog built by createUpsellDialog.
            LocationImpressionLogger locationImpressionLogger = locationHistoryUpsellActivity.impressionLogger;
            locationImpressionLogger.eventLogger.log("lh_dialog_impression", "", locationImpressionLogger.extras);
            locationHistoryUpsellActivity.upsellDialog.show();
            TextView textView = (TextView) locationHistoryUpsellActivity.upsellDialog.findViewById(2131366438);
            if (textView != null) {
                // Without a LinkMovementMethod the TextView does not pass taps to the
                // ClickableLinkSpan set in createUpsellDialog. It is skipped when the view is not
                // found.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @Override
    public final void onFirstCreate(Bundle bundle) {
        // Must come first: the base sets impressionLogger, the dialog helper and the restored
        // flag, and the code below uses them.
        super.onFirstCreate(bundle);
        this.scopedProvider = new ScopedProvider(1, ServiceLocator.get(this));
        this.historyFetcher = new HistoryFetcher(ServiceLocator.get(this));
        this.upsellsFetcher = new LocationUpsellsFetcher(ServiceLocator.get(this));
        this.resources = ResourceProvider.create(ServiceLocator.get(this));
        this.networkManager = FbNetworkManager.getInstance(ServiceLocator.get(this));
        // An empty source falls back to the VALUE_10 name, the same default getUpsellParams uses;
        // this value is also the key for TITLES and MESSAGES.
        this.source = TextUtils.isEmpty(((LocationSharingParams) getUpsellParams()).source) ? ConstantNames.getName(IntegerConstants.VALUE_10) : ((LocationSharingParams) getUpsellParams()).source;
        LocationUpsellParams params = getUpsellParams();
        this.format = !TextUtils.isEmpty(params.format) ? params.format : "dialog";
        // Stays false unless a later callback sets it, so an early exit reports "lh_result" as
        // false.
        this.locationHistoryResult = false;
        LithoView lithoView = new LithoView(this);
        ComponentContext componentContext = new ComponentContext(this);
        Component component = new DialogComponent();
        Component rootComponent = componentContext.rootComponent;
        if (rootComponent != null) {
            component.scopedComponentInfo = rootComponent.scope;
        }
        lithoView.A0d(component);
        // Not cancelable, so the user cannot dismiss it while a fetch or mutation is pending.
        this.progressDialog = new Dialog(this);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setContentView(lithoView);
        this.progressDialog.getWindow().setBackgroundDrawableResource(17170445);
        // With nt, the upsell dialog wraps an empty upsellContentView that is filled from fetched
        // content. Both variants share the same positive and negative listeners.
        if (Boolean.TRUE.equals(getUpsellParams().nt)) {
            this.upsellContentView = new LithoView(this);
            DialogBuilder dialogBuilder = new SimpleDialogBuilder(this);
            dialogBuilder.setCancelable(false);
            dialogBuilder.setView(this.upsellContentView, 0, 0, 0, 0);
            dialogBuilder.setPositiveButton(2131891263, this.positiveClickListener);
            dialogBuilder.setNegativeButton(2131889047, this.negativeClickListener);
            this.upsellDialog = dialogBuilder.create();
        } else {
            this.upsellDialog = createUpsellDialog(this);
        }
        // The no-network dialog can be cancelled with back but not by touching outside it.
        DialogBuilder dialogBuilder2 = new SimpleDialogBuilder(this);
        dialogBuilder2.setCancelable(true);
        dialogBuilder2.params.canceledOnTouchOutside = false;
        dialogBuilder2.setMessage(2131893208);
        dialogBuilder2.setPositiveButton(2131897665, new NoNetworkPositiveListener(this));
        dialogBuilder2.setNegativeButton(2131889026, new NoNetworkNegativeListener(this));
        this.noNetworkDialog = dialogBuilder2.create();
        DialogBuilder dialogBuilder3 = new SimpleDialogBuilder(this);
        dialogBuilder3.setCancelable(false);
        dialogBuilder3.setMessage(2131891239);
        dialogBuilder3.setPositiveButton(2131897665, new HistoryPromptPositiveListener(this));
        dialogBuilder3.setNegativeButton(2131889026, new HistoryPromptNegativeListener(this));
        this.historyPromptDialog = dialogBuilder3.create();
        // The dialogs above are built even when finishing, so later callbacks never see them
        // unset; only the launch logging and flow start are skipped.
        if (!isFinishing()) {
            LocationImpressionLogger locationImpressionLogger = this.impressionLogger;
            LocationImpressionLogger.initialize(locationImpressionLogger, getUpsellParams(), true);
            locationImpressionLogger.eventLogger.log("lh_flow_launched", "", locationImpressionLogger.extras);
            // Without skipCheck, a missing connection shows the no-network dialog and stops here,
            // while a connected device fetches the current settings and lets historyFetchListener
            // decide what comes next.
            if (!Boolean.TRUE.equals(getUpsellParams().skipCheck)) {
                if (!this.networkManager.isConnected()) {
                    LocationImpressionLogger noNetworkLogger = this.impressionLogger;
                    noNetworkLogger.eventLogger.log("lh_no_network_impression", "", noNetworkLogger.extras);
                    this.noNetworkDialog.show();
                    return;
                }
                this.historyFetcher.fetchSettings(this.historyFetchListener);
                return;
            }
            showUpsell(this);
        }
    }

    /**
     * Shows progress and logs a true history result before the request completes. It then builds
     * the mutation input from source and, only when non-null, the entry point. The request is
     * submitted under HistoryFetcher.TASK_KEY, and HistoryCallback passes the response to
     * settingsUpdateListener.
     */
    public final void enableLocationHistory() {
        this.progressDialog.show();
        this.impressionLogger.onLocationHistoryResult(true);
        HistoryFetcher fetcher = this.historyFetcher;
        String source = this.source;
        String entryPoint = ((LocationSharingParams) getUpsellParams()).entryPoint;
        CueTarget callback = this.settingsUpdateListener;
        LocationHistoryMutation mutation = new LocationHistoryMutation();
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(353);
        input.setBoolean(true, 11);
        input.setString(source, 219);
        if (entryPoint != null) {
            input.setString(entryPoint, 70);
        }
        ((GraphQlMutationBase) mutation).setParam("input", input);
        GraphQLRequest request = GraphQLRequestFactory.create(mutation);
        fetcher.futuresManager.submit(HistoryFetcher.TASK_KEY, fetcher.queryExecutor.execute(request, FetchPolicies.MUTATION), new HistoryCallback(fetcher, callback));
    }
}
