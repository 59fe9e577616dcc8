/*
 * Wraps a User as a typeahead token whose identity is a UserKey built from the user's id. equals
 * and hashCode go through that key only, so two tokens for one user match in sets and maps even
 * when one is disabled. The single flag enabled answers isEnabled, isSelectable and isAvailable
 * alike. The user's name serves as display name, label and toString.
 */
package com.facebook.widget.tokenizedtypeahead.model;

import app.components.Constants2;
import app.components.FriendItem;
import app.components.FriendToken;

import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

/**
 * A user as a pickable token. Tokens of the same user are equal. A disabled token is listed but
 * can't be picked.
 */
public class SimpleUserToken extends FriendToken implements FriendItem {
    public final User user;
    public final UserKey key;
    /** The same key as key, under the name the invite screens use. */
    public final UserKey userKey;
    public boolean enabled = true;

    public SimpleUserToken(User user) {
        super(Constants2.TAGGED_TYPE);
        this.user = user;
        // user.id is read here, so a null user throws NullPointerException at construction.
        this.key = UserKey.fromId(user.id);
        // Both fields hold the same UserKey object, so equality through either gives the same
        // answer.
        this.userKey = this.key;
    }

    public final String getUserId() {
        return user.id;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isSelectable() {
        return enabled;
    }

    @Override
    public String getDisplayName() {
        return user.name;
    }

    @Override
    public boolean isAvailable() {
        return enabled;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public String getLabel() {
        return user.name;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public Object getSource() {
        return user;
    }

    /**
     * Section, row and position are all -1, so the token keeps no place in a list of its own.
     */
    @Override
    public int getSectionIndex() {
        return -1;
    }

    @Override
    public int getRowIndex() {
        return -1;
    }

    @Override
    public int getPosition() {
        return -1;
    }

    @Override
    public String getPictureUri() {
        return user.pictureUri;
    }

    @Override
    public boolean showsCheckBox() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleUserToken && key.equals(((SimpleUserToken) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return user.name;
    }
}
