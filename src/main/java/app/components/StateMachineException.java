/*
 * Checked error for a duplicate edge in addTransition or a missing edge in transition.
 */
package app.components;

public final class StateMachineException extends Exception {
  public StateMachineException(String message) {
    super(message);
  }
}
