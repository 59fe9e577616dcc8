package app.components;

import com.facebook.user.model.User;

/**
 * Turns a loaded user into the user model the selectors list: the same id, name and picture.
 */
public final class UserConverter {
    private UserConverter() {
    }

    public static User convert(User user) {
        User converted = new User(user.id, user.name, user.pictureUri);
        converted.verified = user.verified;
        return converted;
    }
}
