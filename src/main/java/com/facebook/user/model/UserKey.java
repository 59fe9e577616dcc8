package com.facebook.user.model;

/**
 * Identifies a user by id; two keys with the same id are equal.
 */
public final class UserKey {
    public final String id;

    public UserKey(String id) {
        this.id = id;
    }

    public static UserKey fromId(String id) {
        return new UserKey(id);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserKey && id.equals(((UserKey) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
