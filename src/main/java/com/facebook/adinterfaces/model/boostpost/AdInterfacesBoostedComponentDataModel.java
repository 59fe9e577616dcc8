package com.facebook.adinterfaces.model.boostpost;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;
import java.util.Map;

import app.components.BoostObjective;
import app.components.BoostStatus;
import app.components.CreativeAdModelBuilder;
import app.components.DataModelBuilder;
import com.facebook.adinterfaces.model.CreativeAdModel;
import app.components.EditType;
import app.components.ImmutableListHolder;
import com.facebook.graphql.enums.GraphQLAdCreativeAuthorizationCategory;
import com.facebook.graphql.enums.GraphQLBoostedComponentObjective;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.google.common.collect.ImmutableList;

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
    /** The creative as the flow edits it (its political category). */
    public CreativeAdModel A0B;
    /** The boosted component as the server has it: its budget type (A5f) and creative (264). */
    public GSTModelShape1S0000000 A0M;
    /**
     * The flow's data: the viewer's ad accounts (the list under 272 of the holder under 36) and the
     * budget recommendation (158: its tiers under 81, their count under 24).
     */
    public GSTModelShape1S0000000 A0L;
    /** The selected ad account's id (read through A04). */
    public String A0j;
    /** The chosen budget: an amount under its currency code (130). */
    public GSTModelShape1S0000000 A0R;
    /** The chosen duration interval. */
    public GSTModelShape1S0000000 A0O;
    /** A payment step the flow still waits on; none lets the add-payment action show. */
    public Object A0V;
    public BoostObjective A07;
    /** The page id. */
    public String A0g;
    /** The objective the boost is bought for. */
    public GraphQLBoostedComponentObjective A0I;
    /** The detailed targeting's search text and its chosen entries (interests and the like). */
    public String targetingText;
    public ImmutableListHolder targetingData;
    /** The boost post row's text (BoostTextHelper); none leaves the row's text as it is. */
    public String headerText;
    /** The number of days the budget editor counts a lifetime budget over. */
    public int A03;
    /** The lifetime and the daily budget of a boosted call to action's recommendation. */
    public GSTModelShape1S0000000 A0Q;
    public GSTModelShape1S0000000 A0U;
    /** The budget typed in the budget editor's own amount field. */
    public GSTModelShape1S0000000 A0N;
    /** Where the flow was entered from ("promote_action_button", ...). */
    public String A0i;
    /** The campaign's id. */
    public String A0c;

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
        this.A0B = model.A0B;
        this.A0M = model.A0M;
        this.A0L = model.A0L;
        this.A0j = model.A0j;
        this.A0R = model.A0R;
        this.A0O = model.A0O;
        this.A0V = model.A0V;
        this.A07 = model.A07;
        this.A0g = model.A0g;
        this.A0I = model.A0I;
        this.targetingText = model.targetingText;
        this.targetingData = model.targetingData;
        this.headerText = model.headerText;
        this.A03 = model.A03;
        this.A0Q = model.A0Q;
        this.A0U = model.A0U;
        this.A0N = model.A0N;
        this.A0i = model.A0i;
        this.A0c = model.A0c;
    }

    public AdInterfacesBoostedComponentDataModel(DataModelBuilder builder) {
        this(builder.source);
    }

    /** The boosted component's budget as the server has it (157). */
    public GSTModelShape1S0000000 A02() {
        return this.A0M == null ? null : this.A0M.A9t(157);
    }

    /** The selected ad account's id. */
    public String A04() {
        return this.A0j;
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
        for (GSTModelShape1S0000000 settings : new GSTModelShape1S0000000[]{this.audience, this.budgetSettings, this.scheduleSettings, this.page, this.A0M, this.A0L, this.A0R, this.A0O, this.A0Q, this.A0U, this.A0N}) {
            parcel.writeValue(settings == null ? null : settings.fields);
        }
        parcel.writeInt(this.A0B == null ? 0 : 1);
        if (this.A0B != null) {
            parcel.writeValue(this.A0B.A00 == null ? null : this.A0B.A00.name());
            parcel.writeValue(this.A0B.A01 == null ? null : this.A0B.A01.name());
        }
        parcel.writeString(this.A0j);
        parcel.writeString(this.A0g);
        parcel.writeString(this.targetingText);
        parcel.writeString(this.headerText);
        parcel.writeString(this.A0i);
        parcel.writeString(this.A0c);
        parcel.writeValue(this.A07 == null ? null : this.A07.name());
        parcel.writeValue(this.A0I == null ? null : this.A0I.name());
        parcel.writeInt(this.A03);
        parcel.writeValue(this.targetingData == null ? null : this.targetingData.items);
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
            model.A0M = readSettings(parcel, loader);
            model.A0L = readSettings(parcel, loader);
            model.A0R = readSettings(parcel, loader);
            model.A0O = readSettings(parcel, loader);
            model.A0Q = readSettings(parcel, loader);
            model.A0U = readSettings(parcel, loader);
            model.A0N = readSettings(parcel, loader);
            if (parcel.readInt() != 0) {
                String category = (String) parcel.readValue(loader);
                CreativeAdModelBuilder creative = new CreativeAdModelBuilder();
                creative.authorizationCategory = category == null ? null : GraphQLAdCreativeAuthorizationCategory.valueOf(category);
                model.A0B = new CreativeAdModel(creative);
                String callToAction = (String) parcel.readValue(loader);
                model.A0B.A01 = callToAction == null ? null : GraphQLCallToActionType.valueOf(callToAction);
            }
            model.A0j = parcel.readString();
            model.A0g = parcel.readString();
            model.targetingText = parcel.readString();
            model.headerText = parcel.readString();
            model.A0i = parcel.readString();
            model.A0c = parcel.readString();
            String objective = (String) parcel.readValue(loader);
            model.A07 = objective == null ? null : BoostObjective.valueOf(objective);
            String boostedObjective = (String) parcel.readValue(loader);
            model.A0I = boostedObjective == null ? null : GraphQLBoostedComponentObjective.valueOf(boostedObjective);
            model.A03 = parcel.readInt();
            List items = (List) parcel.readValue(loader);
            if (items != null) {
                model.targetingData = new ImmutableListHolder();
                model.targetingData.items = ImmutableList.copyOf(items);
            }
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
