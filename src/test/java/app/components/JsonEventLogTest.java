/*
 * Checks how JsonEventLog turns logEvent calls into a JSON array. Each event becomes an object
 * whose name key holds the time in seconds, and the remaining arguments are read as key/value
 * pairs. A null event name adds nothing. A null key is reported to the CaptureLogger's logError
 * under the event name and leaves the log empty. A key with no value after it throws
 * ArrayIndexOutOfBoundsException.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.facebook.smartcapture.logging.CommonLoggingFields;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JsonEventLogTest {
    /**
     * Filled by the logger stub below, which ignores everything except errors.
     */
    private final List<String> errors = new ArrayList<>();
    private final JsonEventLog log = new JsonEventLog(new CaptureLogger() {
        @Override
        public void logInfo(String message) {
        }

        @Override
        public void logEvent(String name, Map params) {
        }

        @Override
        public void logError(String name, Throwable error) {
            JsonEventLogTest.this.errors.add(name);
        }

        @Override
        public void setCommonLoggingFields(CommonLoggingFields fields) {
        }
    });

    @Test
    public void eventsCarryTheirTimeAndPairs() throws Exception {
        long before = System.currentTimeMillis() / 1000;
        this.log.logEvent("capture_started", "step", "front", "try", "2");
        this.log.logEvent(null, "ignored", "x");

        JSONArray events = new JSONArray(this.log.toString());
        assertEquals(1, events.length());
        JSONObject event = events.getJSONObject(0);
        // The delta of 1 lets the clock roll into the next second between taking before and
        // logging the event.
        assertEquals(before, event.getLong("capture_started"), 1);
        assertEquals("front", event.getString("step"));
        assertEquals("2", event.getString("try"));
    }

    @Test
    public void badPairsAreReportedOrRejected() {
        this.log.logEvent("bad_key", null, "x");
        assertEquals(List.of("bad_key"), this.errors);
        assertEquals("[]", this.log.toString());
        try {
            // A key with no value makes the pair reader index past the end of the arguments.
            this.log.logEvent("odd", "key_without_value");
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
    }
}
