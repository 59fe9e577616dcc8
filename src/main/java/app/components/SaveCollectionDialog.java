/*
 * Holds the state behind the create-collection dialog: the name field, the item to save, a saver
 * and a saving flag that DismissListener reads. submitName checks the typed name and starts the
 * save with a CreateListCallback.
 */
package app.components;

import android.content.Context;

/**
 * Dialog container to enable selecting the name of the content collection to create to save
 * the specified story, savable, or notification to.
 */
public final class SaveCollectionDialog {

  public final Context context;
  public final EventBus3 toaster;
  private final SaveActionSaver saver;
  public AppEditText nameField;
  private SaveActionData saveData;
  public CreateListState host;

  /**
   * Set to true once a save starts, so DismissListener skips notifying the coordinator.
   */
  public boolean saving;

  public SaveCollectionDialog(final InjectorContext injectorContext, SaveActionData saveData) {
    new ScopedProvider(1, injectorContext);
    toaster = EventBus3.getInstance(injectorContext);
    context = ContextProvider.getContext(injectorContext);
    saver = new SaveActionSaver(injectorContext);
    this.saveData = saveData;
    saving = false;
    host = null;
  }

  public static void submitName(final SaveCollectionDialog state) {
    final String name = state.nameField.getText().toString();
    // A blank name returns before saving is set, so a later dismiss still notifies the host
    // coordinator.
    if (StringUtil.isBlank(name)) {
      state.toaster.show(new ToastMessage(R.string.saved_sessions_dialog_create_error_message));
      return;
    }
    state.saving = true;
    final CreateListCallback callback = new CreateListCallback(state, name);
    // The viewer id comes from the saver's own scoped provider.
    state.saver.saveToCollection(ServiceLocator.get(0, 33671, state.saver.injector), name, state.saveData, callback);
  }
}
