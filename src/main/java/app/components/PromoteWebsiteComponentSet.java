package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49266): it has what the
 * factory calls and nothing more.
 */
public final class PromoteWebsiteComponentSet {
    public PromoteWebsiteComponentSet(InjectorContext injector, PromoteCtaComponent promoteCtaComponent, PromoteWebsiteComponent promoteWebsiteComponent, PromoteTargetingComponent promoteTargetingComponent, PromoteMessageComponent promoteMessageComponent, NoOpBoostObjective noOpBoostObjective, LazyProvider lazyProvider) {
    }
}
