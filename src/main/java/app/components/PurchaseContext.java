/*
 * Collects the purchase flow's analytics as text lines in events. Each line is tagged with the
 * current source and this instance's random session id. setSource fixes the source and its extras
 * for later events. The static helpers build extras maps for errors, store responses and purchase
 * lists.
 */
package app.components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The analytics session of the in-app purchase flow (binding 49184, one per app): each logged
 * event with its extras, under the flow's source and session id.
 */
public final class PurchaseContext {
    public static final String SYNC_KEY = "payments_dcp_session";
    public final PurchaseContext logger = this;
    public final ErrorReporter2 reporter;
    public final List<String> events = new ArrayList<>();
    /**
     * Fixed at construction, so every event from one instance carries the same id.
     */
    public final String sessionId = UUID.randomUUID().toString();
    /**
     * Empty until setSource, so events logged before that carry an empty source.
     */
    public String source = "";
    private MapUtils sourceExtras;

    public PurchaseContext(InjectorLike injector) {
        this.reporter = ErrorReporterModule.getInstance(injector);
    }

    public static PurchaseContext getInstance(InjectorLike injector) {
        return ServiceLocator.getInstance(49184, injector);
    }

    public void setSource(String source, MapUtils extras) {
        this.source = source;
        this.sourceExtras = extras;
    }

    public void logEvent(AnalyticsAction action) {
        logAction(action, null, null);
    }

    /** Logs the event with the flow's source, the session id and the given extras. */
    public void logAction(AnalyticsAction action, String productId, MapUtils extras) {
        Map<String, String> fields = new HashMap<>();
        if (this.sourceExtras != null) {
            fields.putAll(this.sourceExtras);
        }
        if (extras != null) {
            fields.putAll(extras);
        }
        // These two puts come after both extras maps, so they replace any source or session_id key
        // that the extras carried; call extras likewise override source extras.
        fields.put(AnalyticsAction.SOURCE.value, this.source);
        fields.put("session_id", this.sessionId);
        // One string per event: the action value, a space, then the map's toString, whose key
        // order HashMap does not fix.
        this.events.add(action.value + " " + fields);
    }

    public void end(String key, String sessionId) {
        // Uses the session id passed in, not this instance's sessionId.
        this.events.add(key + "_end " + sessionId);
    }

    public static MapUtils errorParams(String message) {
        Map<String, String> params = new HashMap<>();
        params.put("error_message", message);
        return MapUtils.wrap(params);
    }

    public static MapUtils fromException(Throwable error) {
        // getMessage may be null; error_type is the simple class name, such as
        // IllegalStateException.
        MapUtils params = errorParams(error.getMessage());
        params.put("error_type", error.getClass().getSimpleName());
        return params;
    }

    public static MapUtils fromResponse(PurchaseResponse response) {
        MapUtils params = errorParams(response.message);
        params.put("play_store_response_code", String.valueOf(response.responseCode));
        return params;
    }

    public static MapUtils withSource(MapUtils extras, String source) {
        // A null extras starts from an empty map; the source key is then set over any existing
        // one.
        MapUtils params = MapUtils.wrap(extras == null ? new HashMap<>() : extras);
        params.put(AnalyticsAction.SOURCE.value, source);
        return params;
    }

    /** The product ids of the stored purchases, comma separated. */
    public static MapUtils purchaseDetails(PurchaseStore purchases) {
        StringBuilder ids = new StringBuilder();
        for (Object record : purchases.purchasesByToken.values()) {
            // The separator goes before every id but the first: ids a and b give "a,b", and an
            // empty store gives "".
            ids.append(ids.length() == 0 ? "" : ",").append(((PurchaseRecord) record).productId);
        }
        Map<String, String> params = new HashMap<>();
        params.put("external_product_ids", ids.toString());
        return MapUtils.wrap(params);
    }

    /** The transaction ids of the purchases that the server refused, comma separated. */
    public static MapUtils errorDetails(PurchaseList failures) {
        StringBuilder ids = new StringBuilder();
        if (failures != null) {
            for (Object item : failures) {
                // A null item appends the text "null"; a null list gives an empty string.
                ids.append(ids.length() == 0 ? "" : ",").append(item == null ? null : ((ReceiptItem) item).transactionId);
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("failed_transaction_ids", ids.toString());
        return MapUtils.wrap(params);
    }
}
