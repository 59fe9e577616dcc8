/*
 * Holds one immutable record of client and connection attributes and writes it, field by field,
 * through a ProtocolWriter. Each of the 29 public fields has a static descriptor with its name,
 * wire type code and numeric id. writeTo walks the fields in ascending id order and leaves out any
 * field that is null, so null means the field is absent from the output. equals and hashCode both
 * treat the same 29 fields as the record's identity, and both compare or hash the byte array by
 * its contents. toString goes through toFormattedString, which hands all formatting to ThriftUtil.
 */
package app.components;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class ClientInfo implements ThriftStruct, Serializable, Cloneable {
    /**
     * Passed to writeStructBegin at the start of every writeTo call, before any field is written.
     */
    private static final StructDescriptor structDesc = new StructDescriptor("ClientInfo");
    // Field descriptors: name, wire type, field id
    private static final FieldDescriptor userIdField = new FieldDescriptor("userId", (byte) 10, (short) 1);
    /**
     * Each type code matches the write call writeTo uses for that field: 10 goes with writeI64, 11
     * with writeString or writeBinary, 8 with writeI32, 2 with writeBool, 3 with writeByte and 15
     * with a list. Ids run from 1 to 29 with no gaps. Changing a code or an id here changes what
     * is emitted for that field, so it has to stay in step with the matching call in writeTo.
     */
    private static final FieldDescriptor userAgentField = new FieldDescriptor("userAgent", (byte) 11, (short) 2);
    private static final FieldDescriptor clientCapabilitiesField = new FieldDescriptor("clientCapabilities", (byte) 10, (short) 3);
    private static final FieldDescriptor endpointCapabilitiesField = new FieldDescriptor("endpointCapabilities", (byte) 10, (short) 4);
    private static final FieldDescriptor publishFormatField = new FieldDescriptor("publishFormat", (byte) 8, (short) 5);
    private static final FieldDescriptor noAutomaticForegroundField = new FieldDescriptor("noAutomaticForeground", (byte) 2, (short) 6);
    private static final FieldDescriptor makeUserAvailableInForegroundField = new FieldDescriptor("makeUserAvailableInForeground", (byte) 2, (short) 7);
    private static final FieldDescriptor deviceIdField = new FieldDescriptor("deviceId", (byte) 11, (short) 8);
    private static final FieldDescriptor isInitiallyForegroundField = new FieldDescriptor("isInitiallyForeground", (byte) 2, (short) 9);
    /**
     * Wire type 8 here carries a plain Integer written with intValue, whereas networkTypeInfo (id
     * 27) uses the same type code for an enum's numeric value.
     */
    private static final FieldDescriptor networkTypeField = new FieldDescriptor("networkType", (byte) 8, (short) 10);
    private static final FieldDescriptor networkSubtypeField = new FieldDescriptor("networkSubtype", (byte) 8, (short) 11);
    private static final FieldDescriptor clientMqttSessionIdField = new FieldDescriptor("clientMqttSessionId", (byte) 10, (short) 12);
    private static final FieldDescriptor clientIpAddressField = new FieldDescriptor("clientIpAddress", (byte) 11, (short) 13);
    /**
     * Type 15 only marks the field as a list. The element type, 8, is given separately in the
     * ListHeader that writeTo builds.
     */
    private static final FieldDescriptor subscribeTopicsField = new FieldDescriptor("subscribeTopics", (byte) 15, (short) 14);
    private static final FieldDescriptor clientTypeField = new FieldDescriptor("clientType", (byte) 11, (short) 15);
    private static final FieldDescriptor appIdField = new FieldDescriptor("appId", (byte) 10, (short) 16);
    private static final FieldDescriptor overrideNectarLoggingField = new FieldDescriptor("overrideNectarLogging", (byte) 2, (short) 17);
    private static final FieldDescriptor connectTokenHashField = new FieldDescriptor("connectTokenHash", (byte) 11, (short) 18);
    private static final FieldDescriptor regionPreferenceField = new FieldDescriptor("regionPreference", (byte) 11, (short) 19);
    private static final FieldDescriptor deviceSecretField = new FieldDescriptor("deviceSecret", (byte) 11, (short) 20);
    /**
     * Type code 3 is the one-byte type and is paired with writeByte for the Byte field
     * clientStack.
     */
    private static final FieldDescriptor clientStackField = new FieldDescriptor("clientStack", (byte) 3, (short) 21);
    private static final FieldDescriptor fbnsConnectionKeyField = new FieldDescriptor("fbnsConnectionKey", (byte) 10, (short) 22);
    private static final FieldDescriptor fbnsConnectionSecretField = new FieldDescriptor("fbnsConnectionSecret", (byte) 11, (short) 23);
    private static final FieldDescriptor fbnsDeviceIdField = new FieldDescriptor("fbnsDeviceId", (byte) 11, (short) 24);
    private static final FieldDescriptor fbnsDeviceSecretField = new FieldDescriptor("fbnsDeviceSecret", (byte) 11, (short) 25);
    private static final FieldDescriptor luidField = new FieldDescriptor("luid", (byte) 10, (short) 26);
    private static final FieldDescriptor networkTypeInfoField = new FieldDescriptor("networkTypeInfo", (byte) 8, (short) 27);
    private static final FieldDescriptor sslFingerprintField = new FieldDescriptor("sslFingerprint", (byte) 11, (short) 28);
    private static final FieldDescriptor tcpFingerprintField = new FieldDescriptor("tcpFingerprint", (byte) 11, (short) 29);
    /**
     * Every field is a boxed or reference type, so any of them can be null. A null field is
     * skipped by writeTo, and the inline checks in equals treat it as a state distinct from every
     * value.
     */
    public final Long userId;
    public final String userAgent;
    public final Long clientCapabilities;
    public final Long endpointCapabilities;
    /**
     * Written on the wire as the int returned by getValue under type code 8, not by name.
     */
    public final PublishFormat publishFormat;
    public final Boolean noAutomaticForeground;
    public final Boolean makeUserAvailableInForeground;
    public final String deviceId;
    public final Boolean isInitiallyForeground;
    public final Integer networkType;
    public final Integer networkSubtype;
    public final Long clientMqttSessionId;
    public final String clientIpAddress;
    /**
     * A raw List whose elements writeTo reads as SubscribeTopic. Any other element type throws
     * ClassCastException inside the write loop, after the list header has already been written.
     */
    public final List subscribeTopics;
    public final String clientType;
    public final Long appId;
    public final Boolean overrideNectarLogging;
    /**
     * Written with writeBinary, compared with Arrays.equals in equals and hashed by content in
     * hashCode. It is never compared by reference.
     */
    public final byte[] connectTokenHash;
    public final String regionPreference;
    public final String deviceSecret;
    /**
     * A single signed byte, sent with writeByte under type code 3 and compared inline in equals
     * with Byte.equals.
     */
    public final Byte clientStack;
    public final Long fbnsConnectionKey;
    public final String fbnsConnectionSecret;
    public final String fbnsDeviceId;
    public final String fbnsDeviceSecret;
    public final Long luid;
    /**
     * Like publishFormat, this enum is sent as its getValue int under type code 8.
     */
    public final NetworkTypeInfo networkTypeInfo;
    public final String sslFingerprint;
    public final String tcpFingerprint;

    @Override
    public final String toFormattedString(int indent, boolean prettyPrint) {
        // The indent and prettyPrint flags are passed straight to ThriftUtil.formatStruct.
        // toString calls this with indent 1 and pretty printing on.
        return ThriftUtil.formatStruct(this, indent, prettyPrint);
    }

    /**
     * Writes the struct begin, then a begin, value and end for each non-null field in id order,
     * then a stop marker and the struct end. A record with every field null writes only the begin,
     * the stop and the end. Nothing is buffered here, so if a call throws partway through, the
     * writer is left holding a partial struct.
     */
    public final void writeTo(ProtocolWriter protocolWriter) {
        protocolWriter.writeStructBegin(ClientInfo.structDesc);
        // The null check has to come first: the (long) cast unboxes userId and would throw
        // NullPointerException on null.
        if (this.userId != null) {
            protocolWriter.writeFieldBegin(ClientInfo.userIdField);
            protocolWriter.writeI64((long) this.userId);
            protocolWriter.writeFieldEnd();
        }
        // A string is omitted only when it is null. An empty string is non-null, so its field
        // header and value are still written.
        if (this.userAgent != null && this.userAgent != null) {
            protocolWriter.writeFieldBegin(ClientInfo.userAgentField);
            protocolWriter.writeString(this.userAgent);
            protocolWriter.writeFieldEnd();
        }
        // longValue unboxes just as the cast on userId does, so the null guard protects it in the
        // same way.
        if (this.clientCapabilities != null && this.clientCapabilities != null) {
            protocolWriter.writeFieldBegin(ClientInfo.clientCapabilitiesField);
            protocolWriter.writeI64(this.clientCapabilities.longValue());
            protocolWriter.writeFieldEnd();
        }
        if (this.endpointCapabilities != null && this.endpointCapabilities != null) {
            protocolWriter.writeFieldBegin(ClientInfo.endpointCapabilitiesField);
            protocolWriter.writeI64(this.endpointCapabilities.longValue());
            protocolWriter.writeFieldEnd();
        }
        if (this.publishFormat != null && this.publishFormat != null) {
            protocolWriter.writeFieldBegin(ClientInfo.publishFormatField);
            // The enum goes out as its getValue int. Inside this branch publishFormat is already
            // known to be non-null, so the 0 arm is never taken.
            protocolWriter.writeI32(this.publishFormat == null ? 0 : this.publishFormat.getValue());
            protocolWriter.writeFieldEnd();
        }
        if (this.noAutomaticForeground != null && this.noAutomaticForeground != null) {
            protocolWriter.writeFieldBegin(ClientInfo.noAutomaticForegroundField);
            // booleanValue unboxes the Boolean, which is why each of the three-state flags is
            // written only when it is set.
            protocolWriter.writeBool(this.noAutomaticForeground.booleanValue());
            protocolWriter.writeFieldEnd();
        }
        if (this.makeUserAvailableInForeground != null && this.makeUserAvailableInForeground != null) {
            protocolWriter.writeFieldBegin(ClientInfo.makeUserAvailableInForegroundField);
            protocolWriter.writeBool(this.makeUserAvailableInForeground.booleanValue());
            protocolWriter.writeFieldEnd();
        }
        if (this.deviceId != null && this.deviceId != null) {
            protocolWriter.writeFieldBegin(ClientInfo.deviceIdField);
            protocolWriter.writeString(this.deviceId);
            protocolWriter.writeFieldEnd();
        }
        if (this.isInitiallyForeground != null && this.isInitiallyForeground != null) {
            protocolWriter.writeFieldBegin(ClientInfo.isInitiallyForegroundField);
            protocolWriter.writeBool(this.isInitiallyForeground.booleanValue());
            protocolWriter.writeFieldEnd();
        }
        if (this.networkType != null && this.networkType != null) {
            protocolWriter.writeFieldBegin(ClientInfo.networkTypeField);
            protocolWriter.writeI32(this.networkType.intValue());
            protocolWriter.writeFieldEnd();
        }
        if (this.networkSubtype != null && this.networkSubtype != null) {
            protocolWriter.writeFieldBegin(ClientInfo.networkSubtypeField);
            protocolWriter.writeI32(this.networkSubtype.intValue());
            protocolWriter.writeFieldEnd();
        }
        if (this.clientMqttSessionId != null && this.clientMqttSessionId != null) {
            protocolWriter.writeFieldBegin(ClientInfo.clientMqttSessionIdField);
            protocolWriter.writeI64(this.clientMqttSessionId.longValue());
            protocolWriter.writeFieldEnd();
        }
        if (this.clientIpAddress != null && this.clientIpAddress != null) {
            protocolWriter.writeFieldBegin(ClientInfo.clientIpAddressField);
            protocolWriter.writeString(this.clientIpAddress);
            protocolWriter.writeFieldEnd();
        }
        if (this.subscribeTopics != null && this.subscribeTopics != null) {
            protocolWriter.writeFieldBegin(ClientInfo.subscribeTopicsField);
            // The header records element type 8 and the count taken from size() before the loop.
            // For example, a list of two topics writes a header of (8, 2) followed by two i32
            // values, one per element.
            protocolWriter.writeListBegin(new ListHeader((byte) 8, this.subscribeTopics.size()));
            for (SubscribeTopic subscribeTopic : (List<SubscribeTopic>) this.subscribeTopics) {
                // A null element is written as 0 rather than skipped. That keeps the number of
                // values written equal to the count already declared in the header.
                protocolWriter.writeI32(subscribeTopic == null ? 0 : subscribeTopic.getValue());
            }
            protocolWriter.writeListEnd();
            protocolWriter.writeFieldEnd();
        }
        if (this.clientType != null && this.clientType != null) {
            protocolWriter.writeFieldBegin(ClientInfo.clientTypeField);
            protocolWriter.writeString(this.clientType);
            protocolWriter.writeFieldEnd();
        }
        if (this.appId != null && this.appId != null) {
            protocolWriter.writeFieldBegin(ClientInfo.appIdField);
            protocolWriter.writeI64(this.appId.longValue());
            protocolWriter.writeFieldEnd();
        }
        if (this.overrideNectarLogging != null && this.overrideNectarLogging != null) {
            protocolWriter.writeFieldBegin(ClientInfo.overrideNectarLoggingField);
            protocolWriter.writeBool(this.overrideNectarLogging.booleanValue());
            protocolWriter.writeFieldEnd();
        }
        if (this.connectTokenHash != null && this.connectTokenHash != null) {
            protocolWriter.writeFieldBegin(ClientInfo.connectTokenHashField);
            // Uses writeBinary instead of writeString even though both share type code 11, so the
            // raw bytes are written without any string encoding.
            protocolWriter.writeBinary(this.connectTokenHash);
            protocolWriter.writeFieldEnd();
        }
        if (this.regionPreference != null && this.regionPreference != null) {
            protocolWriter.writeFieldBegin(ClientInfo.regionPreferenceField);
            protocolWriter.writeString(this.regionPreference);
            protocolWriter.writeFieldEnd();
        }
        if (this.deviceSecret != null && this.deviceSecret != null) {
            protocolWriter.writeFieldBegin(ClientInfo.deviceSecretField);
            protocolWriter.writeString(this.deviceSecret);
            protocolWriter.writeFieldEnd();
        }
        if (this.clientStack != null && this.clientStack != null) {
            protocolWriter.writeFieldBegin(ClientInfo.clientStackField);
            // byteValue unboxes the guarded Byte, so exactly one byte of payload follows the field
            // header.
            protocolWriter.writeByte(this.clientStack.byteValue());
            protocolWriter.writeFieldEnd();
        }
        if (this.fbnsConnectionKey != null && this.fbnsConnectionKey != null) {
            protocolWriter.writeFieldBegin(ClientInfo.fbnsConnectionKeyField);
            protocolWriter.writeI64(this.fbnsConnectionKey.longValue());
            protocolWriter.writeFieldEnd();
        }
        if (this.fbnsConnectionSecret != null && this.fbnsConnectionSecret != null) {
            protocolWriter.writeFieldBegin(ClientInfo.fbnsConnectionSecretField);
            protocolWriter.writeString(this.fbnsConnectionSecret);
            protocolWriter.writeFieldEnd();
        }
        if (this.fbnsDeviceId != null && this.fbnsDeviceId != null) {
            protocolWriter.writeFieldBegin(ClientInfo.fbnsDeviceIdField);
            protocolWriter.writeString(this.fbnsDeviceId);
            protocolWriter.writeFieldEnd();
        }
        if (this.fbnsDeviceSecret != null && this.fbnsDeviceSecret != null) {
            protocolWriter.writeFieldBegin(ClientInfo.fbnsDeviceSecretField);
            protocolWriter.writeString(this.fbnsDeviceSecret);
            protocolWriter.writeFieldEnd();
        }
        if (this.luid != null && this.luid != null) {
            protocolWriter.writeFieldBegin(ClientInfo.luidField);
            protocolWriter.writeI64(this.luid.longValue());
            protocolWriter.writeFieldEnd();
        }
        if (this.networkTypeInfo != null && this.networkTypeInfo != null) {
            protocolWriter.writeFieldBegin(ClientInfo.networkTypeInfoField);
            // Inside this branch networkTypeInfo is already known to be non-null, so the value
            // written is always its getValue int.
            protocolWriter.writeI32(this.networkTypeInfo == null ? 0 : this.networkTypeInfo.getValue());
            protocolWriter.writeFieldEnd();
        }
        if (this.sslFingerprint != null && this.sslFingerprint != null) {
            protocolWriter.writeFieldBegin(ClientInfo.sslFingerprintField);
            protocolWriter.writeString(this.sslFingerprint);
            protocolWriter.writeFieldEnd();
        }
        if (this.tcpFingerprint != null && this.tcpFingerprint != null) {
            protocolWriter.writeFieldBegin(ClientInfo.tcpFingerprintField);
            protocolWriter.writeString(this.tcpFingerprint);
            protocolWriter.writeFieldEnd();
        }
        // The stop marker ends the field sequence. It is written even when no field was, and it
        // comes after the last field and before writeStructEnd.
        protocolWriter.writeFieldStop();
        protocolWriter.writeStructEnd();
    }

    @Override
    public final boolean equals(Object other) {
        // The null check comes first, then the identity shortcut, then the type check. Because the
        // class is final, instanceof accepts only ClientInfo itself, so equals stays symmetric.
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientInfo)) {
            return false;
        }
        ClientInfo clientInfo = (ClientInfo) other;
        // Fields are compared in id order, and the first mismatch returns false. Each ThriftUtil
        // helper receives both presence flags along with the two values.
        if (!ThriftUtil.equalsLong(this.userId != null, clientInfo.userId != null, this.userId, clientInfo.userId)) {
            return false;
        }
        if (!ThriftUtil.equalsString(this.userAgent != null, clientInfo.userAgent != null, this.userAgent, clientInfo.userAgent)) {
            return false;
        }
        if (!ThriftUtil.equalsLong(this.clientCapabilities != null, clientInfo.clientCapabilities != null, this.clientCapabilities, clientInfo.clientCapabilities)) {
            return false;
        }
        if (!ThriftUtil.equalsLong(this.endpointCapabilities != null, clientInfo.endpointCapabilities != null, this.endpointCapabilities, clientInfo.endpointCapabilities)) {
            return false;
        }
        if (!ThriftUtil.equalsEnum(this.publishFormat != null, clientInfo.publishFormat != null, this.publishFormat, clientInfo.publishFormat)) {
            return false;
        }
        if (!ThriftUtil.equalsBoolean(this.noAutomaticForeground != null, clientInfo.noAutomaticForeground != null, this.noAutomaticForeground, clientInfo.noAutomaticForeground)) {
            return false;
        }
        if (!ThriftUtil.equalsBoolean(this.makeUserAvailableInForeground != null, clientInfo.makeUserAvailableInForeground != null, this.makeUserAvailableInForeground, clientInfo.makeUserAvailableInForeground)) {
            return false;
        }
        if (!ThriftUtil.equalsString(this.deviceId != null, clientInfo.deviceId != null, this.deviceId, clientInfo.deviceId)) {
            return false;
        }
        if (!ThriftUtil.equalsBoolean(this.isInitiallyForeground != null, clientInfo.isInitiallyForeground != null, this.isInitiallyForeground, clientInfo.isInitiallyForeground)) {
            return false;
        }
        if (!ThriftUtil.equalsInteger(this.networkType != null, clientInfo.networkType != null, this.networkType, clientInfo.networkType)) {
            return false;
        }
        if (!ThriftUtil.equalsInteger(this.networkSubtype != null, clientInfo.networkSubtype != null, this.networkSubtype, clientInfo.networkSubtype)) {
            return false;
        }
        if (!ThriftUtil.equalsLong(this.clientMqttSessionId != null, clientInfo.clientMqttSessionId != null, this.clientMqttSessionId, clientInfo.clientMqttSessionId)) {
            return false;
        }
        if (!ThriftUtil.equalsString(this.clientIpAddress != null, clientInfo.clientIpAddress != null, this.clientIpAddress, clientInfo.clientIpAddress)) {
            return false;
        }
        if (!ThriftUtil.equalsList(this.subscribeTopics != null, clientInfo.subscribeTopics != null, this.subscribeTopics, clientInfo.subscribeTopics)) {
            return false;
        }
        if (!ThriftUtil.equalsString(this.clientType != null, clientInfo.clientType != null, this.clientType, clientInfo.clientType)) {
            return false;
        }
        if (!ThriftUtil.equalsLong(this.appId != null, clientInfo.appId != null, this.appId, clientInfo.appId)) {
            return false;
        }
        if (!ThriftUtil.equalsBoolean(this.overrideNectarLogging != null, clientInfo.overrideNectarLogging != null, this.overrideNectarLogging, clientInfo.overrideNectarLogging)) {
            return false;
        }
        // The array is compared inline. A difference in presence fails at once. When both arrays
        // are present, Arrays.equals checks the length and each byte, because == or Object.equals
        // on arrays only compares references. For example, two separate arrays {1, 2} and {1, 2}
        // are equal here, and two null arrays also pass.
        boolean hasTokenHash = this.connectTokenHash != null;
        boolean otherHasTokenHash = clientInfo.connectTokenHash != null;
        if (hasTokenHash != otherHasTokenHash
                || (hasTokenHash && !Arrays.equals(this.connectTokenHash, clientInfo.connectTokenHash))) {
            return false;
        }
        if (!ThriftUtil.equalsString(this.regionPreference != null, clientInfo.regionPreference != null, this.regionPreference, clientInfo.regionPreference)) {
            return false;
        }
        if (!ThriftUtil.equalsString(this.deviceSecret != null, clientInfo.deviceSecret != null, this.deviceSecret, clientInfo.deviceSecret)) {
            return false;
        }
        // The hasClientStack guard means Byte.equals is only called on a non-null receiver. Two
        // null values pass, and one null with one set value fails on the presence check.
        boolean hasClientStack = this.clientStack != null;
        boolean otherHasClientStack = clientInfo.clientStack != null;
        if (hasClientStack != otherHasClientStack
                || (hasClientStack && !this.clientStack.equals(clientInfo.clientStack))) {
            return false;
        }
        if (!ThriftUtil.equalsLong(this.fbnsConnectionKey != null, clientInfo.fbnsConnectionKey != null, this.fbnsConnectionKey, clientInfo.fbnsConnectionKey)) {
            return false;
        }
        if (!ThriftUtil.equalsString(this.fbnsConnectionSecret != null, clientInfo.fbnsConnectionSecret != null, this.fbnsConnectionSecret, clientInfo.fbnsConnectionSecret)) {
            return false;
        }
        if (!ThriftUtil.equalsString(this.fbnsDeviceId != null, clientInfo.fbnsDeviceId != null, this.fbnsDeviceId, clientInfo.fbnsDeviceId)) {
            return false;
        }
        if (!ThriftUtil.equalsString(this.fbnsDeviceSecret != null, clientInfo.fbnsDeviceSecret != null, this.fbnsDeviceSecret, clientInfo.fbnsDeviceSecret)) {
            return false;
        }
        if (!ThriftUtil.equalsLong(this.luid != null, clientInfo.luid != null, this.luid, clientInfo.luid)) {
            return false;
        }
        if (!ThriftUtil.equalsEnum(this.networkTypeInfo != null, clientInfo.networkTypeInfo != null, this.networkTypeInfo, clientInfo.networkTypeInfo)) {
            return false;
        }
        if (!ThriftUtil.equalsString(this.sslFingerprint != null, clientInfo.sslFingerprint != null, this.sslFingerprint, clientInfo.sslFingerprint)) {
            return false;
        }
        if (!ThriftUtil.equalsString(this.tcpFingerprint != null, clientInfo.tcpFingerprint != null, this.tcpFingerprint, clientInfo.tcpFingerprint)) {
            return false;
        }
        // Reached only after all 29 fields have matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.deepHashCode hashes the byte array by content through Arrays.hashCode, which
        // matches the Arrays.equals used in equals. Null entries contribute 0, and the list
        // contributes its own hashCode. A field added to equals must also be added to this array,
        // or equal records could hash differently.
        return Arrays.deepHashCode(new Object[]{this.userId, this.userAgent, this.clientCapabilities, this.endpointCapabilities, this.publishFormat, this.noAutomaticForeground, this.makeUserAvailableInForeground, this.deviceId, this.isInitiallyForeground, this.networkType, this.networkSubtype, this.clientMqttSessionId, this.clientIpAddress, this.subscribeTopics, this.clientType, this.appId, this.overrideNectarLogging, this.connectTokenHash, this.regionPreference, this.deviceSecret, this.clientStack, this.fbnsConnectionKey, this.fbnsConnectionSecret, this.fbnsDeviceId, this.fbnsDeviceSecret, this.luid, this.networkTypeInfo, this.sslFingerprint, this.tcpFingerprint});
    }

    @Override
    public final String toString() {
        // Uses the same formatter as toFormattedString, with indent 1 and pretty printing on.
        return toFormattedString(1, true);
    }

    /**
     * Takes all 29 values by position in field-id order. Many neighbours share a type, such as
     * Long or String, so swapping two arguments still compiles. No value is checked or copied. The
     * list and byte array are kept as the same references the caller passed, so final fixes the
     * references but not their contents, and a change made through the caller's reference shows up
     * in later writeTo, equals and hashCode calls.
     */
    public ClientInfo(Long userId, String userAgent, Long clientCapabilities, Long endpointCapabilities, PublishFormat publishFormat, Boolean noAutomaticForeground, Boolean makeUserAvailableInForeground, String deviceId, Boolean isInitiallyForeground, Integer networkType, Integer networkSubtype, Long clientMqttSessionId, String clientIpAddress, List subscribeTopics, String clientType, Long appId, Boolean overrideNectarLogging, byte[] connectTokenHash, String regionPreference, String deviceSecret, Byte clientStack, Long fbnsConnectionKey, String fbnsConnectionSecret, String fbnsDeviceId, String fbnsDeviceSecret, Long luid, NetworkTypeInfo networkTypeInfo, String sslFingerprint, String tcpFingerprint) {
        this.userId = userId;
        this.userAgent = userAgent;
        this.clientCapabilities = clientCapabilities;
        this.endpointCapabilities = endpointCapabilities;
        this.publishFormat = publishFormat;
        this.noAutomaticForeground = noAutomaticForeground;
        this.makeUserAvailableInForeground = makeUserAvailableInForeground;
        this.deviceId = deviceId;
        this.isInitiallyForeground = isInitiallyForeground;
        this.networkType = networkType;
        this.networkSubtype = networkSubtype;
        this.clientMqttSessionId = clientMqttSessionId;
        this.clientIpAddress = clientIpAddress;
        // The list is stored as passed, with no check that its elements are SubscribeTopic. A
        // wrong element type only surfaces later, when writeTo iterates the list.
        this.subscribeTopics = subscribeTopics;
        this.clientType = clientType;
        this.appId = appId;
        this.overrideNectarLogging = overrideNectarLogging;
        // Kept as the caller's own array. An empty array is non-null and is written by writeTo as
        // a zero-length binary value.
        this.connectTokenHash = connectTokenHash;
        this.regionPreference = regionPreference;
        this.deviceSecret = deviceSecret;
        this.clientStack = clientStack;
        this.fbnsConnectionKey = fbnsConnectionKey;
        this.fbnsConnectionSecret = fbnsConnectionSecret;
        this.fbnsDeviceId = fbnsDeviceId;
        this.fbnsDeviceSecret = fbnsDeviceSecret;
        this.luid = luid;
        this.networkTypeInfo = networkTypeInfo;
        this.sslFingerprint = sslFingerprint;
        this.tcpFingerprint = tcpFingerprint;
    }
}
