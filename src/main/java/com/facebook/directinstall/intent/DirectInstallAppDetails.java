package com.facebook.directinstall.intent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/**
 * What the app details screen shows of an app: icon and header icon resources (A00, A01), the
 * count of friends who liked it (A02), description and privacy texts (A03, A04), icons (A05),
 * permissions (A06), screenshots (A07), friends' comments (A08), friends who liked it (A09), the
 * developer (A0A), release notes (A0B, the about text), version (A0C), header icon URI (A0D),
 * title (A0E), website (A0F), short description (A0G), category (A0H), whether it installs on its
 * own (A0I, shown as a badge) and its deep link (A0J).
 */
public final class DirectInstallAppDetails implements Parcelable {
    public static final Parcelable.Creator<DirectInstallAppDetails> CREATOR = new Parcelable.Creator<DirectInstallAppDetails>() {
        @Override
        public DirectInstallAppDetails createFromParcel(Parcel in) {
            return new DirectInstallAppDetails(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(),
                    in.readInt(), in.readInt(), in.readInt() != 0, in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), readText(in), readText(in), readList(in), readList(in), readList(in),
                    readList(in), readList(in));
        }

        @Override
        public DirectInstallAppDetails[] newArray(int size) {
            return new DirectInstallAppDetails[size];
        }
    };

    public final int A00;
    public final int A01;
    public final int A02;
    public final DirectInstallAppDetails$TextWithEntities A03;
    public final DirectInstallAppDetails$TextWithEntities A04;
    public final ImmutableList A05;
    public final ImmutableList A06;
    public final ImmutableList A07;
    public final ImmutableList A08;
    public final ImmutableList A09;
    public final String A0A;
    public final String A0B;
    public final String A0C;
    public final String A0D;
    public final String A0E;
    public final String A0F;
    public final String A0G;
    public final String A0H;
    public final boolean A0I;
    public final String A0J;

    public DirectInstallAppDetails(String title, String shortDescription, String developerName, String versionName, int iconRes,
            int headerIconRes, int likeCount, boolean autoInstall, String deepLink, String headerIconUri, String category,
            String releaseNotes, String websiteUrl, DirectInstallAppDetails$TextWithEntities description,
            DirectInstallAppDetails$TextWithEntities privacy, ImmutableList icons, ImmutableList screenshots,
            ImmutableList friendsWhoLiked, ImmutableList comments, ImmutableList permissions) {
        this.A0E = title;
        this.A0G = shortDescription;
        this.A0A = developerName;
        this.A0C = versionName;
        this.A00 = iconRes;
        this.A01 = headerIconRes;
        this.A02 = likeCount;
        this.A0I = autoInstall;
        this.A0J = deepLink;
        this.A0D = headerIconUri;
        this.A0H = category;
        this.A0B = releaseNotes;
        this.A0F = websiteUrl;
        this.A03 = description;
        this.A04 = privacy;
        this.A05 = icons;
        this.A07 = screenshots;
        this.A09 = friendsWhoLiked;
        this.A08 = comments;
        this.A06 = permissions;
    }

    static ImmutableList readList(Parcel in) {
        return ImmutableList.copyOf(in.readArrayList(DirectInstallAppDetails.class.getClassLoader()));
    }

    static DirectInstallAppDetails$TextWithEntities readText(Parcel in) {
        return in.readParcelable(DirectInstallAppDetails.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(A0E);
        dest.writeString(A0G);
        dest.writeString(A0A);
        dest.writeString(A0C);
        dest.writeInt(A00);
        dest.writeInt(A01);
        dest.writeInt(A02);
        dest.writeInt(A0I ? 1 : 0);
        dest.writeString(A0J);
        dest.writeString(A0D);
        dest.writeString(A0H);
        dest.writeString(A0B);
        dest.writeString(A0F);
        dest.writeParcelable(A03, flags);
        dest.writeParcelable(A04, flags);
        dest.writeList(A05);
        dest.writeList(A07);
        dest.writeList(A09);
        dest.writeList(A08);
        dest.writeList(A06);
    }
}
