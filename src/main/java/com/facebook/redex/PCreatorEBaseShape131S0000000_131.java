/*
 * Rebuilds FIDO2 and Play services value objects from a Parcel, with the int `kind` choosing which
 * of ten types `createFromParcel` reads and `newArray` allocates. Structured types are read as a
 * bounded object: a header gives an end position, then tagged fields are read in any order and
 * dispatched by field id until that end. Enum-like types are instead read from one bare string.
 * `kind` is the only state, and both methods must map each number to the same type.
 */
package com.facebook.redex;

import app.components.ParcelReader;
import app.components.UnknownAttachmentException;
import app.components.UnknownConveyancePreferenceException;
import app.components.UnknownTransportException;
import app.components.UnknownValueException;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.zzm;
import com.google.android.gms.fido.fido2.api.common.zzz;

import java.util.ArrayList;

/**
 * One instance is made per `kind` and then serves as a `Parcelable.Creator` for that one type, so
 * a single class can stand in for ten separate creators.
 */
public class PCreatorEBaseShape131S0000000_131 extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which type this creator reads and allocates.
    public final int kind;

    /**
     * `kind` is fixed here and never changes; values 0 to 9 are handled, and any other value makes
     * `createFromParcel` return null and `newArray` return an empty array.
     */
    public PCreatorEBaseShape131S0000000_131(int i) {
        this.kind = i;
    }

    /**
     * Each case reads from the parcel's current position and returns a new object, so the caller
     * must position the parcel at the start of the matching written type. The four checked lookup
     * exceptions are turned into unchecked ones at the bottom, because this override cannot
     * declare them.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            switch (this.kind) {
                case 0:
                    // The returned value is an absolute parcel position marking where this
                    // object's fields end; the loop below reads until it is reached.
                    int lockEnd = ParcelReader.validateObjectHeader(parcel);
                    // A field missing from the parcel keeps the null or zero set here and is
                    // passed to the constructor as is.
                    ArrayList lockField6 = null;
                    String lockField4 = null;
                    String lockField12 = null;
                    String lockField10 = null;
                    String lockField13 = null;
                    String lockField17 = null;
                    float lockField15 = 0.0f;
                    long lockField2 = 0;
                    long lockField8 = 0;
                    int lockField14 = 0;
                    int lockField11 = 0;
                    int lockField5 = 0;
                    int lockField1 = 0;
                    long lockField16 = 0;
                    while (parcel.dataPosition() < lockEnd) {
                        // Every field starts with a header int that carries its id. The header is
                        // handed to each reader so it can read that field's payload.
                        int lockHeader = parcel.readInt();
                        // Dispatch is by id, not position, so fields may arrive in any order. A
                        // repeated id overwrites the earlier value, so the last one wins.
                        switch (ParcelReader.getFieldId(lockHeader)) {
                            case 1:
                                lockField1 = ParcelReader.readInt(parcel, lockHeader);
                                break;
                            case 2:
                                lockField2 = ParcelReader.readLong(parcel, lockHeader);
                                break;
                            case 4:
                                lockField4 = ParcelReader.createString(parcel, lockHeader);
                                break;
                            case 5:
                                lockField5 = ParcelReader.readInt(parcel, lockHeader);
                                break;
                            case 6:
                                lockField6 = ParcelReader.createStringList(parcel, lockHeader);
                                break;
                            case 8:
                                lockField8 = ParcelReader.readLong(parcel, lockHeader);
                                break;
                            case 10:
                                lockField10 = ParcelReader.createString(parcel, lockHeader);
                                break;
                            case 11:
                                lockField11 = ParcelReader.readInt(parcel, lockHeader);
                                break;
                            case 12:
                                lockField12 = ParcelReader.createString(parcel, lockHeader);
                                break;
                            case 13:
                                lockField13 = ParcelReader.createString(parcel, lockHeader);
                                break;
                            case 14:
                                lockField14 = ParcelReader.readInt(parcel, lockHeader);
                                break;
                            case 15:
                                // The float has no helper reader, so the payload size is first
                                // checked against 4 bytes and then read directly.
                                ParcelReader.ensureFieldSize(parcel, lockHeader, 4);
                                lockField15 = parcel.readFloat();
                                break;
                            case 16:
                                lockField16 = ParcelReader.readLong(parcel, lockHeader);
                                break;
                            case 17:
                                lockField17 = ParcelReader.createString(parcel, lockHeader);
                                break;
                            // Ids with no case here, such as 3, 7 and 9 for this type, are passed
                            // over rather than failing, so the remaining fields still decode.
                            default:
                                ParcelReader.skipUnknownField(parcel, lockHeader);
                                break;
                        }
                    }
                    // Runs after the loop to check that reading stopped at the object's end bound,
                    // not short of it or past it.
                    ParcelReader.ensureAtEnd(parcel, lockEnd);
                    // The argument order follows the constructor, not the field ids; for example
                    // field 11 goes third and field 4 fourth, so any reordering must be matched
                    // here.
                    return new WakeLockEvent(lockField1, lockField2, lockField11, lockField4, lockField5, lockField6, lockField12, lockField8, lockField14, lockField10, lockField13, lockField15, lockField16, lockField17);
                case 1:
                    String featureField1 = null;
                    int featureField2 = 0;
                    // Unlike the other defaults, field 3 falls back to -1 when it is absent, not
                    // to 0.
                    long featureField3 = -1;
                    int featureEnd = ParcelReader.validateObjectHeader(parcel);
                    while (parcel.dataPosition() < featureEnd) {
                        int featureHeader = parcel.readInt();
                        switch (ParcelReader.getFieldId(featureHeader)) {
                            case 1:
                                featureField1 = ParcelReader.createString(parcel, featureHeader);
                                break;
                            case 2:
                                featureField2 = ParcelReader.readInt(parcel, featureHeader);
                                break;
                            case 3:
                                featureField3 = ParcelReader.readLong(parcel, featureHeader);
                                break;
                            default:
                                ParcelReader.skipUnknownField(parcel, featureHeader);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, featureEnd);
                    return new Feature(featureField1, featureField2, featureField3);
                case 2:
                    // This type is written as a bare string with no object header, so there is no
                    // end bound or field loop here.
                    String transportValue = parcel.readString();
                    // This is a linear search over the enum constants. The first constant whose
                    // `value` equals the string is returned, so matching is exact and
                    // case-sensitive.
                    for (Transport transport : Transport.values()) {
                        if (transportValue.equals(transport.value)) {
                            return transport;
                        }
                    }
                    // Only reached when no constant matched; the catch below rethrows it wrapped
                    // in a RuntimeException.
                    throw new UnknownTransportException(String.format("Transport %s not supported", transportValue));
                case 3:
                    // Like case 2, these three cases read one bare string and return what the
                    // type's `A00` produces from it. Any checked lookup exception it raises is
                    // wrapped by the catches below.
                    return Attachment.A00(parcel.readString());
                case 4:
                    return zzz.A00(parcel.readString());
                case 5:
                    return AttestationConveyancePreference.A00(parcel.readString());
                case 6:
                    zzm otherExtension = null;
                    FidoAppIdExtension fidoAppIdExtension = null;
                    // Field 2 and field 3 each hold a nested parcelable, read with that type's own
                    // CREATOR inside this object's bounds.
                    int extensionsEnd = ParcelReader.validateObjectHeader(parcel);
                    while (parcel.dataPosition() < extensionsEnd) {
                        int extensionsHeader = parcel.readInt();
                        switch (ParcelReader.getFieldId(extensionsHeader)) {
                            case 2:
                                fidoAppIdExtension = (FidoAppIdExtension) ParcelReader.createParcelable(parcel, extensionsHeader, FidoAppIdExtension.CREATOR);
                                break;
                            case 3:
                                otherExtension = (zzm) ParcelReader.createParcelable(parcel, extensionsHeader, zzm.CREATOR);
                                break;
                            default:
                                ParcelReader.skipUnknownField(parcel, extensionsHeader);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, extensionsEnd);
                    // An extension that is absent stays null in the result.
                    return new AuthenticationExtensions(fidoAppIdExtension, otherExtension);
                case 7:
                    // The three byte-array fields, ids 2 to 4, are read the same way, and an
                    // absent one stays null.
                    int attestationEnd = ParcelReader.validateObjectHeader(parcel);
                    byte[] attestationField2 = null;
                    byte[] attestationField3 = null;
                    byte[] attestationField4 = null;
                    while (parcel.dataPosition() < attestationEnd) {
                        int attestationHeader = parcel.readInt();
                        switch (ParcelReader.getFieldId(attestationHeader)) {
                            case 2:
                                attestationField2 = ParcelReader.createByteArray(parcel, attestationHeader);
                                break;
                            case 3:
                                attestationField3 = ParcelReader.createByteArray(parcel, attestationHeader);
                                break;
                            case 4:
                                attestationField4 = ParcelReader.createByteArray(parcel, attestationHeader);
                                break;
                            default:
                                ParcelReader.skipUnknownField(parcel, attestationHeader);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, attestationEnd);
                    return new AuthenticatorAttestationResponse(attestationField2, attestationField3, attestationField4);
                case 8:
                    int errorEnd = ParcelReader.validateObjectHeader(parcel);
                    String errorField3 = null;
                    int errorField2 = 0;
                    while (parcel.dataPosition() < errorEnd) {
                        int errorHeader = parcel.readInt();
                        switch (ParcelReader.getFieldId(errorHeader)) {
                            case 2:
                                errorField2 = ParcelReader.readInt(parcel, errorHeader);
                                break;
                            case 3:
                                errorField3 = ParcelReader.createString(parcel, errorHeader);
                                break;
                            default:
                                ParcelReader.skipUnknownField(parcel, errorHeader);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, errorEnd);
                    // The constructor takes the int code (field 2) before the string (field 3).
                    return new AuthenticatorErrorResponse(errorField2, errorField3);
                case 9:
                    int criteriaEnd = ParcelReader.validateObjectHeader(parcel);
                    String criteriaField2 = null;
                    String criteriaField4 = null;
                    // Three states are kept: null when field 3 is absent or written empty,
                    // otherwise true or false.
                    Boolean bool = null;
                    while (parcel.dataPosition() < criteriaEnd) {
                        int criteriaHeader = parcel.readInt();
                        switch (ParcelReader.getFieldId(criteriaHeader)) {
                            case 2:
                                criteriaField2 = ParcelReader.createString(parcel, criteriaHeader);
                                break;
                            case 3:
                                // A payload size of 0 means the value was written as null.
                                // Otherwise it must be 4 bytes, and any nonzero int becomes true;
                                // for example, size 4 and int 1 gives Boolean.TRUE, and size 0
                                // gives null.
                                int boolSize = ParcelReader.readSize(parcel, criteriaHeader);
                                if (boolSize != 0) {
                                    ParcelReader.ensureSize(parcel, boolSize, 4);
                                    bool = Boolean.valueOf(parcel.readInt() != 0);
                                    break;
                                } else {
                                    bool = null;
                                    break;
                                }
                            case 4:
                                criteriaField4 = ParcelReader.createString(parcel, criteriaHeader);
                                break;
                            default:
                                ParcelReader.skipUnknownField(parcel, criteriaHeader);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, criteriaEnd);
                    return new AuthenticatorSelectionCriteria(criteriaField2, bool, criteriaField4);
                // An unrecognized `kind` reads nothing from the parcel.
                default:
                    return null;
            }
        } catch (UnknownTransportException e) {
            throw new RuntimeException(e);
        } catch (UnknownAttachmentException e2) {
            throw new RuntimeException(e2);
        } catch (UnknownValueException e3) {
            throw new RuntimeException(e3);
        } catch (UnknownConveyancePreferenceException e4) {
            throw new RuntimeException(e4);
        }
    }

    /**
     * Allocates a typed array of length `i` for the same type that `createFromParcel` builds for
     * this `kind`. The case numbers must stay aligned with that method.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new WakeLockEvent[i];
            case 1:
                return new Feature[i];
            case 2:
                return new Transport[i];
            case 3:
                return new Attachment[i];
            case 4:
                return new zzz[i];
            case 5:
                return new AttestationConveyancePreference[i];
            case 6:
                return new AuthenticationExtensions[i];
            case 7:
                return new AuthenticatorAttestationResponse[i];
            case 8:
                return new AuthenticatorErrorResponse[i];
            case 9:
                return new AuthenticatorSelectionCriteria[i];
            default:
                // Unknown kinds get a zero-length array whatever `i` is asked for.
                return new Object[0];
        }
    }
}
