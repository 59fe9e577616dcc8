/*
 * Drives searching from the text of the token field. Each actual change of the text does one of
 * two things. If the query part is empty, the pending search is cancelled and the empty state is
 * shown. Otherwise the loading view is shown, a new remote query is submitted and the local
 * adapter is filtered. The adapter is also refreshed whenever the number of tokens changes, and
 * the tokens are refreshed when text is deleted.
 */
package app.components;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.common.base.Strings;

public final class SearchTextWatcher2 implements TextWatcher {
    public final TargetingSelectorFragment host;
    /**
     * Token count seen at the last handled change; a different count means a token was added or
     * removed.
     */
    private int lastCount;
    private String lastText;

    public SearchTextWatcher2(TargetingSelectorFragment host) {
        this.host = host;
        this.lastText = null;
        this.lastCount = 0;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Callbacks that repeat the same text are skipped, so a single edit does not submit the
        // same query twice.
        if (!editable.toString().equals(this.lastText)) {
            this.lastText = editable.toString();
            String queryText = this.host.searchInput.getQuery().toString();
            if (Strings.isNullOrEmpty(queryText)) {
                this.host.searchFetcher.cancel();
                this.host.loadingView.setVisibility(4);
                TargetingSelectorFragment.updateEmptyState(this.host, true);
            } else {
                this.host.loadingView.setVisibility(0);
                this.host.searchFetcher.submit(RequestType.QUERY, this.host.buildSearchRequest(queryText), new SearchResultCallback(this.host));
                ((FriendListAdapter) this.host.adapter).getFilter().filter(queryText, this.host.adapterObserver);
            }
            if (this.host.searchInput.getTokenSpans().length != this.lastCount) {
                this.lastCount = this.host.searchInput.getTokenSpans().length;
                TargetingSelectorFragment.updateAdapter(this.host);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // i3 < i2 means fewer characters were inserted than were replaced, so the text got shorter
        // and the tokens are redrawn.
        if (i3 < i2) {
            this.host.searchInput.refreshTokens();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
