package com.facebook.adinterfaces.model.boostpost;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Map;

import app.components.BoostStatus;
import app.components.EditType;

/**
 * The data model of a boost post flow that the boost screens read and edit. Edit screens get a
 * copy of it in their intent under "data" and send it back the same way, tagged with the edit
 * type; its settings models cross a parcel as their fields.
 */
public class AdInterfacesBoostedComponentDataModel implements Parcelable {
    public EditType editType;
    public BoostStatus status;
    public String componentId;
    public int budget;
    public int duration;
    public long startTime;
    public long endTime;
    public boolean isEdited;
    public Bundle extras;
    public GSTModelShape1S0000000 audience;
    public GSTModelShape1S0000000 budgetSettings;
    public GSTModelShape1S0000000 scheduleSettings;
    /** The page the boost runs for. */
    public GSTModelShape1S0000000 page;

    public AdInterfacesBoostedComponentDataModel() {
    }

    /** A copy holding the same values. */
    public AdInterfacesBoostedComponentDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.editType = model.editType;
        this.status = model.status;
        this.componentId = model.componentId;
        this.budget = model.budget;
        this.duration = model.duration;
        this.startTime = model.startTime;
        this.endTime = model.endTime;
        this.isEdited = model.isEdited;
        this.extras = model.extras;
        this.audience = model.audience;
        this.budgetSettings = model.budgetSettings;
        this.scheduleSettings = model.scheduleSettings;
        this.page = model.page;
    }

    public boolean isEdited() {
        return this.isEdited;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.editType == null ? null : this.editType.name());
        parcel.writeValue(this.status == null ? null : this.status.name());
        parcel.writeString(this.componentId);
        parcel.writeInt(this.budget);
        parcel.writeInt(this.duration);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeInt(this.isEdited ? 1 : 0);
        parcel.writeBundle(this.extras);
        for (GSTModelShape1S0000000 settings : new GSTModelShape1S0000000[]{this.audience, this.budgetSettings, this.scheduleSettings, this.page}) {
            parcel.writeValue(settings == null ? null : settings.fields);
        }
    }

    public static final Parcelable.Creator<AdInterfacesBoostedComponentDataModel> CREATOR = new Parcelable.Creator<AdInterfacesBoostedComponentDataModel>() {
        @Override
        public AdInterfacesBoostedComponentDataModel createFromParcel(Parcel parcel) {
            ClassLoader loader = AdInterfacesBoostedComponentDataModel.class.getClassLoader();
            AdInterfacesBoostedComponentDataModel model = new AdInterfacesBoostedComponentDataModel();
            String editType = (String) parcel.readValue(loader);
            model.editType = editType == null ? null : EditType.valueOf(editType);
            String status = (String) parcel.readValue(loader);
            model.status = status == null ? null : BoostStatus.valueOf(status);
            model.componentId = parcel.readString();
            model.budget = parcel.readInt();
            model.duration = parcel.readInt();
            model.startTime = parcel.readLong();
            model.endTime = parcel.readLong();
            model.isEdited = parcel.readInt() != 0;
            model.extras = parcel.readBundle(loader);
            model.audience = readSettings(parcel, loader);
            model.budgetSettings = readSettings(parcel, loader);
            model.scheduleSettings = readSettings(parcel, loader);
            model.page = readSettings(parcel, loader);
            return model;
        }

        @Override
        public AdInterfacesBoostedComponentDataModel[] newArray(int size) {
            return new AdInterfacesBoostedComponentDataModel[size];
        }
    };

    private static GSTModelShape1S0000000 readSettings(Parcel parcel, ClassLoader loader) {
        Map<Object, Object> fields = (Map<Object, Object>) parcel.readValue(loader);
        return fields == null ? null : new GSTModelShape1S0000000(fields);
    }
}
