package app.components;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49264): it has what the
 * factory calls and nothing more.
 */
public final class AdPlacementComponent {
    public AdPlacementComponent(APAProviderShape0S0000000 provider) {
    }
}
