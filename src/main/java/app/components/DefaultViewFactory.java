/*
 * Inflates the friend selector layout and lets the selector fetch its parts by id. Every getter
 * searches the view it is given, so it must be passed the view that createView returned, and a
 * getter whose id is missing from that view returns null.
 */
package app.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

/**
 * The friend selector's token-input screen: the input over the list, with a done button. It has no
 * empty-state view, so the input always shows.
 */
public class DefaultViewFactory implements FriendsSelectorViewFactory {
    @Override
    public View createView(ViewGroup viewGroup, LayoutInflater layoutInflater, Bundle bundle) {
        // With attachToRoot false the parent only supplies layout parameters; the caller must add
        // the returned view itself.
        return layoutInflater.inflate(R.layout.friends_selector_fragment, viewGroup, false);
    }

    @Override
    public TextView getEmptyText(View view) {
        return (TextView) view.findViewById(R.id.friends_selector_empty_text);
    }

    @Override
    public View getDoneButton(View view) {
        return view.findViewById(R.id.friends_selector_done);
    }

    @Override
    public PaddedListView getListView(View view) {
        return (PaddedListView) view.findViewById(R.id.friends_selector_list);
    }

    @Override
    public View getLoadingView(View view) {
        return view.findViewById(R.id.friends_selector_loading);
    }

    @Override
    public ViewStub getEmptyStub(View view) {
        // A ViewStub holds no views until it is inflated, so the empty layout costs nothing while
        // unused.
        return (ViewStub) view.findViewById(R.id.friends_selector_empty_stub);
    }

    @Override
    public View getEmptyView(View view) {
        return null;
    }

    @Override
    public SearchEditText getTokenInput(View view) {
        return (SearchEditText) view.findViewById(R.id.friends_selector_token_input);
    }
}
