/*
 * Tests SaveStateMachine with states that record their exit and enter hooks in one shared list. It
 * checks both the resulting current state and the order of the hooks. It also checks that an
 * unknown event, or a second transition for the same state and event, is refused and leaves the
 * machine where it was.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SaveStateMachineTest {
  /**
   * Both hooks of every state made by state() write here, so one list shows how exits and enters
   * interleave.
   */
  private final List<String> calls = new ArrayList<>();

  private SaveState state(String name) {
    return new SaveState() {
      @Override
      public void onExit() {
        calls.add("exit " + name);
      }

      @Override
      public void onEnter() {
        calls.add("enter " + name);
      }
    };
  }

  @Test
  public void transitionLeavesOldStateThenEntersNew() throws Exception {
    SaveState idle = state("idle");
    SaveState saving = state("saving");
    SaveStateMachine machine = new SaveStateMachine(idle);
    machine.addTransition(idle, "save", saving);

    machine.transition("save");

    assertSame(saving, machine.currentState);
    // The old state's exit must be recorded before the new state's enter.
    assertEquals(List.of("exit idle", "enter saving"), calls);
  }

  @Test
  public void unknownEventAndDuplicateTransitionAreRefused() throws Exception {
    SaveState idle = state("idle");
    SaveStateMachine machine = new SaveStateMachine(idle);
    machine.addTransition(idle, "save", state("saving"));
    // tryTransition answers false for an unmapped event, while transition throws
    // StateMachineException for that same event.
    assertFalse(machine.tryTransition("unsave"));
    try {
      machine.transition("unsave");
      fail();
    } catch (StateMachineException expected) {
    }
    try {
      // Registering idle plus "save" a second time throws even though the target state differs.
      machine.addTransition(idle, "save", idle);
      fail();
    } catch (StateMachineException expected) {
    }
    // After both refusals the machine has not left idle.
    assertSame(idle, machine.currentState);
  }
}
