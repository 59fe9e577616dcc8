package app.components;

/**
 * Tells whose account a search runs as. The friend search always runs as the logged-in user, so
 * it asks nothing more of it.
 */
public final class ViewerContextUtil {

    public static ViewerContextUtil getInstance(InjectorLike injector) {
        return new ViewerContextUtil();
    }
}
