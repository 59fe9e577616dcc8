package com.facebook.user.model;

/**
 * A person of the social graph: id, display name, profile picture and whether the account is
 * verified.
 */
public class User {
    public final String id;
    public final String name;
    public final String pictureUri;
    public boolean verified;

    public User(String id, String name, String pictureUri) {
        this.id = id;
        this.name = name;
        this.pictureUri = pictureUri;
    }
}
