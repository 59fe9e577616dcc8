package app.components;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners in the order they were added, each once; safe to read while it changes.
 */
public final class ListenerList {
  public final List items = new CopyOnWriteArrayList();

  public void add(Object listener) {
    if (!this.items.contains(listener)) {
      this.items.add(listener);
    }
  }

  public void remove(Object listener) {
    this.items.remove(listener);
  }
}
