/*
 * Construction first initializes BoostTextHelper from the injector, then builds the
 * AdPreviewFetchMethod kept in audienceBuilder.
 */
package app.components;

public final class BoostAudienceBinder {

    public final AdPreviewFetchMethod audienceBuilder;

    public BoostAudienceBinder(InjectorContext injector) {
        BoostTextHelper.initialize(injector);
        this.audienceBuilder = new AdPreviewFetchMethod(injector);
    }
}
