/*
 * Handles actions from the home screen. Item 1 logs unlock_from_home and shows the unlock screen
 * (screen 2). Item 2 builds JSON payloads and opens the invite-friends route. Item 3 logs
 * open_more_options and shows a bottom sheet whose taps go to MoreOptionsActionListener. Item 4
 * resets the activity state, and other values do nothing. The session id, entry point and source
 * tag given to the constructor are used only for the bottom sheet component.
 */
package app.components;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;
import com.facebook.webrtc.config.CallConfiguration;
import com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class MoreOptionsMenuListener implements ProfileUnlockListener {
    public final WemPrivateSharingHomeActivity activity;
    public final String sessionId;
    public final String entryPoint;
    public final String sourceTag;

    public MoreOptionsMenuListener(WemPrivateSharingHomeActivity activity, String sessionId, String entryPoint, String sourceTag) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.entryPoint = entryPoint;
        this.sourceTag = sourceTag;
    }

    public final void onUnlock(int item) {
        switch (item) {
            case 1:
                WemPrivateSharingHomeActivity context = this.activity;
                PrivateSharingLogger.logInteraction(context.logger, "unlock_from_home", context.entryPoint, context.sessionId, "home");
                WemPrivateSharingHomeActivity.showScreen(context, 2);
                return;
            case 2:
                WemPrivateSharingHomeActivity activity = this.activity;
                JSONObject adPayload = new JSONObject();
                JSONObject params = new JSONObject();
                try {
                    // The title entry and its two constant keys are added only when the home model
                    // has string field 0x105. Otherwise the a extra carries an empty JSON object.
                    if (activity.homeModel.getStringField(0x105) != null) {
                        adPayload.put(CallConfiguration.$const$string(179), "private_sharing").put("title", activity.homeModel.getStringField(0x105)).put(CallConfiguration.$const$string(286), true);
                    }
                    params.put("entry_point", activity.entryPoint);
                    params.put("session_id", activity.sessionId);
                } catch (JSONException e) {
                    activity.errorReporter.softReport("private_sharing", "Unable to construct NT invite screen params.");
                    return;
                }
                // The a and p extras pass through StringUtils.encode, while q carries the raw JSON
                // text holding the entry point and session id.
                TicketingIntentRouter.tryStartActivity(activity.uriHandler.getIntentForUri(activity, StringUtil2.join(FeedStrings.PREFIX, IntentKeys.$const$string(0x12))).putExtra("a", StringUtils.encode(adPayload.toString())).putExtra("p", StringUtils.encode("private_sharing/invite_friends/")).putExtra("q", params.toString()), activity);
                return;
            case 3:
                WemPrivateSharingHomeActivity activity2 = this.activity;
                PrivateSharingLogger.logInteraction(activity2.logger, "open_more_options", activity2.entryPoint, activity2.sessionId, "home");
                LithoContext componentContext = activity2.componentContext;
                HomeBottomSheetComponent sheetComponent = new HomeBottomSheetComponent();
                LithoComponent scopedComponent = componentContext.scopedComponent;
                // The parent key is set only when the context has a scoped component; otherwise it
                // stays unset.
                if (scopedComponent != null) {
                    sheetComponent.parentKey = scopedComponent.key;
                }
                sheetComponent.getMetadata().setSourceName("com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeBottomSheetComponentSpec");
                sheetComponent.sessionId = this.sessionId;
                sheetComponent.entryPoint = this.entryPoint;
                sheetComponent.sourceTag = this.sourceTag;
                sheetComponent.clickListener = new MoreOptionsActionListener(activity2);
                SharingContextHolder contextHolder = activity2.contextHolder;
                SheetDialog dialog = new SheetDialog(contextHolder.context);
                // The Litho view is created with the dialog's context, not the activity's.
                View sheetView = LithoView.A01(dialog.getContext(), sheetComponent, false);
                // Top corners rounded by 8dp, bottom corners square.
                RoundedCornerLayout container = new RoundedCornerLayout(sheetView.getContext());
                container.setCornerRadii(DisplayUnits.dpToPx(8.0F), DisplayUnits.dpToPx(8.0F), 0.0F, 0.0F);
                // The sheet fills the width (-1 is MATCH_PARENT) and wraps its height (-2 is
                // WRAP_CONTENT); the container is given the same sizes inside the dialog.
                container.addView(sheetView, new ViewGroup.LayoutParams(-1, -2));
                dialog.setContentView(container, new ViewGroup.LayoutParams(-1, -2));
                // The dialog is stored in bottomSheet so that MoreOptionsActionListener can
                // dismiss it for item 3.
                activity2.bottomSheet = dialog;
                // The cancel listener is set before show, so every cancel of this sheet is logged.
                dialog.setOnCancelListener(new MoreOptionsCancelListener(activity2));
                activity2.bottomSheet.show();
                return;
            case 0x4:
                WemPrivateSharingHomeActivity.resetState(this.activity);
                return;
            default:
                return;
        }
    }
}
