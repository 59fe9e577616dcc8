package app.components;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Receives the outcome of a GraphQL request future.
 */
public interface ResultCallback3 extends FutureCallback {
}
