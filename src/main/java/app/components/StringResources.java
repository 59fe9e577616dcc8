package app.components;

/**
 * The in-app routes the boost editor opens, as formats: ROUTE takes the route's name and its
 * parameters; DETAILED_TARGETING_PARAMS the detailed-targeting editor's parameters.
 */
public final class StringResources {
    public static final String ROUTE = FbUrls.urlPrefix + "%s?%s";
    public static final String DETAILED_TARGETING_PARAMS = "objective_id=%s&boost_id=%s&product=%s&module=%s&callback=%s"
            + "&query=%s&selected=%s&excluded=%s&read_only=%s";

    private StringResources() {
    }
}
