package com.facebook.ipc.stories.model;

import app.components.ViewerInfoBuilder;

/**
 * A person who answered a story's sticker: who, their picture, and the answer's text.
 */
public final class ViewerInfo {
    public final String id;
    public final String name;
    public final String shortName;
    public final String profilePictureUri;
    public final String responseText;

    public ViewerInfo(ViewerInfoBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.shortName = builder.shortName;
        this.profilePictureUri = builder.profilePictureUri;
        this.responseText = builder.responseText;
    }
}
