package app.components;

import android.net.Uri;

/**
 * The search unit's props, given as JSON with the form: its kind, the ids its logs carry and the
 * picture shown above the form.
 */
public abstract class SearchUnitProps {
    public abstract String getPropsType();

    public abstract String getFormId();

    public abstract String getSessionId();

    /** The picture shown above the form; null shows the page's picture. */
    public abstract Uri getDefaultUri();
}
