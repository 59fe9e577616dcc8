/*
 * Supplies the fragment's view tree: createView builds the root in onCreateView, and onViewCreated
 * then calls the getters on that root to find the parts it wires.
 */
package app.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

public interface FriendsSelectorViewFactory {
    View createView(ViewGroup viewGroup, LayoutInflater layoutInflater, Bundle bundle);

    TextView getEmptyText(View view);

    View getDoneButton(View view);

    PaddedListView getListView(View view);

    View getLoadingView(View view);

    ViewStub getEmptyStub(View view);

    View getEmptyView(View view);

    SearchEditText getTokenInput(View view);
}
