package app.components;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * PageEventSubscriber on an ad interfaces screen's dispatcher: the event hands result 0 to the
 * handler kept for request code 0.
 */
public class PageEventSubscriberTest {
    @Test
    public void eventGivesTheFirstHandlerAnEmptyResult() {
        ObjectiveCache cache = new ObjectiveCache();
        List<String> results = new ArrayList<>();
        cache.register(new PageEventSubscriber(cache));
        cache.post(new BoostUnusedStateJ());

        cache.resultHandlers.put(1, (resultCode, data) -> results.add("other"));
        cache.resultHandlers.put(0, (resultCode, data) -> results.add(resultCode + " " + data));
        cache.post(new StringHolder("not this one"));
        cache.post(new BoostUnusedStateJ());

        assertEquals("[0 null]", results.toString());
    }
}
