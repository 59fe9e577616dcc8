/*
 * A save-flow step that commits the pending save, then tells the user where the item went and
 * fires Complete. When a snackbar view can be found from the coordinator's view it shows a
 * snackbar, picking the action label and the listener's target from the source, the story, the
 * collection id and gates; otherwise it shows a toast. Both paths get their text from buildText,
 * which depends on the collection name, whether the collection was suggested, the source and a
 * config flag.
 */
package app.components;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * Show contextual snackbar if possible.
 */
public final class SnackbarStep implements SaveState {
    public final SaveActionCoordinator state;

    public SnackbarStep(SaveActionCoordinator coordinator) {
        this.state = coordinator;
    }

    /**
     * Picks a string resource: with no collection name, one of two unformatted messages chosen by
     * source; otherwise a message formatted with the name, chosen by the suggested flag, the
     * source and the dynamic-label flag.
     */
    private String buildText() {
        String collectionName = this.state.collectionName;
        // With no collection name there is nothing to format in, so an unformatted string is
        // returned.
        if (collectionName == null) {
            Context context = (Context) ServiceLocator.get(4, 41298, this.state.scope);
            Integer loggingSource = this.state.source;
            if (loggingSource == Constants2.SOURCE_N) {
                return context
                        .getResources()
                        .getString(2131896070);
            }
            return context
                    .getResources()
                    .getString(2131896086);
        }
        int i;
        Resources resources;
        // Suggested and non-suggested collections use different resources for source N and for
        // dynamic labels, but both use the same resource when dynamic labels are off.
        if (this.state.isSuggested) {
            Context context4 = (Context) ServiceLocator.get(4, 41298, this.state.scope);
            Integer loggingSource = this.state.source;
            SaveConfig experimentsReader = (SaveConfig) ServiceLocator.get(6, 26284, this.state.scope);
            if (loggingSource == Constants2.SOURCE_N) {
                resources = context4.getResources();
                i = 2131896079;
            } else {
                boolean canUseDynamicSnackbarLabels = experimentsReader.getBoolean(false);
                resources = context4.getResources();
                if (canUseDynamicSnackbarLabels) {
                    i = 2131896082;
                } else {
                    i = 2131896072;
                }
            }
        } else {
            Context context4 = (Context) ServiceLocator.get(4, 41298, this.state.scope);
            Integer loggingSource = this.state.source;
            SaveConfig experimentsReader = (SaveConfig) ServiceLocator.get(6, 26284, this.state.scope);
            if (loggingSource == Constants2.SOURCE_N) {
                resources = context4.getResources();
                i = 2131896078;
            } else {
                boolean canUseDynamicSnackbarLabels = experimentsReader.getBoolean(false);
                resources = context4.getResources();
                if (canUseDynamicSnackbarLabels) {
                    i = 2131896081;
                } else {
                    i = 2131896072;
                }
            }
        }
        // Example: not suggested, a source other than N and the flag off give the shared resource,
        // formatted with the collection name.
        return resources.getString(i, collectionName);
    }

    @Override
    public final void onEnter() {
        // The save is committed before any message is built, on both the snackbar and the toast
        // paths.
        SaveActionCoordinator.commitPendingSave(this.state);
        View feedbackView = (View) this.state.viewRef.get();
        Activity activity;

        // The snackbar needs a source other than C, a view from viewRef, a non-null result from
        // findSnackbarView and an Activity unwrapped from the view's context; failing any check
        // falls through to the toast.
        if (this.state.source != Constants2.SOURCE_C && feedbackView != null && SnackbarBuilder.findSnackbarView(feedbackView) != null
                && (activity = (Activity) ContextUtil.unwrap(feedbackView.getContext(), Activity.class)) != null) {
            ((EventLogger) ServiceLocator.get(7, 41737, this.state.scope)).logAction(ActivityEvent.SAVE_ACTION, "snackbar");

            String text = buildText();
            String objectId = this.state.params.getFeedObjectId();
            SnackbarBuilder snackbarBuilder;
            SnackbarView snackbarView;
            // A null contentType does not equal native_article, so it yields true here just like
            // any other content type.
            boolean isSnackbarEnabled = !"native_article".equalsIgnoreCase(this.state.params.contentType);

            // Branch order picks the label and target: source N with no target, then the feed
            // object id when a story, its id and a gate allow, then the collection id behind
            // another gate, else a generic label with no target.
            if (this.state.source == Constants2.SOURCE_N) {
                snackbarBuilder = (SnackbarBuilder) ServiceLocator.get(5, 25176, this.state.scope);
                snackbarView = SnackbarBuilder.create(
                        snackbarBuilder,
                        text,
                        feedbackView.getResources().getString(2131896097),
                        new SnackbarActionListener(snackbarBuilder, activity, null),
                        feedbackView,
                        isSnackbarEnabled
                );
            } else if (this.state.params.story != null && objectId != null
                    && ((GatekeeperReader) ((SaveConfig) ServiceLocator.get(6, 26284, this.state.scope)).config).isEnabled(282282430760141L)) {
                snackbarBuilder = (SnackbarBuilder) ServiceLocator.get(5, 25176, this.state.scope);
                snackbarView = SnackbarBuilder.create(
                        snackbarBuilder,
                        text,
                        feedbackView.getResources().getString(2131896084),
                        new SnackbarActionListener(snackbarBuilder, activity, objectId),
                        feedbackView,
                        isSnackbarEnabled
                );
            } else {
                if (this.state.collectionId != null
                        && ((GatekeeperReader) ((SaveConfig) ServiceLocator.get(6, 26284, this.state.scope)).config).isEnabled(283841504087025L)) {
                    snackbarBuilder = (SnackbarBuilder) ServiceLocator.get(5, 25176, this.state.scope);
                    snackbarView = SnackbarBuilder.create(
                            snackbarBuilder,
                            text,
                            feedbackView.getResources().getString(2131896087),
                            new SnackbarActionListener(snackbarBuilder, activity, this.state.collectionId),
                            feedbackView,
                            isSnackbarEnabled
                    );
                } else {
                    snackbarBuilder = (SnackbarBuilder) ServiceLocator.get(5, 25176, this.state.scope);
                    snackbarView = SnackbarBuilder.create(
                            snackbarBuilder,
                            text,
                            feedbackView.getResources().getString(2131896096),
                            new SnackbarActionListener(snackbarBuilder, activity, null),
                            feedbackView,
                            isSnackbarEnabled
                    );
                }
            }

            snackbarView.show();
        } else {
            ((EventBus3) ServiceLocator.get(14, 17622, this.state.scope)).show(new ToastMessage(buildText()));
            ((EventLogger) ServiceLocator.get(7, 41737, this.state.scope)).logAction(ActivityEvent.SAVE_ACTION, "simple_toast");
        }

        // Complete is fired on both the snackbar and the toast paths.
        SaveActionCoordinator.fireEvent(this.state, SaveEvent.Complete);
    }

    @Override
    public final void onExit() {
    }
}
