/*
 * A Runnable for the saved-lists dialog controller that turns the action recorded on its listener
 * step into the next save-flow event. If the controller asks to finish its activity, that is all
 * it does. Otherwise, when a bottom sheet type is set, it first sends a mutation reporting the
 * action and sheet type, whose result is ignored. It then maps the action string to one of four
 * events.
 */
package app.components;

import android.app.Activity;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLSaveCollectionUpsellBottomSheetType;

import java.util.concurrent.ExecutorService;

public final class SavedListsDismissTask implements Runnable {
    public final SavedListsDialogController dialogController;
    public static final String __redex_internal_original_name = "com.facebook.saved2.lists.ui.SavedListsMenuDialogController$2";

    public SavedListsDismissTask(SavedListsDialogController dialogController) {
        this.dialogController = dialogController;
    }

    @Override
    public final void run() {
        ListDialogStep listDialogStep;
        SavedListsDialogController savedListsDialogController = dialogController;
        // Finishing the activity replaces all of the routing below, so on this path no mutation is
        // sent and no event fires.
        if (savedListsDialogController.shouldFinishActivity) {
            ((Activity) savedListsDialogController.activity).finish();
        }
        else {
            listDialogStep = savedListsDialogController.listener;
            // Without a listener step there is no coordinator to notify, and the task does nothing
            // more.
            if (listDialogStep != null) {
                SaveActionCoordinator saveActionCoordinator = listDialogStep.state;
                GraphQLSaveCollectionUpsellBottomSheetType graphQLSaveCollectionUpsellBottomSheetType = saveActionCoordinator.bottomSheetType;
                // The mutation is sent only when a sheet type was chosen; the action routing below
                // runs either way.
                if (graphQLSaveCollectionUpsellBottomSheetType != null) {
                    SavedListsRequester savedListsRequester = (SavedListsRequester) ServiceLocator.get(8, 49227, saveActionCoordinator.scope);
                    String bottomSheetTypeString = graphQLSaveCollectionUpsellBottomSheetType.toString();
                    String selectedAction = listDialogStep.action;
                    SaveMutationParams mutationParams = new SaveMutationParams();
                    // The action goes into slot 0 and the sheet type into the bottom_sheet_type
                    // field; the two other slots get fixed strings.
                    GQLCallInputCInputShape1S0000000 callInput = new GQLCallInputCInputShape1S0000000(128);
                    callInput.setString(selectedAction, 0);
                    ((GraphQlCallInput) callInput).A0A("bottom_sheet_type", bottomSheetTypeString);
                    callInput.setString("NEWSFEED", 232);
                    callInput.setString("UNKNOWN", 120);
                    mutationParams.setParam("input", callInput);
                    // Sends the same supported-type list that UpsellFetchStep puts on its metadata
                    // query.
                    mutationParams.setVariableList("supported_bottom_sheet_types", SavedListsRequester.getSupportedTypes());
                    GraphQLRequest create = GraphQLRequestFactory.create(mutationParams);
                    // The result goes to NoOpCallback, so a failed mutation has no effect on the
                    // routing below.
                    FutureUtil.addCallback(
                            savedListsRequester.graphQlExecutor.mutate(create),
                            new NoOpCallback(),
                            (ExecutorService) ServiceLocator.get(0, 34310, savedListsRequester.executorScope)
                    );
                }
                String actionName = listDialogStep.action;
                int index = -1;
                // String switch in two stages: hashCode picks a candidate and equals confirms it;
                // an action that matches no case leaves index at -1.
                switch (actionName.hashCode()) {
                    case -1905312150:
                        if (actionName.equals("DISMISS")) {
                            index = 3;
                            break;
                        }
                        break;
                    case -1371245660:
                        if (actionName.equals(ExtraObjectsMethodsForWeb.$const$string(330))) {
                            index = 0;
                            break;
                        }
                        break;
                    case 413728957:
                        if (actionName.equals(ExtraObjectsMethodsForWeb.$const$string(365))) {
                            index = 1;
                            break;
                        }
                        break;
                    case 546378848:
                        if (actionName.equals(ExtraObjectsMethodsForWeb.$const$string(363))) {
                            index = 2;
                            break;
                        }
                        break;
                }
                // Index -1 matches no case, so an unrecognised action fires no event at all.
                switch (index) {
                    case 0:
                        SaveActionCoordinator.fireEvent(listDialogStep.state, SaveEvent.AddToExistingCollection);
                        return;
                    case 1:
                        SaveActionCoordinator.fireEvent(listDialogStep.state, SaveEvent.CreateSuggestedCollection);
                        return;
                    case 2:
                        SaveActionCoordinator.fireEvent(listDialogStep.state, SaveEvent.CreateList);
                        return;
                    // The DISMISS action, which ListDialogStep sets on entry, logs the dismissal
                    // and routes to the fallback collection.
                    case 3:
                        ((EventLogger) ServiceLocator.get(7, 41737, listDialogStep.state.scope)).logAction(ActivityEvent.SAVE_ACTION, "dismiss_list_dialog");
                        SaveActionCoordinator.fireEvent(listDialogStep.state, SaveEvent.AddToFallbackCollection);
                        return;
                }
            }
        }
    }
}
