package app.components;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * Rows of friends for a friend selector section or its search results, checked when their id is in
 * selectedIds. A tap picks or unpicks the friend through tokenHandler (a pick from search results
 * also readies the search field for the next query) and is then told to rowClickListener. Friends
 * that can't be picked are greyed and ignore taps.
 */
public final class SelectedFriendsRecyclerAdapter extends RecyclerView.Adapter<SelectedFriendsRecyclerAdapter.RowHolder> {

    /** Told each pick (selected true) or unpick made in a list area. */
    public interface RowClickListener {
        void onRowClicked(Integer sectionType, SimpleUserToken token, boolean selected);
    }

    /** Holds one row. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(View itemView) {
            super(itemView);
        }
    }

    public ImmutableList items = ImmutableList.of();
    public Set selectedIds = new HashSet();
    public TokenSelectionHandler tokenHandler;
    public RowClickListener rowClickListener;
    public Integer sectionType;
    public boolean isSearchMode;

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(new FriendRowView(parent.getContext()));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        final SimpleUserToken token = (SimpleUserToken) items.get(position);
        ((FriendRowBinder) holder.itemView).bind(token, selectedIds.contains(token.getUserId()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!token.isEnabled()) {
                    return;
                }
                boolean select = !selectedIds.contains(token.getUserId());
                tokenHandler.setSelected(token, select, select && isSearchMode);
                if (rowClickListener != null) {
                    rowClickListener.onRowClicked(sectionType, token, select);
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public SelectedFriendsRecyclerAdapter() {
    }

    public SelectedFriendsRecyclerAdapter(InjectorContext injector, LazyProvider perfLogger) {
    }
}
