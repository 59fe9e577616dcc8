package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49264): it has what the
 * factory calls and nothing more.
 */
public final class BoostPostComponentSet {
    public BoostPostComponentSet(InjectorContext injector, BoostCreativeComponent boostCreativeComponent, ErrorCardComponent errorCardComponent, BoostObjectiveComponent boostObjectiveComponent, AdPreviewSectionComponent adPreviewSectionComponent, BoostSpecialAdCategoryComponent boostSpecialAdCategoryComponent, DurationBudgetComponent durationBudgetComponent, DurationEditorComponent durationEditorComponent, BoostPaymentComponent boostPaymentComponent, NoOpBoostObjective noOpBoostObjective, BoostAudienceComponent boostAudienceComponent, BoostLegalComponent boostLegalComponent, BoostCallToActionComponent boostCallToActionComponent, BoostPixelComponent boostPixelComponent, BoostInsightsComponent boostInsightsComponent, LazyProvider lazyProvider15, LazyProvider lazyProvider16) {
    }
}
