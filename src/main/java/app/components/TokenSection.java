package app.components;

import com.google.common.collect.ImmutableList;

/**
 * A titled group of tokens in a selector list; its header row shows the title, or is hidden when
 * the title is null.
 */
public class TokenSection implements MoreRowData {
    public final String title;
    public final ImmutableList tokens;

    public TokenSection(String title, ImmutableList tokens) {
        this.title = title;
        this.tokens = tokens;
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
