/*
 * Shows a dialog over the current activity in which the user names a new list. A
 * SaveCollectionDialog controller holds the name field and the button listeners. The controller
 * keeps this state as its host so that the list-creation callback can reach the coordinator. When
 * no activity is available the flow is ended instead.
 */
package app.components;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputFilter;
import android.widget.FrameLayout;

import com.facebook.inject.APAProviderShape0S0000000;

public final class CreateListState implements SaveState {
  public final SaveActionCoordinator coordinator;

  public CreateListState(SaveActionCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override
  public final void onEnter() {
    Activity activity = ((AppStateManager) ServiceLocator.get(13, 9838, coordinator.scope)).getCurrentActivity();
    // With no activity, Complete has no edge from this state, so fireEvent's reset path commits
    // the pending save and rebuilds the machine at idle.
    if (activity == null) {
      SaveActionCoordinator.fireEvent(coordinator, SaveEvent.Complete);
      return;
    }
    ((FlowLogger) ServiceLocator.get(7, 41737, coordinator.scope)).appendFlowAction(FlowDefinitions.SAVE_FLOW, "create_list_dialog");
    SaveActionCoordinator saveCoordinator = coordinator;
    APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.get(10, 26178, saveCoordinator.scope);
    SaveActionData params = saveCoordinator.params;
    SaveCollectionDialog controller = new SaveCollectionDialog(provider, params);
    controller.host = this;
    (controller.nameField = new AppEditText(activity)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
    // IME action "done"
    controller.nameField.setImeOptions(6);
    controller.nameField.setOnEditorActionListener(new EditorActionListener(controller));
    // text input with sentence capitalization and auto-correct
    controller.nameField.setInputType(49153);
    FrameLayout layout = new FrameLayout(activity);
    // Pads the field by 10 dp on the left and right, converted to pixels.
    int padding = (int) DisplayUnits.dpToPx(10.0F);
    layout.setPadding(padding, 0, padding, 0);
    layout.addView(controller.nameField);
    AppDialogBuilder builder = new AppDialogBuilder(activity);
    builder.setView(layout);
    builder.setTitle(2131896073);
    builder.setMessage(2131896074);
    builder.setPositiveButton(2131896075, new SaveClickListener(controller));
    builder.setNegativeButton(2131889026, new CancelClickListener2(controller));
    AlertDialog dialog = builder.create();
    // Touches outside the dialog do not cancel it.
    dialog.setCanceledOnTouchOutside(false);
    dialog.setOnShowListener(new ShowListener(controller));
    dialog.setOnDismissListener(new DismissListener(controller));
    dialog.show();
  }

  @Override
  public final void onExit() {}
}
