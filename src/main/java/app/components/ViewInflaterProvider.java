/*
 * Looks up a ViewInflater by layout id; null means no override.
 */
package app.components;

public interface ViewInflaterProvider {
    ViewInflater get(int i);
}
