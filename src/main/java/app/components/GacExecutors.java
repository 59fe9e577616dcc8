/*
 * Shared pool of two threads built by NamedThreadFactory with "GAC_Executor"; any further tasks
 * wait in the pool's queue.
 */
package app.components;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GacExecutors {
  public static final ExecutorService executor =
      Executors.newFixedThreadPool(2, new NamedThreadFactory("GAC_Executor"));

}
