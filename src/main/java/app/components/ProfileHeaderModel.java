package app.components;

import com.facebook.user.model.UserKey;

/**
 * What a profile header shows: whose profile and in which variant.
 */
public final class ProfileHeaderModel {
    public final UserKey userKey;
    public final HeaderVariant variant;

    private ProfileHeaderModel(UserKey userKey, HeaderVariant variant) {
        this.userKey = userKey;
        this.variant = variant;
    }

    public static ProfileHeaderModel create(UserKey userKey, HeaderVariant variant) {
        return new ProfileHeaderModel(userKey, variant);
    }
}
