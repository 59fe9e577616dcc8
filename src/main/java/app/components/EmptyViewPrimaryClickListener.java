package app.components;

import android.view.View;

/**
 * The admin list's first empty-state action: loads the list again.
 */
public final class EmptyViewPrimaryClickListener implements View.OnClickListener {
    public final AdminMemberListFragment fragment;

    public EmptyViewPrimaryClickListener(AdminMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setEmptyViewVisible(false);
        fragment.mDataSource.reload();
    }
}
