/*
 * Exercises the static BufferedPerfTestLogger. Records go into a shared bounded buffer, and flush
 * hands them in order to a LogProcessor and empties it. Once the buffer is full, log calls return
 * false and raise an overflow count that clear() resets. Because the state is static, reset()
 * clears it and sets capacity 10 before every test.
 */
package com.facebook.perftestutils.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class BufferedPerfTestLoggerTest {
    private final List<String> received = new ArrayList<>();
    /**
     * Joins each record's seven fields with pipes so a whole flush compares as one list. Fields
     * left out print as null and times left out as 0.
     */
    private final LogProcessor processor =
            (tag, key, info, debugInfo, startTime, endTime, extra) ->
                    received.add(tag + "|" + key + "|" + info + "|" + debugInfo + "|" + startTime + "|"
                            + endTime + "|" + extra);

    @Before
    public void reset() {
        BufferedPerfTestLogger.clear();
        BufferedPerfTestLogger.resizeBuffer(10);
    }

    @Test
    public void flushHandsEachLoggedRecordToTheProcessorInOrderAndEmptiesTheBuffer() {
        assertTrue(BufferedPerfTestLogger.log("feed", "scroll", "i", "d", 5L, 9L, "x"));
        // The shorter overloads fill the missing fields with defaults: extra null here, info and
        // debugInfo null and times 0 below.
        assertTrue(BufferedPerfTestLogger.log("feed", "load", "i2", "d2", 1L, 2L));
        assertTrue(BufferedPerfTestLogger.log("tti", "start", 100L, 250L));
        assertTrue(BufferedPerfTestLogger.log("tti", "mark"));

        BufferedPerfTestLogger.flush(processor);

        assertEquals(List.of(
                "feed|scroll|i|d|5|9|x",
                "feed|load|i2|d2|1|2|null",
                "tti|start|null|null|100|250|null",
                "tti|mark|null|null|0|0|null"), received);
        received.clear();
        // A second flush with nothing logged in between delivers nothing.
        BufferedPerfTestLogger.flush(processor);
        assertEquals(List.of(), received);
    }

    @Test
    public void fullBufferDropsAndCountsUntilClear() {
        BufferedPerfTestLogger.resizeBuffer(2);
        assertTrue(BufferedPerfTestLogger.log("a", "1"));
        assertTrue(BufferedPerfTestLogger.log("a", "2"));
        // With capacity 2, the third and fourth calls, from either overload, are refused and
        // counted, giving an overflow of 2.
        assertFalse(BufferedPerfTestLogger.log("a", "3"));
        assertFalse(BufferedPerfTestLogger.log("a", "4", 1L, 2L));
        assertEquals(2, BufferedPerfTestLogger.checkOverflow());

        BufferedPerfTestLogger.flush(processor);
        // Only the two accepted records reach the processor; the refused ones are gone.
        assertEquals(List.of("a|1|null|null|0|0|null", "a|2|null|null|0|0|null"), received);
        // The flush emptied the buffer, so a new record is accepted again.
        assertTrue(BufferedPerfTestLogger.log("a", "5"));

        BufferedPerfTestLogger.clear();
        // clear() brings the overflow count back to 0.
        assertEquals(0, BufferedPerfTestLogger.checkOverflow());
    }
}
