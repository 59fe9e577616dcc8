/*
 * Carries six strings, any of which may be null, between components as a parcel. writeToParcel
 * writes them in a fixed order, and CREATOR reads them back in that same order into a
 * SurveyLaunchDataBuilder. The constructor then copies the builder's values into final fields, so
 * an instance does not change after it is built.
 */
package com.facebook.businessintegrity.mlex.acesurvey.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.components.SurveyLaunchDataBuilder;

/**
 * What an ad survey is opened with: the ad, how it was clicked, where from, the session and any
 * extra info and context.
 */
public final class MLEXSurveyLaunchData implements Parcelable {
    public static final Parcelable.Creator<MLEXSurveyLaunchData> CREATOR = new Parcelable.Creator<MLEXSurveyLaunchData>() {
        @Override
        public MLEXSurveyLaunchData createFromParcel(Parcel parcel) {
            // Each readString must match the writeString at the same position in writeToParcel;
            // reading two in the wrong order swaps their values without any error.
            SurveyLaunchDataBuilder builder = new SurveyLaunchDataBuilder();
            builder.adId = parcel.readString();
            builder.clickType = parcel.readString();
            builder.source = parcel.readString();
            builder.qpSessionId = parcel.readString();
            builder.additionalInfo = parcel.readString();
            builder.additionalContext = parcel.readString();
            return new MLEXSurveyLaunchData(builder);
        }

        @Override
        public MLEXSurveyLaunchData[] newArray(int size) {
            return new MLEXSurveyLaunchData[size];
        }
    };
    public final String adId;
    public final String clickType;
    public final String source;
    public final String qpSessionId;
    public final String additionalInfo;
    public final String additionalContext;

    public MLEXSurveyLaunchData(SurveyLaunchDataBuilder builder) {
        this.adId = builder.adId;
        this.clickType = builder.clickType;
        this.source = builder.source;
        this.qpSessionId = builder.qpSessionId;
        this.additionalInfo = builder.additionalInfo;
        this.additionalContext = builder.additionalContext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here is the format CREATOR depends on; a field added, dropped or moved must
        // change both places together.
        parcel.writeString(this.adId);
        parcel.writeString(this.clickType);
        parcel.writeString(this.source);
        parcel.writeString(this.qpSessionId);
        parcel.writeString(this.additionalInfo);
        parcel.writeString(this.additionalContext);
    }
}
