package com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct;

import android.os.Parcel;
import android.os.Parcelable;

import app.components.PurchaseParamsBuilder;

/**
 * What the purchase screen buys: the store's product id, its type (`inapp` or `subs`), whether the
 * server drives it (a subscription, by its own product id as the tag) and the product type the
 * store session is set up for.
 */
public final class NTIAPPurchaseParams implements Parcelable {
    public static final Creator<NTIAPPurchaseParams> CREATOR = new Creator<NTIAPPurchaseParams>() {
        @Override
        public NTIAPPurchaseParams createFromParcel(Parcel in) {
            return new NTIAPPurchaseParams(in);
        }

        @Override
        public NTIAPPurchaseParams[] newArray(int size) {
            return new NTIAPPurchaseParams[size];
        }
    };

    public final String productId;
    public final String subscriptionTag;
    public final boolean useNativeUi;
    public final String sessionProductType;
    public final String productType;

    public NTIAPPurchaseParams(PurchaseParamsBuilder builder) {
        this.productId = builder.externalProductId;
        this.subscriptionTag = builder.fbProductId;
        this.useNativeUi = builder.enabled;
        this.sessionProductType = builder.productType;
        this.productType = builder.purchaseType;
    }

    private NTIAPPurchaseParams(Parcel in) {
        this.productId = in.readString();
        this.subscriptionTag = in.readString();
        this.useNativeUi = in.readInt() == 1;
        this.sessionProductType = in.readString();
        this.productType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.productId);
        out.writeString(this.subscriptionTag);
        out.writeInt(this.useNativeUi ? 1 : 0);
        out.writeString(this.sessionProductType);
        out.writeString(this.productType);
    }
}
