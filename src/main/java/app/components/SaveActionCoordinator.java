/*
 * Runs save and unsave actions through one shared coordinator. performActionWithSource stores the
 * per-action data in public fields and then either sends the request at once or, for a save,
 * starts a post-save flow driven by a SaveStateMachine. The states of that machine read and write
 * those same fields. States and callbacks reach back through fireEvent, which moves the machine
 * and resets it to idle when an event has no edge, and through notifyListener, which reports the
 * outcome once. A save held back by the flow stays pending until commitPendingSave sends it, which
 * also happens before the next action overwrites the fields.
 */
package app.components;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLSaveCollectionUpsellBottomSheetType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

@Singleton
public final class SaveActionCoordinator {
  /**
   * Volatile so that the double-checked read in getInstance sees a fully built coordinator.
   */
  private static volatile SaveActionCoordinator instance;

  /**
   * Target of the current action; runSaveRequest picks the request type from whichever of its ids
   * is set.
   */
  public SaveActionData params;
  /**
   * True while a save started through the flow has not yet been sent or put into a collection;
   * commitPendingSave acts only when it is set.
   */
  public boolean pendingSave = false;
  /**
   * Weak so the long-lived coordinator does not keep the view from being garbage collected; it
   * starts out empty.
   */
  public WeakReference<View> viewRef = new WeakReference<View>(null);
  /**
   * Saver metadata for the current action; commitPendingSave and AddToFallbackState take the
   * fallback collection from it.
   */
  public SaverMetadata metadata;
  /**
   * Collection chosen or created for the current save; set by states and callbacks, and cleared at
   * the start of each action.
   */
  public String collectionId;
  /**
   * A non-null name tells commitPendingSave that the item already went to a collection, so it only
   * clears the pending flag.
   */
  public String collectionName;
  public Integer source;
  public boolean isSuggested;
  public GraphQLSaveCollectionUpsellBottomSheetType bottomSheetType;
  public GSTModelShape1S0000000 savedModel;
  private SaveAction action;
  /**
   * States by id; wireStates reuses the same instances each time it rebuilds the machine.
   */
  public Map<SaveStateId, SaveState> stateMap;
  /**
   * Replaced by a new machine starting at idle on each wireStates call.
   */
  public SaveStateMachine stateMachine;
  /**
   * Cleared after its first notification, so each action reports to it at most once.
   */
  private SaveActionListener listener;
  /**
   * Scope passed to ServiceLocator.get for the services looked up here and in the states.
   */
  public ScopedProvider scope;

  /**
   * Creates one state object per id, each holding this coordinator, then builds the transition
   * table around them.
   */
  private SaveActionCoordinator(InjectorContext injector) {
    scope = new ScopedProvider(15, injector);
    
    Map<SaveStateId, SaveState> states = new HashMap<>();
    states.put(SaveStateId.IDLE, new IdleState(SaveStateId.IDLE.toString()));
    states.put(SaveStateId.FETCHING_SAVER_METADATA, new UpsellFetchStep(this));
    states.put(SaveStateId.SHOWING_BOTTOM_SHEET, new ListDialogStep(this));
    states.put(SaveStateId.SAVED_SNACKBAR, new SnackbarStep(this));
    states.put(SaveStateId.CREATING_LIST, new CreateListState(this));
    states.put(SaveStateId.ADDING_TO_EXISTING_COLLECTION, new AddToExistingCollectionState(this));
    states.put(SaveStateId.ADDING_TO_FALLBACK_COLLECTION, new AddToFallbackState(this));
    states.put(SaveStateId.CREATING_SUGGESTED_COLLECTION, new CreateSuggestedCollectionState(this));
    
    this.stateMap = states;
    wireStates(states);
  }

  /**
   * Lazy singleton: the class lock is taken only while no instance exists. Construction runs only
   * when ScopeGuard.enter returns a guard, and that guard is exited even if construction throws.
   */
  public static final SaveActionCoordinator getInstance(InjectorContext injector) {
    if (instance == null) {
      synchronized (SaveActionCoordinator.class) {
        ScopeGuard scopeGuard = ScopeGuard.enter(instance, injector);
        if (scopeGuard != null) {
          try {
            instance = new SaveActionCoordinator(injector.getApplicationInjector());
          } finally {
            scopeGuard.exit();
          }
        }
      }
    }
    return instance;
  }

  // Sends the save or unsave request for whichever kind of target the params carry.
  public static void runSaveRequest(SaveActionCoordinator coordinator) {
    // Ids are checked in a fixed order: nodeId, objectId, target id, savableItem, then entityId.
    // Only the first one set is used. With none set, nothing is sent and the listener is not
    // called.
    SaveActionData params = coordinator.params;
    String nodeId = params.nodeId;
    if (nodeId != null) {
      SaveAction saveAction = coordinator.action;
      SaveMutationHelper mutationHelper = (SaveMutationHelper) ServiceLocator.get(0, 33068, coordinator.scope);
      String surface = params.surface;
      String mechanism = params.mechanism;
      SaveNodeResultCallback callback = new SaveNodeResultCallback(coordinator);
      GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(377);
      input.setString(nodeId, 135);
      // The surface and mechanism are mapped to their constant names before going into the input.
      input.setString(SaveSurfaceNames.toSurfaceName(surface), 209);
      input.setString(SaveActionNameMapper.toActionConstant(mechanism), 208);
      GSTModelShape1S0000000 optimisticModel;
      // ordinal 0 saves, ordinal 1 unsaves
      switch (saveAction.ordinal()) {
        case 0:
          input.setString("SAVE", 207);
          optimisticModel = SaveMutationHelper.buildOptimisticModel(nodeId, true);
          break;
        case 1:
          input.setString("UNSAVE", 207);
          optimisticModel = SaveMutationHelper.buildOptimisticModel(nodeId, false);
          break;
        default:
          optimisticModel = null;
          break;
      }
      SaveNodeMutation mutation = new SaveNodeMutation();
      mutation.setParam("input", input);
      GraphQLRequest request = GraphQLRequestFactory.create(mutation);
      // Attaches the model built above, saved for ordinal 0 and unsaved for ordinal 1, as the
      // request's optimistic result.
      request.setOptimisticModel(optimisticModel);
      // The mutation future's result goes to SaveNodeMutationCallback, which wraps the node
      // callback, and runs on the executor looked up from the helper's own scope.
      FutureUtils.addCallback(mutationHelper.graphQLClient.mutate(request), new SaveNodeMutationCallback(callback),
          (ExecutorService) ServiceLocator.get(0, 34310, mutationHelper.scope));
    } else {
      String objectId = params.objectId;
      if (objectId != null) {
        SaveAction saveAction = coordinator.action;
        SaveMutationHelper mutationHelper = (SaveMutationHelper) ServiceLocator.get(0, 33068, coordinator.scope);
        String surface = params.surface;
        String mechanism = params.mechanism;
        SaveObjectResultCallback callback = new SaveObjectResultCallback(coordinator);
        // Object ids use the helper's save and unsave calls; any other action sends nothing.
        switch (saveAction.ordinal()) {
          case 0:
            mutationHelper.saveObject(objectId, surface, mechanism, callback);
            return;
          case 1:
            mutationHelper.unsaveObject(objectId, surface, mechanism, callback);
            return;
          default:
            return;
        }
      } else if (params.getTargetId() != null) {
        // Targets toggle through SaveItemManager with true to save and false to unsave, each with
        // its own result callback.
        SaveAction saveAction = coordinator.action;
        switch (saveAction.ordinal()) {
          case 0:
            SaveItemManager.toggleSaveForTarget((SaveItemManager) ServiceLocator.get(1, 33069, coordinator.scope),
                params.getTargetId(), params.getTargetType(), true, params.mechanism, params.surface,
                params.trackingData, new SaveTargetResultCallback(coordinator), null);
            return;
          case 1:
            SaveItemManager.toggleSaveForTarget((SaveItemManager) ServiceLocator.get(1, 33069, coordinator.scope),
                params.getTargetId(), params.getTargetType(), false, params.mechanism, params.surface,
                params.trackingData, new UnsaveTargetResultCallback(coordinator), null);
            return;
          default:
            return;
        }
      } else {
        SavableItem savableItem = params.savableItem;
        if (savableItem != null) {
          // Savable items follow the same toggle pattern as targets, but without tracking data.
          SaveAction saveAction = coordinator.action;
          switch (saveAction.ordinal()) {
            case 0:
              SaveItemManager.toggleSaveForItem((SaveItemManager) ServiceLocator.get(1, 33069, coordinator.scope),
                  savableItem, true, params.mechanism, params.surface, new SaveItemResultCallback(coordinator));
              return;
            case 1:
              SaveItemManager.toggleSaveForItem((SaveItemManager) ServiceLocator.get(1, 33069, coordinator.scope),
                  savableItem, false, params.mechanism, params.surface, new UnsaveItemResultCallback(coordinator));
              return;
            default:
              return;
          }
        } else {
          String entityId = params.entityId;
          if (entityId != null) {
            // Entities use separate save and unsave mutations. Both results pass through
            // SaveNodeMutationCallback, which wraps the entity callback.
            SaveAction saveAction = coordinator.action;
            switch (saveAction.ordinal()) {
              case 0:
                {
                  SaveMutationHelper mutationHelper = (SaveMutationHelper) ServiceLocator.get(0, 33068, coordinator.scope);
                  String surface = params.surface;
                  String mechanism = params.mechanism;
                  SaveEntityResultCallback callback = new SaveEntityResultCallback(coordinator);
                  GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(568);
                  input.setString(entityId, 141);
                  input.setString(SaveSurfaceNames.toSurfaceName(surface), 232);
                  input.setString(SaveActionNameMapper.toActionConstant(mechanism), 120);
                  SaveEntityMutation mutation = new SaveEntityMutation();
                  mutation.setParam("input", input);
                  GraphQLRequest request = GraphQLRequestFactory.create(mutation);
                  FutureUtils.addCallback(mutationHelper.graphQLClient.mutate(request), new SaveNodeMutationCallback(callback),
                      (ExecutorService) ServiceLocator.get(0, 34310, mutationHelper.scope));
                  return;
                }
              case 1:
                {
                  SaveMutationHelper mutationHelper = (SaveMutationHelper) ServiceLocator.get(0, 33068, coordinator.scope);
                  String surface = params.surface;
                  String mechanism = params.mechanism;
                  UnsaveEntityResultCallback callback = new UnsaveEntityResultCallback(coordinator);
                  GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(570);
                  input.setString(entityId, 141);
                  input.setString(SaveSurfaceNames.toSurfaceName(surface), 232);
                  input.setString(SaveActionNameMapper.toActionConstant(mechanism), 120);
                  UnsaveEntityMutation mutation = new UnsaveEntityMutation();
                  mutation.setParam("input", input);
                  GraphQLRequest request = GraphQLRequestFactory.create(mutation);
                  FutureUtils.addCallback(mutationHelper.graphQLClient.mutate(request), new SaveNodeMutationCallback(callback),
                      (ExecutorService) ServiceLocator.get(0, 34310, mutationHelper.scope));
                  return;
                }
              default:
                return;
            }
          }
        }
      }
    }
  }

  // Finishes a save left pending by the post-save flow, adding it to the fallback collection when possible.
  public static void commitPendingSave(SaveActionCoordinator coordinator) {
    // Returns at once when no save is pending, so repeated calls never send a save twice.
    if (!coordinator.pendingSave) {
      return;
    }
    // A set collection name means the item already went into a collection, so only the flag is
    // cleared.
    if (coordinator.collectionName == null) {
      // The fallback collection is used only for a SAVE with metadata present and the fallback
      // config check passing; otherwise the bare save or unsave request is sent.
      if (coordinator.action == SaveAction.SAVE && coordinator.metadata != null
          && ((SaveConfig) ServiceLocator.get(6, 26284, coordinator.scope)).isFallbackSaveEnabled(false)) {
        SaverMetadata saverMetadata = coordinator.metadata;
        PostSaveCollectionCallback callback = new PostSaveCollectionCallback(coordinator);
        // The name and suggested flag are copied from the metadata before the request, so they
        // stay set even if the request fails.
        coordinator.collectionName = saverMetadata.fallbackCollectionName;
        coordinator.isSuggested = saverMetadata.isSuggested;
        ((SaveActionSaver) ServiceLocator.get(9, 49231, coordinator.scope))
            .saveToCollection(saverMetadata.fallbackCollectionId, null, coordinator.params, callback);
      } else {
        runSaveRequest(coordinator);
      }
    }
    // Cleared in every branch, so the save is attempted at most once per action.
    coordinator.pendingSave = false;
  }

  /**
   * Moves the machine with the event. When the current state has no edge for it, the pending save
   * is committed, the error is logged and the machine is rebuilt at idle with the same state
   * objects. Example: Complete fired from CREATING_LIST has no edge, so the user's save still goes
   * out and the next FetchSaverMetadata starts from idle.
   */
  public static void fireEvent(SaveActionCoordinator coordinator, SaveEvent event) {
    try {
      coordinator.stateMachine.transition(event);
    } catch (StateMachineException e) {
      commitPendingSave(coordinator);
      Logger3.error("SaveActionCoordinator", e.getMessage(), e);
      coordinator.wireStates(coordinator.stateMap);
    }
  }

  /**
   * Reports the outcome to the current listener and then drops it, so later results for the same
   * action are ignored; a null listener makes this a no-op.
   */
  public static void notifyListener(SaveActionCoordinator coordinator, boolean success) {
    SaveActionListener actionListener = coordinator.listener;
    if (actionListener == null) {
      return;
    }
    if (success) {
      actionListener.onSuccess();
    } else {
      actionListener.onFailure();
    }
    coordinator.listener = null;
  }

  /**
   * Builds a fresh machine starting at IDLE and registers the flow. IDLE goes to
   * FETCHING_SAVER_METADATA, which leads to the bottom sheet or the fallback collection. The
   * bottom sheet leads to list creation or to an existing, fallback or suggested collection. Each
   * of those four goes to SAVED_SNACKBAR on ShowPostSaveSnackbar, and only SAVED_SNACKBAR has a
   * Complete edge, which leads back to IDLE.
   */
  private void wireStates(Map<SaveStateId, SaveState> states) {
    stateMachine = new SaveStateMachine(states.get(SaveStateId.IDLE));
    try {
      stateMachine.addTransition(states.get(SaveStateId.IDLE), SaveEvent.FetchSaverMetadata,
          states.get(SaveStateId.FETCHING_SAVER_METADATA));
      stateMachine.addTransition(states.get(SaveStateId.FETCHING_SAVER_METADATA), SaveEvent.ShowBottomSheet,
          states.get(SaveStateId.SHOWING_BOTTOM_SHEET));
      stateMachine.addTransition(states.get(SaveStateId.FETCHING_SAVER_METADATA), SaveEvent.AddToFallbackCollection,
          states.get(SaveStateId.ADDING_TO_FALLBACK_COLLECTION));
      stateMachine.addTransition(states.get(SaveStateId.SHOWING_BOTTOM_SHEET), SaveEvent.CreateList,
          states.get(SaveStateId.CREATING_LIST));
      stateMachine.addTransition(states.get(SaveStateId.SHOWING_BOTTOM_SHEET), SaveEvent.AddToExistingCollection,
          states.get(SaveStateId.ADDING_TO_EXISTING_COLLECTION));
      stateMachine.addTransition(states.get(SaveStateId.SHOWING_BOTTOM_SHEET), SaveEvent.AddToFallbackCollection,
          states.get(SaveStateId.ADDING_TO_FALLBACK_COLLECTION));
      stateMachine.addTransition(states.get(SaveStateId.ADDING_TO_FALLBACK_COLLECTION), SaveEvent.ShowPostSaveSnackbar,
          states.get(SaveStateId.SAVED_SNACKBAR));
      stateMachine.addTransition(states.get(SaveStateId.ADDING_TO_EXISTING_COLLECTION), SaveEvent.ShowPostSaveSnackbar,
          states.get(SaveStateId.SAVED_SNACKBAR));
      stateMachine.addTransition(states.get(SaveStateId.CREATING_LIST), SaveEvent.ShowPostSaveSnackbar,
          states.get(SaveStateId.SAVED_SNACKBAR));
      stateMachine.addTransition(states.get(SaveStateId.SAVED_SNACKBAR), SaveEvent.Complete,
          states.get(SaveStateId.IDLE));
      stateMachine.addTransition(states.get(SaveStateId.SHOWING_BOTTOM_SHEET), SaveEvent.CreateSuggestedCollection,
          states.get(SaveStateId.CREATING_SUGGESTED_COLLECTION));
      stateMachine.addTransition(states.get(SaveStateId.CREATING_SUGGESTED_COLLECTION), SaveEvent.ShowPostSaveSnackbar,
          states.get(SaveStateId.SAVED_SNACKBAR));
    } catch (StateMachineException e) {
      // A duplicate edge stops registration here, leaving the machine with only the edges added
      // before it.
      Logger3.error("SaveActionCoordinator", e.getMessage(), e);
    }
  }

  public final void performAction(SaveAction saveAction, SaveActionData data, SaveActionListener actionListener, View view) {
    performActionWithSource(saveAction, data, actionListener, SaveSource.DEFAULT, view);
  }

  /**
   * Starts a new action. Any save still pending from the previous action is committed first, then
   * the per-action fields are reset before the new data is stored.
   */
  public final void performActionWithSource(SaveAction saveAction, SaveActionData data, SaveActionListener actionListener,
      Integer saveSource, View view) {
    commitPendingSave(this);
    action = saveAction;
    params = data;
    listener = actionListener;
    source = saveSource;
    collectionName = null;
    collectionId = null;
    isSuggested = false;
    bottomSheetType = null;
    metadata = null;
    savedModel = null;
    pendingSave = false;
    viewRef = new WeakReference<View>(view);
    // A direct source skips the post-save flow and saves right away.
    boolean runFlow = params != null && source != SaveSource.DIRECT;
    if (runFlow) {
      if (saveAction.equals(SaveAction.SAVE)) {
        // Held back so the flow can decide where the save goes; commitPendingSave or a flow state
        // sends it later.
        pendingSave = true;
        // A flow still running from an earlier save is ended first; from any state other than
        // SAVED_SNACKBAR this goes through fireEvent's reset path.
        if (stateMachine.currentState != stateMap.get(SaveStateId.IDLE)) {
          Logger3.warn("SaveActionCoordinator", "Post save flow interrupted by another save action");
          fireEvent(this, SaveEvent.Complete);
        }
        ((FlowLogger) ServiceLocator.get(7, 41737, scope)).startFlow(FlowDefinitions.SAVE_FLOW);
        ((FlowLogger) ServiceLocator.get(7, 41737, scope)).addFlowTag(FlowDefinitions.SAVE_FLOW, params.surface);
        fireEvent(this, SaveEvent.FetchSaverMetadata);
      } else if (saveAction.equals(SaveAction.UNSAVE)) {
        // Unsaves are sent at once and confirmed with a toast, without entering the flow.
        runSaveRequest(this);
        ScopedProvider provider = scope;
        ((ToastManager) ServiceLocator.get(14, 17622, provider)).show(
            new ToastMessage(((Context) ServiceLocator.get(4, 41298, provider)).getString(2131896095)));
        return;
      }
      return;
    }
    // With the direct source, the request goes out immediately and no flow runs.
    runSaveRequest(this);
  }
}
