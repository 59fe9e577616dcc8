/*
 * Callback that is handed one ResultEvent when a result arrives.
 */
package app.components;

public interface ResultCallback2 {
    void onResult(ResultEvent resultEvent);
}
