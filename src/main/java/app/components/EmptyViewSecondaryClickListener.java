package app.components;

import android.view.View;

/**
 * The admin list's second empty-state action: leaves the screen.
 */
public final class EmptyViewSecondaryClickListener implements View.OnClickListener {
    public final AdminMemberListFragment fragment;

    public EmptyViewSecondaryClickListener(AdminMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
