package app.components;

import android.widget.ListAdapter;

/**
 * The adapter of a group member list, plain or sectioned.
 */
public interface BaseMemberListAdapter extends ListAdapter {
    void notifyDataSetChanged();
}
