package com.facebook.saved2.lists.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.components.AppEditText;
import app.components.EventBus3;
import app.components.FragmentCancelListener;
import app.components.FragmentDismissListener;
import app.components.FragmentEditorActionListener;
import app.components.FragmentSaveCallback;
import app.components.FragmentSaveListener;
import app.components.FragmentShowListener;
import app.components.R;
import app.components.SaveActionData;
import app.components.SaveActionSaver;
import app.components.ScopedProvider;
import app.components.ServiceLocator;
import app.components.StringUtil;
import app.components.ToastMessage;

/**
 * The lists creation screen (target_fragment 332, and 524 to add an item to the new list): a
 * dialog asks for the new list's name, and Save creates it with the item its arguments name
 * ("savable_id", or "uri"), then, when navigateOnSave, opens the saved lists. Closing the dialog
 * finishes the screen.
 */
public class SavedListsCreationFragment extends Fragment {
    public ScopedProvider injector;
    public Context hostContext;
    public EventBus3 toaster;
    public EditText nameField;
    public AlertDialog dialog;
    public String entryPoint;
    public boolean navigateOnSave;
    private SaveActionData saveData;

    @Override
    public void A1J(Bundle savedInstanceState) {
        Context context = getContext();
        injector = new ScopedProvider(1, ServiceLocator.get(context));
        hostContext = context.getApplicationContext();
        toaster = ServiceLocator.get(0, 17622, injector);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        entryPoint = args.getString("entry_point");
        navigateOnSave = args.getBoolean("navigate_on_save");
        saveData = args.getString("savable_id") != null
                ? SaveActionData.forSavable(args.getString("savable_id"), entryPoint, null)
                : SaveActionData.forNotification(args.getString("uri"), entryPoint, null);
        nameField = new AppEditText(context);
        nameField.setOnEditorActionListener(new FragmentEditorActionListener(this));
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.saved_lists_create_title)
                .setView(nameField)
                .setPositiveButton(R.string.saved_lists_create_save, null)
                .setNegativeButton(R.string.saved_lists_create_cancel, new FragmentCancelListener(this))
                .create();
        dialog.setOnShowListener(new FragmentShowListener(this));
        dialog.setOnDismissListener(new FragmentDismissListener(this));
        dialog.show();
        // Save submits without closing the dialog itself, so after a blank name one can still be typed.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> new FragmentSaveListener(this).onClick(dialog, AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * A blank name only shows an error toast and leaves the dialog up. Otherwise the list is
     * created with the item, the result goes to FragmentSaveCallback, and the dialog closes.
     */
    public static void submitName(SavedListsCreationFragment fragment) {
        String name = fragment.nameField.getText().toString();
        if (StringUtil.isBlank(name)) {
            fragment.toaster.show(new ToastMessage(R.string.saved_sessions_dialog_create_error_message));
            return;
        }
        String viewerId = ServiceLocator.get(0, 33671, fragment.injector);
        new SaveActionSaver(fragment.injector).saveToCollection(viewerId, name, fragment.saveData, new FragmentSaveCallback(fragment));
        fragment.dialog.dismiss();
    }
}
