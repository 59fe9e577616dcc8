package app.components;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.FrameLayout;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Asks the user for a new list name in a dialog. The result arrives through the controller's
 * listeners.
 */
public final class CreateListState implements SaveState {
  public final SaveActionCoordinator coordinator;

  public CreateListState(SaveActionCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override
  public final void onEnter() {
    Activity activity = ((ActivityTracker) InjectionHelper.get(13, 9838, coordinator.scope)).getCurrentActivity();
    if (activity == null) {
      // Complete has no transition out of this state, so fireEvent resets the machine through its
      // error path.
      SaveActionCoordinator.fireEvent(coordinator, SaveEvent.Complete);
      return;
    }
    ((FlowLogger) InjectionHelper.get(7, 41737, coordinator.scope)).appendFlowAction(FlowDefinitions.SAVE_FLOW, "create_list_dialog");
    SaveActionCoordinator saveCoordinator = coordinator;
    APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) InjectionHelper.get(10, 26178, saveCoordinator.scope);
    SaveActionData params = saveCoordinator.params;
    CreateListDialogController controller = new CreateListDialogController(provider, params);
    // The back-reference lets CreateListCallback read the coordinator and advance the flow.
    controller.createListState = this;
    (controller.nameInput = new CollectionNameEditText(activity)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
    // IME action "done"
    controller.nameInput.setImeOptions(6);
    controller.nameInput.setOnEditorActionListener(new NameEditorActionListener(controller));
    // text input with sentence capitalization and auto-correct
    controller.nameInput.setInputType(49153);
    FrameLayout layout = new FrameLayout(activity);
    // Ten density-independent pixels of horizontal padding, converted to device pixels.
    int padding = SizeUtil.dpToPx(10.0F);
    layout.setPadding(padding, 0, padding, 0);
    layout.addView(controller.nameInput);
    AppDialogBuilder builder = new AppDialogBuilder(activity);
    builder.setView(layout);
    builder.setTitle(2131896073);
    builder.setMessage(2131896074);
    builder.setPositiveButton(2131896075, new CreateListClickListener(controller));
    builder.setNegativeButton(2131889026, new CancelClickListener(controller));
    AppDialog dialog = builder.create();
    // Touching outside the dialog does not close it, so only the buttons or the system back action
    // end it.
    dialog.setCanceledOnTouchOutside(false);
    dialog.setOnShowListener(new DialogShowListener(controller));
    dialog.setOnDismissListener(new DialogDismissListener(controller));
    dialog.show();
  }

  @Override
  public final void onExit() {}
}
