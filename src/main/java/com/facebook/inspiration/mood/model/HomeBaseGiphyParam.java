package com.facebook.inspiration.mood.model;

import app.components.GiphyParamBuilder;

/**
 * One gif of a category: its id, its gif URL and its preview URL.
 */
public final class HomeBaseGiphyParam {
    public final String giphyId;
    public final String gifUrl;
    public final String previewURL;

    public HomeBaseGiphyParam(GiphyParamBuilder builder) {
        this.giphyId = builder.giphyId;
        this.gifUrl = builder.gifUrl;
        this.previewURL = builder.previewURL;
    }
}
