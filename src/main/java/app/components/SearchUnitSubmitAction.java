package app.components;

import android.view.View;

import java.util.Map;

/**
 * One submission of the search unit form: the form, the tapped view and the values sent, by
 * link query variable.
 */
public final class SearchUnitSubmitAction {
    public final SearchUnitInputFormFragment fragment;
    public final View view;
    public final Map<String, String> params;

    public SearchUnitSubmitAction(SearchUnitInputFormFragment fragment, View view, Map<String, String> params) {
        this.fragment = fragment;
        this.view = view;
        this.params = params;
    }
}
