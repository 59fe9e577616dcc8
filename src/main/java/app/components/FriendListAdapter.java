package app.components;

import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend selector's list: sections of tokens (TokenSection), each under a header, drawn by a
 * RowFactory. A row shows as checked while its token is in selectedTokens. Its filter shows the
 * rows of the sections that match a query (shownSections) in place of all of them (sections).
 */
public class FriendListAdapter extends SectionedListAdapter {
    /** The picked tokens; the owner shares its own list here. */
    public List selectedTokens = new ArrayList();
    public RowFactory rowFactory;
    public RowFactory headerFactory;
    public List<TokenSection> sections = ImmutableList.of();
    public List<TokenSection> shownSections = ImmutableList.of();
    private final TokenSelectionController filter = new TokenSelectionController(new AdapterDataSource(this));

    /** Sets the row factory; the contact query manager is the owner's source of users. */
    public void configure(ContactQueryManager contactQueryManager, RowFactory rowFactory) {
        this.rowFactory = rowFactory;
        this.headerFactory = rowFactory;
    }

    /** Sets the factories of the header rows and of the token rows. */
    public void registerFactories(RowFactory headerFactory, RowFactory rowFactory, boolean compact) {
        this.headerFactory = headerFactory;
        this.rowFactory = rowFactory;
    }

    /** Replaces all sections and shows every row of them. */
    public void setSections(List sections) {
        this.sections = sections;
        this.shownSections = sections;
    }

    public AbstractCustomFilter getFilter() {
        return this.filter;
    }

    @Override
    public int getSectionCount() {
        return this.shownSections.size();
    }

    @Override
    public int getCountForSection(int section) {
        return this.shownSections.get(section).tokens.size();
    }

    @Override
    public Object getSectionHeader(int section) {
        return this.shownSections.get(section);
    }

    @Override
    public Object getSectionItem(int section, int row) {
        return this.shownSections.get(section).tokens.get(row);
    }

    /** A person who can't be picked (their row is disabled) can't be tapped either. */
    @Override
    public boolean isEnabled(int position) {
        return super.isEnabled(position) && ((FriendItem) getItem(position)).isAvailable();
    }

    @Override
    public View getHeaderView(int section, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : this.headerFactory.createHeaderRow(parent);
        this.headerFactory.bindMoreRow(view, this.shownSections.get(section));
        return view;
    }

    @Override
    public View getRowView(int section, int row, View convertView, ViewGroup parent) {
        FriendToken token = (FriendToken) getSectionItem(section, row);
        View view = convertView != null ? convertView : this.rowFactory.createItemRow(parent);
        this.rowFactory.bindItemRow(view, token, this.selectedTokens.contains(token));
        return view;
    }
}
