/*
 * Table-driven state machine. addTransition fills a per-state map from event to next state, and a
 * transition looks up the current state's map and runs the exit and enter hooks. States and events
 * are matched by equals and hashCode, which for states that do not override them means object
 * identity.
 */
package app.components;

import java.util.HashMap;
import java.util.Map;

public final class SaveStateMachine {
  private final Map<SaveState, Map<Object, SaveState>> transitions = new HashMap<>();
  public SaveState currentState;

  public SaveStateMachine(SaveState initialState) {
    currentState = initialState;
  }

  public final void addTransition(SaveState from, Object event, SaveState to) throws StateMachineException {
    Map<Object, SaveState> stateTransitions = transitions.get(from);
    if (stateTransitions == null) {
      stateTransitions = new HashMap<>();
      transitions.put(from, stateTransitions);
    }
    // Each state may map an event to only one next state; adding it again throws rather than
    // overwriting.
    if (stateTransitions.containsKey(event)) {
      String eventName = String.valueOf(event);
      String stateName = String.valueOf(from);
      throw new StateMachineException("The event " + eventName + " was already added to the state " + stateName);
    }
    stateTransitions.put(event, to);
  }

  public final void transition(Object event) throws StateMachineException {
    if (!tryTransition(event)) {
      String stateName = String.valueOf(currentState);
      String eventName = String.valueOf(event);
      throw new StateMachineException("Cannot transition from state " + stateName + " with event " + eventName);
    }
  }

  // Moves to the state registered for the event, leaving the old state before entering the new one.
  public final boolean tryTransition(Object event) {
    Map<Object, SaveState> stateTransitions = transitions.get(currentState);
    if (stateTransitions != null) {
      SaveState next = stateTransitions.get(event);
      if (next != null) {
        // currentState is switched before the hooks run, so an event fired inside onEnter moves on
        // from the new state. Such nested transitions finish before this call returns true.
        SaveState previous = currentState;
        currentState = next;
        previous.onExit();
        currentState.onEnter();
        return true;
      }
    }
    return false;
  }
}
