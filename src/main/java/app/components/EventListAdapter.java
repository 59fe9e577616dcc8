/*
 * Serves two kinds of row to a ListView: event rows for positions below items.size(), and one
 * loading row after them when showLoadingFooter is set. The fragment supplies the row layout and
 * updates these public fields.
 */
package app.components;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

/**
 * Lists a group's events (name and start) in the list's row layout, with a loading row at the end
 * while a page loads. Rows from pastStartIndex on are past events; the first of them says so.
 */
public final class EventListAdapter extends BaseAdapter {
    public final EventListFragment fragment;
    public ImmutableList items = ImmutableList.of();
    public boolean showLoadingFooter;
    public int pastStartIndex = -1;

    public EventListAdapter(EventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        // With 5 events and the footer on, the count is 6 and position 5 is the loading row.
        return items.size() + (showLoadingFooter ? 1 : 0);
    }

    @Override
    public final Object getItem(int position) {
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        // Two types let the list recycle a loading row only into a loading row, and an event row
        // only into an event row.
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        return position < items.size() ? 0 : 1;
    }

    @Override
    public final boolean isEmpty() {
        // Ignores the footer, so the list counts as empty while only the loading row shows.
        return items.isEmpty();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (position >= items.size()) {
            if (convertView != null) {
                return convertView;
            }
            TextView loading = new TextView(parent.getContext());
            loading.setText(R.string.loading_text);
            return loading;
        }
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(fragment.viewIds.getListItemLayoutId(), parent, false);
        EventModel event = (EventModel) items.get(position);
        ((TextView) row.findViewById(R.id.event_row_title)).setText(event.getName());
        ((TextView) row.findViewById(R.id.event_row_time)).setText(event.getStartText());
        TextView header = (TextView) row.findViewById(R.id.event_row_section_header);
        // The default of -1 matches no position, so no header shows until the fragment sets an
        // index. Recycled rows are reset here as well.
        header.setVisibility(position == pastStartIndex ? View.VISIBLE : View.GONE);
        return row;
    }
}
