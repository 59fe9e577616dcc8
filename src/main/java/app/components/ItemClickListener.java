/*
 * Toggles the tapped row. A token that is already in the search field is removed and the adapter
 * is refreshed. Otherwise the token is added through the host's selectItem, which for locations
 * may first ask about overlapping selections.
 */
package app.components;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final TargetingSelectorFragment host;

    public ItemClickListener(TargetingSelectorFragment host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        FriendToken item = (FriendToken) ((FriendListAdapter) this.host.adapter).getItem(i);
        if (this.host.getSelectedTokens().contains(item)) {
            this.host.searchInput.removeToken(item, false);
            this.host.searchInput.refreshTokens();
            TargetingSelectorFragment.updateAdapter(this.host);
        } else {
            this.host.selectItem(item);
        }
    }
}
