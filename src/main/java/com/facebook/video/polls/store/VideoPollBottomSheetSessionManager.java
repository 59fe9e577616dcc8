/*
 * Manages the bottom-sheet dialogs that show video polls, keeping one dialog reference at a time
 * in bottomSheetDialog. showPollDialog reuses or builds a LithoView for each poll id, caches it in
 * the shared PollViewState, wraps it in a NestedScrollView inside an AfterpartyDialog and attaches
 * cancel, dismiss and show listeners. startSession registers a share-action listener once before
 * showing a poll. showBottomSheet builds a separate PollCardComponent sheet with skip and dismiss
 * runnables. resetSession undoes a session: it dismisses the dialog, forgets the poll id and
 * dialog, resets the cached view state and unregisters the share listener.
 */
package com.facebook.video.polls.store;

import app.components.AfterpartyDialog;
import app.components.Component;
import app.components.ComponentContext;
import app.components.ComponentFactory;
import app.components.ContextScopedService;
import app.components.DismissBottomSheetRunnable;
import app.components.ErrorReporter2;
import app.components.GroupsYouShouldCreateSurfaceInfo;
import app.components.InjectorContext;
import app.components.LoggingMap;
import app.components.LoggingMarker;
import app.components.ModelStatus;
import app.components.PluginState;
import app.components.PollBottomSheetDismissListener;
import app.components.PollCardComponent;
import app.components.PollManualCloseListener;
import app.components.PollSessionShowListener;
import app.components.PollViewState;
import app.components.RichVideoPlayer;
import app.components.ScopeHolder;
import app.components.ScopedProvider;
import app.components.ServiceLocator;
import app.components.ShareActionMarker;
import app.components.SkipToPollDismissedListener;
import app.components.SkipToPollRenderedListener;
import app.components.SkipToPollRunnable;
import app.components.SupplierBase;
import app.components.ViewPositionUtil;
import app.components.VideoPollContext;
import app.components.ViewerIdProvider;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.LithoView;

@ContextScoped
public final class VideoPollBottomSheetSessionManager {
    public static ScopeHolder sInstance;
    /**
     * The dialog last shown by either showPollDialog or showBottomSheet; isDialogShowing and
     * dismissDialog read only this reference.
     */
    private AfterpartyDialog bottomSheetDialog;
    public ScopedProvider injector;
    /**
     * Id of the poll that showPollDialog last showed. A repeat request for the same id while a
     * dialog is showing is then ignored. showBottomSheet never changes it.
     */
    public String currentPollId;
    /**
     * Non-null while registered under the key "video_poll_plugin_share_action"; the null check in
     * startSession makes registration happen once per session.
     */
    public LoggingMarker shareActionListener;

    public final SupplierBase sessionTracker;
    public final Context context;

    public VideoPollBottomSheetSessionManager(InjectorContext injectorContext, Context context) {
        this.injector = new ScopedProvider(8, injectorContext);
        this.sessionTracker = ViewerIdProvider.get(injectorContext);
        this.context = context;
    }

    public final void resetSession() {
        // The dialog is dismissed before its reference is dropped; otherwise a showing dialog
        // could no longer be reached through this manager.
        dismissDialog();
        this.currentPollId = null;
        this.bottomSheetDialog = null;
        // The view cache and the counts map both belong to the same PollViewState, so the next
        // session does not see this one's state.
        ViewPositionUtil.setPosition(((PollViewState) ServiceLocator.getService(2, 9832, this.injector)).viewCache, -1);
        ((LoggingMap) ((PollViewState) ServiceLocator.getService(2, 9832, this.injector)).counts).clear();
        // Unregisters with the same key that startSession used, then nulls the field so the next
        // startSession registers again.
        if (this.shareActionListener != null) {
            ((ContextScopedService) ServiceLocator.getService(0, 9521, this.injector)).unregister("video_poll_plugin_share_action", this.shareActionListener);
            this.shareActionListener = null;
        }
    }

    public final void dismissDialog() {
        // A null or already hidden dialog makes this a no-op, so repeated calls are harmless.
        if (this.bottomSheetDialog != null && this.bottomSheetDialog.isShowing()) {
            this.bottomSheetDialog.dismiss();
        }
    }

    public final void startSession(VideoPollContext poll, RichVideoPlayer host, GroupsYouShouldCreateSurfaceInfo surfaceInfo, Runnable skipRunnable, Runnable dismissRunnable, boolean embedded) {
        // If the host has no plugin state, a warning is logged and the poll is still shown. The
        // field stays null, so the next call tries to register again.
        if (this.shareActionListener == null) {
            PluginState playerParams = host.getPluginState();
            if (playerParams == null) {
                ((ErrorReporter2) ServiceLocator.getService(3, 9850, this.injector)).warn("VIDEO_POLLS", "Failed to setup NT listener because RichVideoPlayerParams is null");
            } else {
                this.shareActionListener = new ShareActionMarker(this, playerParams, surfaceInfo);
                ((ContextScopedService) ServiceLocator.getService(0, 9521, this.injector)).register("video_poll_plugin_share_action", this.shareActionListener);
            }
        }
        // skipRunnable is passed on as the show runnable and dismissRunnable as the dismiss
        // runnable of showPollDialog.
        showPollDialog(poll, skipRunnable, dismissRunnable, embedded);
    }

    public final void showBottomSheet(VideoPollContext poll, RichVideoPlayer host, GroupsYouShouldCreateSurfaceInfo surfaceInfo, boolean embedded) {
        // A host without a card model gets no sheet.
        if (host.getCardModel() == null) {
            return;
        }
        // Only an embedded request with no dialog showing builds the sheet. The dialog is stored
        // and then shown here.
        if (!isDialogShowing() && embedded) {
            LithoView litho = new LithoView(this.context);
            litho.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            ComponentContext componentContext = litho.A0G;
            AfterpartyDialog dialog = new AfterpartyDialog(this.context);
            dialog.setDimAmount(0.1f);
            dialog.setSwipeEnabled(false);
            // The show and cancel listeners and the skip runnable are all bound to this manager
            // and host. The skip runnable also gets the dialog, so it can act on this particular
            // sheet.
            dialog.setOnShowListener(new SkipToPollRenderedListener(this, host, embedded));
            SkipToPollRunnable skipRunnable = new SkipToPollRunnable(this, host, dialog, poll, surfaceInfo, embedded);
            DismissBottomSheetRunnable dismissRunnable = new DismissBottomSheetRunnable(dialog);

            PollCardComponent component = new PollCardComponent();
            Component parent = componentContext.rootComponent;
            // The component takes the scope of the LithoView context's root component only when
            // such a root exists.
            if (parent != null) {
                ((Component) component).scopedComponentInfo = parent.scope;
            }
            component.skipRunnable = skipRunnable;
            component.dismissRunnable = dismissRunnable;
            component.startTimeSeconds = poll.startTimeSeconds;
            component.host = host;
            litho.A0d(component);

            NestedScrollView scrollView = new NestedScrollView(this.context);
            scrollView.addView(litho);
            dialog.setContentView(scrollView);
            dialog.setDraggable(true);
            dialog.setOnCancelListener(new SkipToPollDismissedListener(this, host, embedded));
            // Stored before show() so isDialogShowing is already true while the sheet is opening.
            this.bottomSheetDialog = dialog;
            dialog.show();
        }
    }

    public final void showPollDialog(VideoPollContext poll, Runnable onShowRunnable, Runnable onDismissRunnable, boolean embedded) {
        String id = poll.pollId;
        // Example: if poll A's dialog is showing and A is requested again, nothing happens. A
        // request for poll B dismisses A's dialog and builds a new one.
        int i = (isDialogShowing() && id.equals(this.currentPollId)) ? 1 : 0;
        if (i == 0) {
            LithoView litho;
            dismissDialog();
            dismissDialog();

            ModelStatus model = poll.content.model;
            // A null model shows nothing and leaves currentPollId unchanged, even though the
            // previous dialog was already dismissed.
            if (model != null) {
                // Reuse the cached view for this poll if one exists.
                if (((PollViewState) ServiceLocator.getService(2, 9832, this.injector)).viewCache.get(id) != null) {
                    ((PollViewState) ServiceLocator.getService(2, 9832, this.injector)).viewCache.get(id);
                    // A cached view is still attached to the NestedScrollView of an earlier
                    // dialog. An Android view can have only one parent, so it is detached before
                    // being added to the new scroll view.
                    litho = (LithoView) ((PollViewState) ServiceLocator.getService(2, 9832, this.injector)).viewCache.get(id);
                    ((ViewGroup) litho.getParent()).removeAllViews();
                } else {
                    ComponentBuilderCBuilderShape0_0S0300000 pollComponent = ComponentFactory.create(new ComponentContext(this.context));
                    pollComponent.A2a(model);
                    ComponentFactory component = pollComponent.A20();

                    litho = new LithoView(this.context);
                    litho.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));

                    ((PollViewState) ServiceLocator.getService(2, 9832, this.injector)).viewCache.put(id, litho);
                    litho.A0d(component);
                }

                AfterpartyDialog dialog = new AfterpartyDialog(this.context);
                // Embedded sheets dim the background slightly; other sheets do not dim it at all.
                if (embedded) {
                    dialog.setDimAmount(0.1f);
                } else {
                    dialog.setDimAmount(0.0f);
                }
                NestedScrollView scrollView = new NestedScrollView(this.context);
                scrollView.addView(litho);
                dialog.setContentView(scrollView);
                // Cancel, dismiss and show are each bound to this manager, together with the poll,
                // the caller's dismiss runnable or the poll id and show runnable respectively.
                dialog.setOnCancelListener(new PollManualCloseListener(this, poll));
                dialog.setOnDismissListener(new PollBottomSheetDismissListener(this, onDismissRunnable));
                dialog.setOnShowListener(new PollSessionShowListener(this, id, onShowRunnable));
                dialog.setDraggable(true);

                // Recorded before show() so a same-id request made while the dialog opens is
                // ignored.
                this.currentPollId = id;
                this.bottomSheetDialog = dialog;
                dialog.show();
            }
        }
    }

    public final boolean isDialogShowing() {
        return this.bottomSheetDialog != null && this.bottomSheetDialog.isShowing();
    }
}
