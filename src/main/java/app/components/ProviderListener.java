/*
 * Listener told when a provider descriptor is added or removed.
 */
package app.components;

public interface ProviderListener {
    void onProviderAdded(ProviderDescriptor provider);

    void onProviderRemoved(ProviderDescriptor provider);
}
