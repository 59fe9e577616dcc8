package com.facebook.messaging.model.messages;

import app.components.CallLogData;

/**
 * The call log properties of a message: five strings, a flag, a number and the call log data read
 * from its Thrift payload (null when the payload is missing or can't be read).
 */
public final class MessengerCallLogProperties {
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final String fourthString;
    public final String fifthString;
    public final boolean flag;
    public final long longValue;
    public final CallLogData callLogData;

    public MessengerCallLogProperties(String firstString, String secondString, String thirdString, String fourthString,
            String fifthString, boolean flag, long longValue, CallLogData callLogData) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.fourthString = fourthString;
        this.fifthString = fifthString;
        this.flag = flag;
        this.longValue = longValue;
        this.callLogData = callLogData;
    }
}
