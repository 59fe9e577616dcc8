/*
 * Checks GiphyRequest's error reports and retry delays. A missing parameter is reported at delay
 * 1, and each recordSkipped call reports the key at a tenfold longer delay while returning the
 * same SkippedResult. It also checks the type and name the request reports, and that a request
 * built with null arguments has a duration of -1.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GiphyRequestTest {
    @Test
    public void reportsBackOffTenfoldUpToAMillionAndMissingDetailsReadAsError() {
        List<String> reports = new ArrayList<>();
        GiphyComponent gif = new GiphyComponent();
        gif.typeName = "gif";
        GiphyRequest request = new GiphyRequest(new RequestSource(), gif, "k1", (info, message, delay) -> reports.add(message + "@" + delay));
        request.reportAccessError("missing", "width");
        SkippedResult skipped = request.recordSkipped(null);
        assertSame(skipped, request.recordSkipped(null));
        assertEquals(List.of("PARAM ACCESS ERROR - width: missing@1", "k1@10", "k1@100"), reports);
        // After the reports the delay is 100; five tenfold steps give 1000, 10000, 100000 and
        // 1000000, and the fifth stays at 1000000, so the next call shows the cap.
        for (int i = 0; i < 5; i++) {
            request.nextRetryDelay();
        }
        assertEquals(1000000, request.nextRetryDelay());
        assertEquals("gif", request.getTypeWithSize());
        assertEquals("error", request.getName());
        assertEquals(-1, new GiphyRequest(null, null, "k", null).getDuration());
    }
}
