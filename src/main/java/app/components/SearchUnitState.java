/*
 * Mutable model shared by all form inputs: room and traveler counts, check-in and check-out dates,
 * listener set and submit button. The constructor seeds it from the action link's form defaults.
 * Input listeners assign fields and then call enableSubmitIfReady, which enables the button label
 * once isComplete holds. logFieldChange logs each edit and sends one extra log for the first edit.
 * The listener set is copy-on-write, so iteration sees a snapshot even if the set changes.
 */
package app.components;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SearchUnitState {
    private SearchUnitAnalytics analytics;
    public final GraphQLStoryActionLink actionLink;
    public Calendar checkInDate;
    public Calendar checkOutDate;
    public final SearchUnitLinkInfo linkInfo;
    /**
     * Copy-on-write set: adding the same observer twice keeps one entry, and iteration works on a
     * snapshot.
     */
    public Set listeners;
    public SearchUnitSubmitButton submitButton;
    /**
     * 0 means unset and makes isComplete false; the same holds for travelerCount.
     */
    public int roomCount;
    public int travelerCount;
    public NumberFormat numberFormat;
    /**
     * Set by logFieldChange after the first change is logged; it is separate from the fragment's
     * own submitted flag.
     */
    private boolean submitted = false;
    public RoomCounter roomCounter;

    /**
     * Only ever enables the label, never disables it. It does nothing until submitButton is
     * attached, as during the constructor.
     */
    public static void enableSubmitIfReady(SearchUnitState searchUnitState) {
        if (searchUnitState.isComplete()) {
            SearchUnitSubmitButton button = searchUnitState.submitButton;
            if (button != null) {
                button.label.setEnabled(true);
            }
        }
    }

    /**
     * Builds a map with five entries (action, link id, props type, field name from widgetId, and
     * value under the key for action), logs it, and queues "<action value>_<field name>" to the
     * sink. On the first call for this state it also replaces the action entry with the PROPS_TYPE
     * value and logs the map a second time. For example, GuestCountListener passing a count of 2
     * logs "2" under the traveler-count key.
     */
    public static void logFieldChange(SearchUnitState searchUnitState, Integer widgetId, Integer action, String value) {
        Map<String, String> params = new HashMap<>();
        params.put(LogKeyMapper.logKey(PersistedQueryCacheConfig.ACTION), LogValueMapper.logValue(PersistedQueryCacheConfig.ACTION));
        params.put(LogKeyMapper.logKey(PersistedQueryCacheConfig.LINK_ID), searchUnitState.linkInfo.actionLabel);
        params.put(LogKeyMapper.logKey(PersistedQueryCacheConfig.PROPS_TYPE), searchUnitState.linkInfo.props.getPropsType());
        params.put(LogKeyMapper.logKey(PersistedQueryCacheConfig.FIELD_NAME), fieldName(widgetId));
        params.put(LogKeyMapper.logKey(action), value);
        searchUnitState.analytics.logParams(params);
        searchUnitState.analytics.sink.put(ActivityEvent.EVENT_SEARCH_UNIT, StringUtil2.join(LogValueMapper.logValue(PersistedQueryCacheConfig.ACTION), "_", fieldName(widgetId)));
        if (!searchUnitState.submitted) {
            params.put(LogKeyMapper.logKey(PersistedQueryCacheConfig.ACTION), LogValueMapper.logValue(PersistedQueryCacheConfig.PROPS_TYPE));
            searchUnitState.analytics.logParams(params);
            searchUnitState.submitted = true;
        }
    }

    public SearchUnitState(SearchUnitAnalytics searchUnitAnalytics, SearchUnitProps searchUnitProps, GraphQLStoryActionLink actionLink) {
        this.actionLink = actionLink;
        this.linkInfo = new SearchUnitLinkInfo(actionLink, searchUnitProps);
        this.listeners = new CopyOnWriteArraySet();
        this.analytics = searchUnitAnalytics;
        // US locale, no grouping and up to 10 fraction digits, so 1234.5 formats as "1234.5"
        // rather than "1,234.5".
        this.numberFormat = NumberFormat.getInstance(Locale.US);
        this.numberFormat.setGroupingUsed(false);
        this.numberFormat.setMaximumFractionDigits(10);
        // With a null link or no defaults, the counts stay 0 and the dates stay null, so the form
        // starts incomplete.
        GQLTypeModelWTreeShape1S0000000 formDefaults = this.actionLink == null ? null : this.actionLink.getFormDefaults();
        if (formDefaults != null) {
            GQLTypeModelWTreeShape1S0000000 roomModel = formDefaults.AML(409);
            if (roomModel != null) {
                // Each enableSubmitIfReady call in this constructor has no effect, because
                // submitButton is still null.
                this.roomCount = roomModel.AKa(55);
                enableSubmitIfReady(this);
            }
            GQLTypeModelWTreeShape1S0000000 travelerModel = formDefaults.AML(408);
            if (travelerModel != null) {
                this.travelerCount = travelerModel.AKa(55);
                enableSubmitIfReady(this);
            }
            GQLTypeModelWTreeShape1S0000000 dateModel = formDefaults.AML(125);
            if (dateModel != null) {
                // Both dates come from the same defaults model; a missing or unparseable string
                // leaves that date null.
                this.checkInDate = parseDate(dateModel.AMN(249));
                enableSubmitIfReady(this);
                this.checkOutDate = parseDate(dateModel.AMN(246));
                enableSubmitIfReady(this);
            }
        }
    }

    /**
     * Parses "yyyy-MM-dd" with a lenient SimpleDateFormat in the device's default time zone, then
     * puts the instant into a UTC calendar. For example, local midnight on a device at UTC+2 reads
     * as 22:00 of the previous day in UTC. Null input or a ParseException returns null.
     */
    private static Calendar parseDate(String str) {
        Calendar calendar = null;
        if (str == null) {
            return null;
        }
        Date parse;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            parse = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            return calendar;
        }
        calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(parse);
        return calendar;
    }

    /**
     * Same as calling the constructor directly.
     */
    public static SearchUnitState getInstance(SearchUnitAnalytics searchUnitAnalytics, SearchUnitProps searchUnitProps, GraphQLStoryActionLink actionLink) {
        return new SearchUnitState(searchUnitAnalytics, searchUnitProps, actionLink);
    }

    /**
     * All five conditions are needed, including a non-null roomCounter, which this class never
     * assigns itself.
     */
    public final boolean isComplete() {
        return (this.roomCounter == null || this.checkInDate == null || this.checkOutDate == null || this.roomCount == 0 || this.travelerCount == 0) ? false : true;
    }

    /**
     * Maps codes 1–4 to field names, and any other code, including 0, to "checkin_date". A null
     * Integer throws NullPointerException when unboxed for the switch.
     */
    private static String fieldName(Integer num) {
        switch (num) {
            case 1:
                return "checkout_date";
            case 2:
                return "city";
            case 3:
                return "number_of_rooms";
            case 4:
                return "number_of_travelers";
            default:
                return "checkin_date";
        }
    }
}
