package com.facebook.wem.ui;

import app.components.InjectorLike;

import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.photos.creativeediting.model.StickerParams;

/**
 * What the profile picture steps share, one per app: the flow's session and entry point, the
 * profile's current photo, the photo chosen for it, the chosen overlay and whether the guard is
 * turned on. The step host fills it when a flow starts; each step reads and updates it.
 */
public final class PPSSFlowDataModel {
    private static volatile PPSSFlowDataModel instance;

    public String sessionId;
    public String entryPoint;
    public String referrer;
    /** The id of the profile's current photo; null, empty or "0" when it has none. */
    public String existingPhotoId;
    /** The profile's current photo, shown on the landing step. */
    public Uri currentPhoto;
    /** The photo chosen to become the profile picture. */
    public String photoId;
    public Uri photoUri;
    /** The chosen overlay, or null for none. */
    public StickerParams stickerParams;
    public GSTModel overlayModel;
    /** When the chosen overlay ends, in seconds since the epoch; 0 for never. */
    public long overlayExpiration;
    public boolean guardEnabled;

    private PPSSFlowDataModel() {
    }

    public static PPSSFlowDataModel getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PPSSFlowDataModel.class) {
                if (instance == null) {
                    instance = new PPSSFlowDataModel();
                }
            }
        }
        return instance;
    }

    public static PPSSFlowDataModel get(InjectorLike injector) {
        return getInstance(injector);
    }

    /**
     * Only a flow that turns on the guard may take a new photo in its steps.
     */
    public boolean isEligible() {
        return this.guardEnabled;
    }
}
