/*
 * Builds the member lists' rows as fresh views: plain TextViews for members, headers and "see
 * more", and a LoadingView for the loading row. Only memberRow reads MemberListState, to choose
 * the mark after the name.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Builds the rows of the member lists: a member (name, subtitle, and an admin or pending mark),
 * a section title, a section's "see more" and the loading row.
 */
public final class MemberRowViews {
    private MemberRowViews() {
    }

    public static View memberRow(Context context, GroupMemberInfo member, MemberListState state) {
        TextView row = new TextView(context);
        // A null name gives an empty first line, so a member with only a subtitle gets text that
        // starts with a newline.
        StringBuilder text = new StringBuilder(member.name == null ? "" : member.name);
        // Admin wins over pending: an id in both sets gets only the admin mark, e.g. "Ana" becomes
        // "Ana · " followed by the admin string.
        if (state.selectedItems.contains(member.id)) {
            text.append(" · ").append(context.getString(R.string.group_member_admin_mark));
        } else if (state.pendingIds.contains(member.id)) {
            text.append(" · ").append(context.getString(R.string.group_member_pending_mark));
        }
        if (member.subtitle != null) {
            text.append('\n').append(member.subtitle);
        }
        row.setText(text);
        return row;
    }

    public static View headerRow(Context context, String title) {
        TextView row = new TextView(context);
        row.setText(title);
        return row;
    }

    public static View loadMoreRow(Context context, boolean loading, View.OnClickListener listener) {
        TextView row = new TextView(context);
        // Only the label changes while loading; the listener stays attached, so taps still reach
        // it.
        row.setText(loading ? R.string.group_member_list_loading : R.string.group_member_list_see_more);
        row.setOnClickListener(listener);
        return row;
    }

    public static View loadingRow(Context context) {
        return new LoadingView(context);
    }
}
