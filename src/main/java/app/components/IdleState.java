/*
 * Resting state of the save flow, with no enter or exit work; its name appears in state machine
 * error messages.
 */
package app.components;

public final class IdleState implements SaveState {
  private String name;

  public IdleState(String name) {
    this.name = name;
  }

  @Override
  public final String toString() {
    return name;
  }

  @Override
  public final void onExit() {}

  @Override
  public final void onEnter() {}
}
