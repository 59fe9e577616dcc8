package app.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter of the sectioned member lists, over a MemberSectionStore: each section's title,
 * its members and, when it has more, a "see more" row; then a loading row while members load.
 * Member rows react to taps as the section's row handler says, other rows as itemHandler says.
 */
public class SectionedMemberListAdapter extends BaseAdapter implements BaseMemberListAdapter, MemberListDataSource {
    public final MemberSectionStore sections;
    public final MemberSectionStore store;
    public final MemberListSection section;
    public final MemberListState state;
    public final ListItemHandler itemHandler;
    public final Context context;
    /**
     * The rows in order: a String title, a GroupMemberInfo or a FetchRequest of a "see more".
     */
    private final List rows = new ArrayList();

    public SectionedMemberListAdapter(MemberSectionStore sections, MemberSectionStore store, MemberListSection section, MemberListState state, ListItemHandler itemHandler, Context context) {
        this.sections = sections;
        this.store = store;
        this.section = section;
        this.state = state;
        this.itemHandler = itemHandler;
        this.context = context;
        section.adapter = this;
        buildRows();
    }

    private void buildRows() {
        rows.clear();
        String currentSection = null;
        for (int i = 0; i < store.members.size(); i++) {
            GroupMemberInfo member = (GroupMemberInfo) store.members.get(i);
            if (i == 0 || !equal(member.sectionId, currentSection)) {
                currentSection = member.sectionId;
                if (member.sectionTitle != null) {
                    rows.add(member.sectionTitle);
                }
            }
            rows.add(member);
            boolean lastOfSection = i + 1 == store.members.size() || !equal(((GroupMemberInfo) store.members.get(i + 1)).sectionId, currentSection);
            if (lastOfSection && currentSection != null && sections.fetchState.containsKey(currentSection)) {
                rows.add(sections.fetchState.get(currentSection));
            }
        }
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public void notifyDataSetChanged() {
        buildRows();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size() + (state.loadingMembers ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < rows.size() ? rows.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        Object item = getItem(position);
        return item instanceof GroupMemberInfo ? section.rowHandler.isSelectable(position) : itemHandler.isSelectable(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        if (item instanceof GroupMemberInfo) {
            return section.memberRow((GroupMemberInfo) item);
        } else if (item instanceof String) {
            return section.headerRow((String) item);
        } else if (item instanceof FetchRequest) {
            return section.loadMoreRow((FetchRequest) item);
        }
        return MemberRowViews.loadingRow(context);
    }

    @Override
    public MemberListState getMembersAdapter() {
        return state;
    }

    /**
     * True while some section has more members to load.
     */
    @Override
    public boolean hasMoreMembers() {
        return !sections.fetchState.isEmpty();
    }

    /**
     * Drops the row of the member whose edge has this cursor.
     */
    @Override
    public void loadPage(String cursor, PaddedListView listView) {
        for (int i = 0; i < store.members.size(); i++) {
            if (cursor != null && cursor.equals(((GroupMemberInfo) store.members.get(i)).cursor)) {
                store.members.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void clearMembers() {
        store.members.clear();
        notifyDataSetChanged();
    }
}
