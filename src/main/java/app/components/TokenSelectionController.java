package app.components;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Narrows a friend list to the tokens matching a query, on the filter thread (made by binding id
 * 2150 from a data source). A blank query shows every section; any other keeps, in each section,
 * the tokens whose label contains it ignoring case, and drops the sections left empty.
 */
public class TokenSelectionController extends AbstractCustomFilter {
    public final AdapterDataSource dataSource;

    public TokenSelectionController(AdapterDataSource dataSource) {
        super(new ThreadProvider());
        this.dataSource = dataSource;
    }

    @Override
    public FilterResults performFiltering(CharSequence query) {
        String text = query == null ? "" : query.toString().trim().toLowerCase(Locale.ROOT);
        FilterResults results = new FilterResults();
        List<TokenSection> found = new ArrayList<>();
        for (TokenSection section : this.dataSource.getSections()) {
            if (text.isEmpty()) {
                found.add(section);
                results.count += section.tokens.size();
                continue;
            }
            ImmutableList.Builder<Object> matches = ImmutableList.builder();
            int count = 0;
            for (Object token : section.tokens) {
                String label = ((FriendToken) token).getLabel();
                if (label != null && label.toLowerCase(Locale.ROOT).contains(text)) {
                    matches.add(token);
                    count++;
                }
            }
            if (count > 0) {
                found.add(new TokenSection(section.title, matches.build()));
                results.count += count;
            }
        }
        results.values = found;
        return results;
    }

    @Override
    public void publishResults(CharSequence query, FilterResults results) {
        this.dataSource.showSections((List<TokenSection>) results.values);
    }
}
