package app.components;

import android.view.View;
import android.view.ViewGroup;

/**
 * The friend selector's simple mode: the same screen as token-input mode, with an empty-state view
 * shown in place of the input until the first pick, and its rows drawn by a RowViewFactory. Picks
 * go to the sheet that the screen's stub holds.
 */
public class SimpleModeViewFactory extends DefaultViewFactory implements RowFactory {
    private final RowViewFactory rows;

    /**
     * compact picks the compact row style; the header and photo flags come from the selector's
     * arguments and change nothing drawn here.
     */
    public SimpleModeViewFactory(boolean compact, boolean stickyHeaders, boolean roundedPhotos) {
        this.rows = new RowViewFactory(compact);
    }

    @Override
    public View getEmptyView(View view) {
        return view.findViewById(R.id.friends_selector_empty_view);
    }

    @Override
    public View createItemRow(ViewGroup parent) {
        return this.rows.createItemRow(parent);
    }

    @Override
    public void bindItemRow(View view, FriendToken token, boolean checked) {
        this.rows.bindItemRow(view, token, checked);
    }

    @Override
    public View createHeaderRow(ViewGroup parent) {
        return this.rows.createHeaderRow(parent);
    }

    @Override
    public void bindMoreRow(View view, MoreRowData data) {
        this.rows.bindMoreRow(view, data);
    }
}
