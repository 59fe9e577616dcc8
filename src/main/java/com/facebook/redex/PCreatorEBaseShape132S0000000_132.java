/*
 * Reads a second set of ten FIDO2 types from a Parcel, with the constructor-fixed `kind` choosing
 * the type in both `createFromParcel` and `newArray`. Object types are read with the same header,
 * field-loop and end-check pattern: an end bound is taken first, each field header is read and
 * dispatched by id, unknown ids are skipped, and the end is checked before a constructor call.
 * Enum-like types are read from one bare int or string with no header. Several cases build objects
 * from nested parcelables and typed lists, using the CREATORs those types expose.
 */
package com.facebook.redex;

import app.components.ParcelReader;
import app.components.UnknownAlgorithmException;
import app.components.UnknownErrorCodeException;
import app.components.UnknownCredentialTypeException;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.zzk;
import com.google.android.gms.fido.fido2.api.common.zzm;

import java.util.ArrayList;

/**
 * Stands in for ten separate creators; each instance handles one `kind` for its whole life.
 */
public class PCreatorEBaseShape132S0000000_132 extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which type this creator reads and allocates.
    public final int kind;

    /**
     * Valid kinds are 0 to 9; others yield null from `createFromParcel` and an empty array from
     * `newArray`.
     */
    public PCreatorEBaseShape132S0000000_132(int i) {
        this.kind = i;
    }

    /**
     * Failed credential-type and algorithm lookups are wrapped as RuntimeException by the outer
     * catches, while the error-code case uses its own inner handler.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            switch (this.kind) {
                case 0:
                    // This type is written as one bare int, so no object header is read; the int
                    // is handed straight to `A00`.
                    return COSEAlgorithmIdentifier.A00(parcel.readInt());
                case 1:
                    // Field 1 is a long that falls back to 0 when absent, and the three byte
                    // arrays stay null.
                    long j = 0;
                    byte[] keyField2 = null;
                    byte[] keyField3 = null;
                    byte[] keyField4 = null;
                    int keyEnd = ParcelReader.validateObjectHeader(parcel);
                    while (parcel.dataPosition() < keyEnd) {
                        int keyHeader = parcel.readInt();
                        switch (ParcelReader.getFieldId(keyHeader)) {
                            case 1:
                                j = ParcelReader.readLong(parcel, keyHeader);
                                break;
                            case 2:
                                keyField2 = ParcelReader.createByteArray(parcel, keyHeader);
                                break;
                            case 3:
                                keyField3 = ParcelReader.createByteArray(parcel, keyHeader);
                                break;
                            case 4:
                                keyField4 = ParcelReader.createByteArray(parcel, keyHeader);
                                break;
                            default:
                                ParcelReader.skipUnknownField(parcel, keyHeader);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, keyEnd);
                    return new zzk(j, keyField2, keyField3, keyField4);
                case 2:
                    ArrayList list = null;
                    // The single field 1 is a list of `zzk` elements built with `zzk.CREATOR`. If
                    // the field is absent, null rather than an empty list is passed on.
                    int listEnd = ParcelReader.validateObjectHeader(parcel);
                    while (parcel.dataPosition() < listEnd) {
                        int listHeader = parcel.readInt();
                        switch (ParcelReader.getFieldId(listHeader)) {
                            case 1:
                                list = ParcelReader.createTypedList(parcel, listHeader, zzk.CREATOR);
                                break;
                            default:
                                ParcelReader.skipUnknownField(parcel, listHeader);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, listEnd);
                    return new zzm(list);
                case 3:
                    // This case has its own try because the outer catches do not list
                    // UnknownErrorCodeException. An unmatched code surfaces as
                    // IllegalArgumentException, not RuntimeException.
                    try {
                        int errorCodeValue = parcel.readInt();
                        ErrorCode[] values = ErrorCode.values();
                        // This is a linear search comparing the read int with each constant's
                        // `zzat`. The first equal constant is returned, and the throw below runs
                        // only when none match.
                        for (ErrorCode errorCode : values) {
                            if (errorCodeValue == errorCode.zzat) {
                                return errorCode;
                            }
                        }
                        throw new UnknownErrorCodeException(errorCodeValue);
                    } catch (UnknownErrorCodeException e) {
                        throw new IllegalArgumentException(e);
                    }
                case 4:
                    String str = null;
                    // Only field 2, a string, is read; any other id is skipped, and an absent
                    // field 2 leaves null.
                    int appIdEnd = ParcelReader.validateObjectHeader(parcel);
                    while (parcel.dataPosition() < appIdEnd) {
                        int appIdHeader = parcel.readInt();
                        switch (ParcelReader.getFieldId(appIdHeader)) {
                            case 2:
                                str = ParcelReader.createString(parcel, appIdHeader);
                                break;
                            default:
                                ParcelReader.skipUnknownField(parcel, appIdHeader);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, appIdEnd);
                    return new FidoAppIdExtension(str);
                case 5:
                    // The boxed `num` and `d` let an absent or empty field stay null instead of
                    // defaulting to 0. The other fields are null until their id appears.
                    Integer num = null;
                    ArrayList parameterList = null;
                    Double d = null;
                    ArrayList descriptorList = null;
                    PublicKeyCredentialUserEntity publicKeyCredentialUserEntity = null;
                    AuthenticationExtensions authenticationExtensions = null;
                    byte[] optionsBytes = null;
                    String optionsString = null;
                    TokenBinding tokenBinding = null;
                    AuthenticatorSelectionCriteria authenticatorSelectionCriteria = null;
                    PublicKeyCredentialRpEntity publicKeyCredentialRpEntity = null;
                    int optionsEnd = ParcelReader.validateObjectHeader(parcel);
                    while (parcel.dataPosition() < optionsEnd) {
                        int optionsHeader = parcel.readInt();
                        switch (ParcelReader.getFieldId(optionsHeader)) {
                            case 2:
                                publicKeyCredentialRpEntity = (PublicKeyCredentialRpEntity) ParcelReader.createParcelable(parcel, optionsHeader, PublicKeyCredentialRpEntity.CREATOR);
                                break;
                            case 3:
                                publicKeyCredentialUserEntity = (PublicKeyCredentialUserEntity) ParcelReader.createParcelable(parcel, optionsHeader, PublicKeyCredentialUserEntity.CREATOR);
                                break;
                            case 4:
                                optionsBytes = ParcelReader.createByteArray(parcel, optionsHeader);
                                break;
                            case 5:
                                parameterList = ParcelReader.createTypedList(parcel, optionsHeader, PublicKeyCredentialParameters.CREATOR);
                                break;
                            case 6:
                                // An empty payload (size 0) means null. Otherwise the size must
                                // hold 8 bytes for one double, read directly since there is no
                                // boxed-double helper.
                                int doubleSize = ParcelReader.readSize(parcel, optionsHeader);
                                if (doubleSize != 0) {
                                    ParcelReader.ensureSize(parcel, doubleSize, 8);
                                    d = Double.valueOf(parcel.readDouble());
                                    break;
                                } else {
                                    d = null;
                                    break;
                                }
                            case 7:
                                descriptorList = ParcelReader.createTypedList(parcel, optionsHeader, PublicKeyCredentialDescriptor.CREATOR);
                                break;
                            case 8:
                                authenticatorSelectionCriteria = (AuthenticatorSelectionCriteria) ParcelReader.createParcelable(parcel, optionsHeader, AuthenticatorSelectionCriteria.CREATOR);
                                break;
                            case 9:
                                // This works the same way as field 6 but with a 4-byte int; for
                                // example, size 0 gives null and size 4 gives the int that
                                // follows.
                                int integerSize = ParcelReader.readSize(parcel, optionsHeader);
                                if (integerSize != 0) {
                                    ParcelReader.ensureSize(parcel, integerSize, 4);
                                    num = Integer.valueOf(parcel.readInt());
                                    break;
                                } else {
                                    num = null;
                                    break;
                                }
                            case 10:
                                tokenBinding = (TokenBinding) ParcelReader.createParcelable(parcel, optionsHeader, TokenBinding.CREATOR);
                                break;
                            case 11:
                                optionsString = ParcelReader.createString(parcel, optionsHeader);
                                break;
                            case 12:
                                authenticationExtensions = (AuthenticationExtensions) ParcelReader.createParcelable(parcel, optionsHeader, AuthenticationExtensions.CREATOR);
                                break;
                            default:
                                ParcelReader.skipUnknownField(parcel, optionsHeader);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, optionsEnd);
                    // The constructor order follows field ids 2 through 12, except that the string
                    // from field 11 is passed before the extensions from field 12, in that order.
                    return new PublicKeyCredentialCreationOptions(publicKeyCredentialRpEntity, publicKeyCredentialUserEntity, optionsBytes, parameterList, d, descriptorList, authenticatorSelectionCriteria, num, tokenBinding, optionsString, authenticationExtensions);
                case 6:
                    byte[] descriptorBytes = null;
                    ArrayList transports = null;
                    String descriptorString = null;
                    // Field 4 is a list of transports built with `Transport.CREATOR`, which reads
                    // each element from its own bare string.
                    int descriptorEnd = ParcelReader.validateObjectHeader(parcel);
                    while (parcel.dataPosition() < descriptorEnd) {
                        int descriptorHeader = parcel.readInt();
                        switch (ParcelReader.getFieldId(descriptorHeader)) {
                            case 2:
                                descriptorString = ParcelReader.createString(parcel, descriptorHeader);
                                break;
                            case 3:
                                descriptorBytes = ParcelReader.createByteArray(parcel, descriptorHeader);
                                break;
                            case 4:
                                transports = ParcelReader.createTypedList(parcel, descriptorHeader, Transport.CREATOR);
                                break;
                            default:
                                ParcelReader.skipUnknownField(parcel, descriptorHeader);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, descriptorEnd);
                    // Note that the string from field 2 is passed first, even though it is
                    // declared after the byte array.
                    return new PublicKeyCredentialDescriptor(descriptorString, descriptorBytes, transports);
                case 7:
                    int parametersEnd = ParcelReader.validateObjectHeader(parcel);
                    String parametersString = null;
                    Integer parametersInteger = null;
                    while (parcel.dataPosition() < parametersEnd) {
                        int parametersHeader = parcel.readInt();
                        switch (ParcelReader.getFieldId(parametersHeader)) {
                            case 2:
                                parametersString = ParcelReader.createString(parcel, parametersHeader);
                                break;
                            case 3:
                                // The Integer is left null when field 3 is written with size 0.
                                // Otherwise the size must hold 4 bytes, and that int is boxed.
                                int parametersSize = ParcelReader.readSize(parcel, parametersHeader);
                                if (parametersSize != 0) {
                                    ParcelReader.ensureSize(parcel, parametersSize, 4);
                                    parametersInteger = Integer.valueOf(parcel.readInt());
                                    break;
                                } else {
                                    parametersInteger = null;
                                    break;
                                }
                            default:
                                ParcelReader.skipUnknownField(parcel, parametersHeader);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, parametersEnd);
                    return new PublicKeyCredentialParameters(parametersString, parametersInteger);
                case 8:
                    String rpField2 = null;
                    String rpField4 = null;
                    String rpField3 = null;
                    // The three strings come from ids 2, 3 and 4 and are passed in id order,
                    // whatever order the fields arrive in.
                    int rpEnd = ParcelReader.validateObjectHeader(parcel);
                    while (parcel.dataPosition() < rpEnd) {
                        int rpHeader = parcel.readInt();
                        switch (ParcelReader.getFieldId(rpHeader)) {
                            case 2:
                                rpField2 = ParcelReader.createString(parcel, rpHeader);
                                break;
                            case 3:
                                rpField3 = ParcelReader.createString(parcel, rpHeader);
                                break;
                            case 4:
                                rpField4 = ParcelReader.createString(parcel, rpHeader);
                                break;
                            default:
                                ParcelReader.skipUnknownField(parcel, rpHeader);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, rpEnd);
                    return new PublicKeyCredentialRpEntity(rpField2, rpField3, rpField4);
                case 9:
                    // This type is read from one bare string with no header. A lookup failure from
                    // `A00` is wrapped by the catches below.
                    return PublicKeyCredentialType.A00(parcel.readString());
                default:
                    // An unknown `kind` reads nothing and returns null.
                    return null;
            }
        } catch (UnknownCredentialTypeException e2) {
            throw new RuntimeException(e2);
        } catch (UnknownAlgorithmException e3) {
            throw new RuntimeException(e3);
        }
    }

    /**
     * The case numbers must match those in `createFromParcel`, so an array built here can hold
     * what that method returns for this `kind`.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new COSEAlgorithmIdentifier[i];
            case 1:
                return new zzk[i];
            case 2:
                return new zzm[i];
            case 3:
                return new ErrorCode[i];
            case 4:
                return new FidoAppIdExtension[i];
            case 5:
                return new PublicKeyCredentialCreationOptions[i];
            case 6:
                return new PublicKeyCredentialDescriptor[i];
            case 7:
                return new PublicKeyCredentialParameters[i];
            case 8:
                return new PublicKeyCredentialRpEntity[i];
            case 9:
                return new PublicKeyCredentialType[i];
            // Unknown kinds get a zero-length array regardless of the requested size.
            default:
                return new Object[0];
        }
    }
}
