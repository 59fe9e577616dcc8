package com.facebook.leadgen.cache;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * The unfinished answers of a lead form kept per form key: the page the user was on and the
 * answers given so far, keyed by field id. The form pager restores both from it; the form keeps
 * it in its saved state as a Parcelable.
 */
public class LeadGenFormPendingInputEntry implements Parcelable {
    public final String formKey;
    public int pageIndex;
    public final Map answers = new HashMap();

    public LeadGenFormPendingInputEntry(String formKey, int pageIndex, Map answers) {
        this.formKey = formKey;
        this.pageIndex = pageIndex;
        this.answers.putAll(answers);
    }

    /** The saved answer of a question, or null. */
    public String getAnswer(String key) {
        return (String) this.answers.get(key);
    }

    public static final Creator<LeadGenFormPendingInputEntry> CREATOR = new Creator<LeadGenFormPendingInputEntry>() {
        @Override
        public LeadGenFormPendingInputEntry createFromParcel(Parcel parcel) {
            return new LeadGenFormPendingInputEntry(parcel.readString(), parcel.readInt(), parcel.readHashMap(LeadGenFormPendingInputEntry.class.getClassLoader()));
        }

        @Override
        public LeadGenFormPendingInputEntry[] newArray(int size) {
            return new LeadGenFormPendingInputEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.formKey);
        parcel.writeInt(this.pageIndex);
        parcel.writeMap(this.answers);
    }
}
