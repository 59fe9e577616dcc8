package app.components;

/**
 * A pickable token of a selector list, of one of the token types in Constants2 (LOCATION,
 * TAGGED_TYPE...). Rows draw it from its label, subtitle, picture or icon resources; a value of 0
 * or less, or null, means the token has none.
 */
public abstract class FriendToken extends TypeaheadToken implements FriendItem {
    public final Integer type;

    public FriendToken(Integer type) {
        this.type = type;
    }

    public abstract String getLabel();

    public abstract String getSubtitle();

    /** The object this token was made from. */
    public abstract Object getSource();

    public abstract int getSectionIndex();

    public abstract int getRowIndex();

    public abstract int getPosition();

    /** What identifies the token in a selection, or null. */
    public Object getKey() {
        return null;
    }

    /** The name its row shows: the label, unless the token names a person. */
    @Override
    public String getDisplayName() {
        return getLabel();
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    public boolean showsCheckBox() {
        return false;
    }

    public int getDrawableRes() {
        return 0;
    }

    public int getImageRes() {
        return 0;
    }

    public String getPictureUri() {
        return null;
    }

    public int getTintColorRes() {
        return 0;
    }
}
