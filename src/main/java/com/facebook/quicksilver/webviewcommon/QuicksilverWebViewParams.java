/*
 * A parcelable model of a game WebView's parameters; it has no fields, so it writes nothing and
 * its Parcel constructor reads nothing back.
 */
package com.facebook.quicksilver.webviewcommon;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.quicksilver.model.GameModelParcelable;
import com.facebook.redex.QuicksilverModelsCreator;

/**
 * Parameters of the WebView a game runs in.
 */
public class QuicksilverWebViewParams extends GameModelParcelable {
    public static final Parcelable.Creator CREATOR = new QuicksilverModelsCreator(8);

    public QuicksilverWebViewParams(Parcel parcel) {
    }
}
