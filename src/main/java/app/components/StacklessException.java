/*
 * A runtime exception that skips stack trace capture, making it cheap to create and throw.
 */
package app.components;

public final class StacklessException extends RuntimeException {
  @Override
  public final synchronized Throwable fillInStackTrace() {
    return this;
  }
}
