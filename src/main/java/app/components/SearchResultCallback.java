/*
 * Receives the result of a location search. On success, the list is grouped into sections for the
 * adapter and the empty state is updated. On failure, an error string is shown in the status line.
 * In both cases the loading view is set to 4, which is View.INVISIBLE.
 */
package app.components;

import java.util.List;

public final class SearchResultCallback extends FutureCallbackBase {
    public final TargetingSelectorFragment host;

    public SearchResultCallback(TargetingSelectorFragment host) {
        this.host = host;
    }

    public final void onSuccess(Object obj) {
        List list = (List) obj;
        this.host.adapter.setSections(this.host.groupByType(list));
        TargetingSelectorFragment.updateEmptyState(this.host, list.isEmpty());
        this.host.loadingView.setVisibility(4);
    }

    public final void onFailure(Throwable th) {
        this.host.statusText.setText(2131891239);
        this.host.loadingView.setVisibility(4);
    }
}
