package app.components;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs an instant game's events and errors (binding 49167): what the game and its bridge report,
 * the messages refused before the game starts, and the start and end of tracked segments. The
 * cast part's logger (getInstance, one per app) keeps the cast errors logged, each as its event
 * and message.
 */
public class ErrorLogger {
    private static final String TAG = "instant_games";

    public void logEvent(String event) {
        Logger3.log(TAG, event);
    }

    /**
     * A step of finding a match (Constants2's match events), with the time since the search began
     * and the result it ended with, if any.
     */
    public void logEvent(Integer event, String sessionId, long elapsedMs, MatchQueueResult result) {
        Logger3.log(TAG, StringUtil2.concat("match event ", event, " session ", sessionId, " after ", elapsedMs, " ms", result == null ? "" : " match " + result.data.matchId));
    }

    public void logMessage(String tag, String message) {
        Logger3.log(TAG, StringUtil2.concat(tag, ": ", message));
    }

    public void logError(String category, String message) {
        Logger3.error(TAG, StringUtil2.concat(category, ": ", message));
    }

    public void logError(String category, String message, Throwable throwable) {
        logException(category, message, throwable);
    }

    public void logException(String category, String message, Throwable throwable) {
        Logger3.error(TAG, StringUtil2.concat(category, ": ", message), throwable);
    }

    /**
     * A bridge message of a type the game may not send yet.
     */
    public void logUnknownType(String gameId, String type) {
        logBlockedMessage(gameId, type);
    }

    /**
     * A service message of a type the game may not send yet.
     */
    public void logBlockedMessage(String gameId, String type) {
        Logger3.error(TAG, StringUtil2.concat("blocked ", type, " before the start of game ", gameId));
    }

    public void markStart(Integer segment) {
        Logger3.log(TAG, StringUtil2.concat("segment ", segment, " start"));
    }

    public void markEnd(Integer segment) {
        Logger3.log(TAG, StringUtil2.concat("segment ", segment, " end"));
    }

    public static void logError(Class owner, String message, Throwable throwable) {
        Logger3.error(owner, message, throwable);
    }

    public final List<String> entries = new ArrayList<>();

    private static ErrorLogger instance;
    private static InjectorLike owner;

    public static synchronized ErrorLogger getInstance(InjectorLike injector) {
        if (instance == null || owner != injector.getApplicationInjector()) {
            owner = injector.getApplicationInjector();
            instance = new ErrorLogger();
        }
        return instance;
    }

    public synchronized void logError(CastLogEvent event, String message) {
        entries.add(event + ": " + message);
    }

    public void logException(CastLogEvent event, Throwable error) {
        logError(event, String.valueOf(error));
    }

    public void reportBadState(CastLogEvent event, Throwable error) {
        logException(event, error);
    }

    public void log(CastLogEvent event, Status status) {
        logError(event, status.A00 + " " + status.A02);
    }
}
