package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49265): it has what the
 * factory calls and nothing more.
 */
public final class BoostEventComponentSet {
    public BoostEventComponentSet(InjectorContext injector, LazyProvider lazyProvider1, BoostSpecialAdCategoryComponent boostSpecialAdCategoryComponent, BoostLegalComponent boostLegalComponent, BoostPaymentComponent boostPaymentComponent, NoOpBoostObjective noOpBoostObjective, DurationEditorComponent durationEditorComponent, LazyProvider lazyProvider7, LazyProvider lazyProvider8) {
    }
}
