package app.components;

import com.google.common.collect.ImmutableList;

/**
 * A section of the friend selector's list. The empty one holds the list's place until friends
 * load.
 */
public class FriendSection extends TokenSection {
    public FriendSection() {
        this(null, ImmutableList.of(), false);
    }

    /** The list reads only the title and tokens; the flag is kept by nobody. */
    public FriendSection(String title, ImmutableList tokens) {
        super(title, tokens);
    }

    public FriendSection(String title, ImmutableList tokens, boolean flag) {
        super(title, tokens);
    }
}
