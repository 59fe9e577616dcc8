/*
 * A save-flow step that, on entry, opens the saved-lists dialog for the bottom sheet type already
 * stored on the shared coordinator, or completes the flow at once. It sets itself as the dialog
 * controller's listener, so SavedListsDismissTask can later read its action field and its
 * coordinator to pick the next event.
 */
package app.components;

import android.app.Activity;

import com.facebook.graphql.enums.GraphQLSaveCollectionUpsellBottomSheetType;
import com.facebook.inject.APAProviderShape0S0000000;

public final class ListDialogStep implements SaveState {
    public final SaveActionCoordinator state;
    /**
     * SavedListsDismissTask reads this value to pick the next event; DISMISS routes to the
     * fallback collection.
     */
    public String action = "DISMISS";

    public ListDialogStep(SaveActionCoordinator state) {
        this.state = state;
    }

    @Override
    public final void onEnter() {
        // Reset on each entry so that an action left from an earlier showing does not carry over.
        action = "DISMISS";
        Activity activity = ((AppStateManager) ServiceLocator.get(13, 9838, this.state.scope)).getCurrentActivity();

        // With no current activity or no bottom sheet type there is nothing to show, so control
        // falls through to Complete.
        if (null != activity) {
            GraphQLSaveCollectionUpsellBottomSheetType graphQLSaveCollectionUpsellBottomSheetType = this.state.bottomSheetType;
            if (null != graphQLSaveCollectionUpsellBottomSheetType) {
                SavedListsDialogController
                        listsDialogController = new SavedListsDialogController(
                                (APAProviderShape0S0000000) ServiceLocator.get(11, 25743, this.state.scope),
                                activity,
                                this.state.params,
                                false,
                                this.state.source,
                                graphQLSaveCollectionUpsellBottomSheetType,
                                this.state.savedModel
                        );

                listsDialogController.listener = this;
                listsDialogController.show();
                ((EventLogger) ServiceLocator.get(7, 41737, this.state.scope)).logAction(ActivityEvent.SAVE_ACTION, "list_dialog");
                ((EventLogger) ServiceLocator.get(7, 41737, this.state.scope)).logEvent(ActivityEvent.SAVE_ACTION, this.state.bottomSheetType.toString());
                return;
            }
        }
        SaveActionCoordinator.fireEvent(this.state, SaveEvent.Complete);
    }

    @Override
    public final void onExit() {
    }
}
