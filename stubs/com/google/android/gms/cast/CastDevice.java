// Stand-in for Google Play services' com.google.android.gms.cast.CastDevice (play-services-cast),
// which no public registry serves.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PlayServicesModelsCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * A cast receiver as discovered on the network. Parcelled with fields 2 to 16 in constructor
 * order; A02 is the device id (field 2), A04 the friendly name (field 4), A03 the model name
 * (field 5) and A01 the capability bits (field 9).
 */
public class CastDevice extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PlayServicesModelsCreator(6);

    public final String A02;
    public final String hostAddress;
    public final String A04;
    public final String A03;
    public final String deviceVersion;
    public final int servicePort;
    public final List icons;
    public final int A01;
    public final int status;
    public final String serviceInstanceName;
    public final String receiverMetricsId;
    public final int rcnEnabledStatus;
    public final String hotspotBssid;
    public final byte[] ipLowestTwoBytes;
    public final String cloudDeviceId;

    public CastDevice(String deviceId, String hostAddress, String friendlyName, String modelName, String deviceVersion, int servicePort, List icons, int capabilities, int status, String serviceInstanceName, String receiverMetricsId, int rcnEnabledStatus, String hotspotBssid, byte[] ipLowestTwoBytes, String cloudDeviceId) {
        this.A02 = deviceId;
        this.hostAddress = hostAddress;
        this.A04 = friendlyName;
        this.A03 = modelName;
        this.deviceVersion = deviceVersion;
        this.servicePort = servicePort;
        this.icons = icons;
        this.A01 = capabilities;
        this.status = status;
        this.serviceInstanceName = serviceInstanceName;
        this.receiverMetricsId = receiverMetricsId;
        this.rcnEnabledStatus = rcnEnabledStatus;
        this.hotspotBssid = hotspotBssid;
        this.ipLowestTwoBytes = ipLowestTwoBytes;
        this.cloudDeviceId = cloudDeviceId;
    }

    @Override
    protected void writeFields(Parcel parcel, int flags) {
        SafeParcelWriter.writeString(parcel, 2, A02);
        SafeParcelWriter.writeString(parcel, 3, hostAddress);
        SafeParcelWriter.writeString(parcel, 4, A04);
        SafeParcelWriter.writeString(parcel, 5, A03);
        SafeParcelWriter.writeString(parcel, 6, deviceVersion);
        SafeParcelWriter.writeInt(parcel, 7, servicePort);
        SafeParcelWriter.writeTypedList(parcel, 8, icons);
        SafeParcelWriter.writeInt(parcel, 9, A01);
        SafeParcelWriter.writeInt(parcel, 10, status);
        SafeParcelWriter.writeString(parcel, 11, serviceInstanceName);
        SafeParcelWriter.writeString(parcel, 12, receiverMetricsId);
        SafeParcelWriter.writeInt(parcel, 13, rcnEnabledStatus);
        SafeParcelWriter.writeString(parcel, 14, hotspotBssid);
        SafeParcelWriter.writeByteArray(parcel, 15, ipLowestTwoBytes);
        SafeParcelWriter.writeString(parcel, 16, cloudDeviceId);
    }
}
