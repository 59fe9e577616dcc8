package app.components;

import android.app.Activity;
import android.app.AlertDialog;

import com.facebook.graphql.enums.GraphQLSaveCollectionUpsellBottomSheetType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

/**
 * The saved-lists dialog shown after a save: the viewer's lists (savedModel's COLLECTIONS, each
 * with SaveMetadataMapper's ID and NAME) and a new-list entry. Picking a list sets the step's
 * action to add to it, the new-list entry to create one; closing the dialog runs
 * SavedListsDismissTask, which moves the flow on by the action ("DISMISS" when nothing was picked).
 */
public final class SavedListsDialogController {
    /** Key of the lists in the saved model: the hash code of the field name, as elsewhere. */
    public static final int COLLECTIONS = 1853891989;

    public final APAProviderShape0S0000000 provider;
    public final Activity activity;
    public final SaveActionData params;
    public final boolean shouldFinishActivity;
    public final Integer source;
    public final GraphQLSaveCollectionUpsellBottomSheetType bottomSheetType;
    public final GSTModelShape1S0000000 savedModel;
    public ListDialogStep listener;
    public AlertDialog dialog;

    public SavedListsDialogController(APAProviderShape0S0000000 provider, Activity activity, SaveActionData params,
            boolean shouldFinishActivity, Integer source, GraphQLSaveCollectionUpsellBottomSheetType bottomSheetType,
            GSTModelShape1S0000000 savedModel) {
        this.provider = provider;
        this.activity = activity;
        this.params = params;
        this.shouldFinishActivity = shouldFinishActivity;
        this.source = source;
        this.bottomSheetType = bottomSheetType;
        this.savedModel = savedModel;
    }

    public void show() {
        final ImmutableList<GSTModelShape1S0000000> lists = savedModel == null ? ImmutableList.of()
                : savedModel.A5Q(COLLECTIONS, GSTModelShape1S0000000.class, 0);
        String[] items = new String[lists.size() + 1];
        for (int i = 0; i < lists.size(); i++) {
            items[i] = lists.get(i).A5U(SaveMetadataMapper.NAME);
        }
        items[lists.size()] = activity.getString(R.string.saved_lists_new_list);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.saved_lists_dialog_title)
                .setItems(items, (d, which) -> {
                    if (which < lists.size()) {
                        listener.state.collectionId = lists.get(which).A5U(SaveMetadataMapper.ID);
                        listener.state.collectionName = lists.get(which).A5U(SaveMetadataMapper.NAME);
                        listener.action = ExtraObjectsMethodsForWeb.$const$string(330);
                    } else {
                        listener.action = ExtraObjectsMethodsForWeb.$const$string(363);
                    }
                })
                .create();
        dialog.setOnDismissListener(d -> new SavedListsDismissTask(this).run());
        dialog.show();
    }
}
