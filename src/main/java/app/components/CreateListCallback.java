/*
 * Receives the result of creating a new list from the name dialog. On success it stores the new
 * collection id and name on the coordinator, logs the action and reports success; on failure it
 * shows an error toast and reports failure. Either way it moves the flow to the snackbar state.
 */
package app.components;

public final class CreateListCallback implements SaveCallback2 {
  public final SaveCollectionDialog controller;
  public final String listName;

  public CreateListCallback(SaveCollectionDialog controller, String listName) {
    this.controller = controller;
    this.listName = listName;
  }

  @Override
  public final void onIdSaved(String collectionId) {
    CreateListState state = controller.host;
    // A dialog with no host state has nothing to update.
    if (state != null) {
      String name = listName;
      SaveActionCoordinator coordinator = state.coordinator;
      coordinator.collectionId = collectionId;
      coordinator.collectionName = name;
      ((FlowLogger) ServiceLocator.get(7, 41737, coordinator.scope)).appendFlowAction(FlowDefinitions.SAVE_FLOW, "create_list");
      SaveActionCoordinator.notifyListener(state.coordinator, true);
      SaveActionCoordinator.fireEvent(state.coordinator, SaveEvent.ShowPostSaveSnackbar);
    }
  }

  @Override
  public final void onFailure(Throwable e) {
    // A GraphQLException with error code 2185001 gets its own toast message; every other failure
    // gets the general one.
    if (e instanceof GraphQLException && ((GraphQLException) e).error.code == 2185001) {
      controller.toaster.show(new ToastMessage(2131896068));
    } else {
      controller.toaster.show(new ToastMessage(2131896083));
    }
    CreateListState state = controller.host;
    if (state != null) {
      SaveActionCoordinator.notifyListener(state.coordinator, false);
      SaveActionCoordinator.fireEvent(state.coordinator, SaveEvent.ShowPostSaveSnackbar);
    }
  }
}
