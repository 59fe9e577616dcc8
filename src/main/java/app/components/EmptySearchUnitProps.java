package app.components;

import android.net.Uri;

/**
 * Props without a known type: no ids and no picture.
 */
public final class EmptySearchUnitProps extends SearchUnitProps {
    @Override
    public String getPropsType() {
        return "empty";
    }

    @Override
    public String getFormId() {
        return null;
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public Uri getDefaultUri() {
        return null;
    }
}
