/*
 * A Function that completes the placeholder's future with each value it receives and returns that
 * value unchanged, so it can sit in a future transform chain.
 */
package app.components;

import com.google.common.base.Function;

public final class SetFutureFunction implements Function {
  public final DeferredValue valueRef;

  public SetFutureFunction(DeferredValue valueReference) {
    this.valueRef = valueReference;
  }

  public final Object apply(Object t) {
    this.valueRef.future.set(t);
    return t;
  }
}
