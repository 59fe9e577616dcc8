/*
 * Mutable holder of game information fields that callers fill one at a time. Only four setters do
 * any work, and each URL-decodes a string as UTF-8. Each reports a soft error if the decoder
 * throws UnsupportedEncodingException.
 */
package app.components;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLGamesInstantPlayNavigationBar;
import com.facebook.graphql.enums.GraphQLGamesInstantPlaySupportedOrientation;
import com.facebook.quicksilver.model.ContactPickerInfo;
import com.facebook.quicksilver.model.IGBotOptInInfo;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class GameInformationDraft {
    public int level;
    public int priority;
    public Uri uri;
    public GraphQLGamesInstantPlayNavigationBar navigationBar;
    public GraphQLGamesInstantPlaySupportedOrientation supportedOrientation;
    public ContactPickerInfo contactPickerInfo;
    public PayloadProvider payloadProvider;
    public IGBotOptInInfo igBotOptInInfo;
    public ImmutableList primaryList;
    public ImmutableList secondaryList;
    public ImmutableList tertiaryList;
    public ImmutableSet valueSet;
    public String gameId;
    public String gameName;
    public String description;
    public String iconUrl;
    public String splashUrl;
    public String bannerUrl;
    public String developerName;
    public String category;
    public String sourceId;
    public String sourceType;
    public String contextId;
    public String entryUrl;
    public String entryPoint;
    public String payload;
    public String referrer;
    public String sdkVersion;
    public String sessionId;
    public String locale;
    public String extras;
    public String playerId;
    public boolean enabled;
    public boolean visible;
    public boolean muted;
    public boolean hidden;
    public boolean installed;
    public boolean verified;
    public boolean supported;

    public final void setUri(String str) {
        // Null or empty input leaves uri untouched, so an earlier value survives; otherwise
        // "a%20b" is decoded to "a b" before Uri.parse.
        if (str != null && !Strings.isNullOrEmpty(str)) {
            try {
                // Malformed escapes such as "%zz" make URLDecoder throw IllegalArgumentException,
                // which is not caught here.
                this.uri = Uri.parse(URLDecoder.decode(str, "UTF-8"));

            } catch (UnsupportedEncodingException e) {
                // When decoding fails, uri keeps whatever value it had before this call.
                Logger3.reportSoftError("com.facebook.quicksilver.model.GameInformation", e, "Invalid encoding given to URLDecoder.");
            }
        }
    }

    public final void setPayload(String str) {
        // Cleared first, so a null argument or a decoding failure leaves an empty payload rather
        // than an earlier one.
        this.payload = "";
        if (str != null) {
            try {
                this.payload = URLDecoder.decode(str, "UTF-8");

            } catch (UnsupportedEncodingException e) {
                Logger3.reportSoftError("com.facebook.quicksilver.model.GameInformation", e, "Invalid encoding given to URLDecoder.");
            }
        }
    }

    public final void setReferrer(String str) {
        // As with payload, a null argument yields an empty referrer.
        this.referrer = "";
        if (str != null) {
            try {
                this.referrer = URLDecoder.decode(str, "UTF-8");

            } catch (UnsupportedEncodingException e) {
                Logger3.reportSoftError("com.facebook.quicksilver.model.GameInformation", e, "Invalid encoding given to URLDecoder.");
            }
        }
    }

    public final void setExtras(String str) {
        // extras is cleared first, but unlike payload and referrer it does not stay empty on null
        // or failing input.
        this.extras = "";
        // A null argument skips the decode and reaches the fallback below, so extras ends up null,
        // not empty.
        if (str != null) {
            try {
                this.extras = URLDecoder.decode(str, "UTF-8");
                // Returning here skips the fallback, so after a successful decode only the decoded
                // value is kept.
                return;

            } catch (UnsupportedEncodingException e) {
                Logger3.reportSoftError("com.facebook.quicksilver.model.GameInformation", e, "Invalid encoding given to URLDecoder.");
            }
        }
        // Falls back to the raw value when it could not be decoded.
        this.extras = str;
    }
}
