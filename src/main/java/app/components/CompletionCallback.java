/*
 * Single-method callback interface whose method takes no arguments and returns nothing.
 */
package app.components;

public interface CompletionCallback {
    void onComplete();
}
