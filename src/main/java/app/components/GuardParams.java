package app.components;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.photos.creativeediting.model.StickerParams;

import java.util.HashMap;
import java.util.Map;

/**
 * The launch extras of a guard screen: the profile session, the entry point (sessionType, with a
 * default for launches that name none), the media to guard, an optional sticker and the session
 * map the previous screen logged under. Flags may come as booleans or as the strings
 * "true"/"false".
 */
public final class GuardParams {
    private static final String SESSION_ID = "session_id";
    private static final String ENTRY_POINT = "entry_point";
    private static final String REFERRER = "referrer";
    private static final String PHOTO_ID = "photo_id";
    private static final String MEDIA_URI = "media_uri";
    private static final String THUMBNAIL_URI = "thumbnail_uri";
    private static final String STICKER_PARAMS = "sticker_params";
    private static final String GUARD_EXTRAS = "guard_extras";
    private static final String USE_CHANGE_PHOTO = "use_change_photo";
    private static final String GUARD_ENABLED = "guard_enabled";

    public final HashMap extras;
    public final String sessionId;
    public final String sessionType;
    public final String referrer;
    public final String photoId;
    public final Uri mediaUri;
    public final Uri thumbnailUri;
    public final StickerParams stickerParams;
    public final boolean useChangePhoto;
    private final boolean guarded;

    public GuardParams(Bundle bundle, String defaultSessionType) {
        Bundle b = bundle == null ? Bundle.EMPTY : bundle;
        this.extras = (HashMap) b.getSerializable(GUARD_EXTRAS);
        this.sessionId = b.getString(SESSION_ID);
        this.sessionType = b.getString(ENTRY_POINT, defaultSessionType);
        this.referrer = b.getString(REFERRER);
        this.photoId = b.getString(PHOTO_ID);
        this.mediaUri = toUri(b.getString(MEDIA_URI));
        this.thumbnailUri = toUri(b.getString(THUMBNAIL_URI));
        this.stickerParams = (StickerParams) b.getParcelable(STICKER_PARAMS);
        this.useChangePhoto = flag(b, USE_CHANGE_PHOTO);
        this.guarded = flag(b, GUARD_ENABLED);
    }

    private static Uri toUri(String uri) {
        return uri == null ? null : Uri.parse(uri);
    }

    private static boolean flag(Bundle bundle, String key) {
        Object value = bundle.get(key);
        return Boolean.TRUE.equals(value) || "true".equals(value);
    }

    /**
     * Whether the launch turns the guard on for the profile picture.
     */
    public boolean isGuarded() {
        return this.guarded;
    }

    /**
     * Puts what the next guard screen reads: the session, the media, the sticker and the session
     * map.
     */
    public static void putExtras(Intent intent, String sessionId, String mediaUri, StickerParams stickerParams, Map session) {
        intent.putExtra(SESSION_ID, sessionId);
        intent.putExtra(MEDIA_URI, mediaUri);
        intent.putExtra(STICKER_PARAMS, stickerParams);
        intent.putExtra(GUARD_EXTRAS, session == null ? null : new HashMap(session));
    }
}
