package app.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * Finds a match for the player over a parent view: joins the match queue, polls it until a match
 * is found or the attempts run out, and shows the search with quit, forfeit and close buttons, then
 * the found match to accept. Leaving in any way logs the step with the time since the search
 * began, stops the timers and the search, cancels the queue requests and tells the listener: a
 * cancel, or the chosen result. Timed out after timeoutMs without a result.
 */
public class QuicksilverMatchPlayerController {
    public static final long POLL_INTERVAL_MS = 1000;
    public static final long RESULT_DELAY_MS = 5000;
    public final InjectorContext injector;
    public final ErrorLogger logger;
    public final MatchPlayerListener listener;
    public final String sessionId = UUID.randomUUID().toString();
    public final int maxAttempts;
    public final long timeoutMs;
    public int attemptCount;
    public String pollId;
    public Timer timer;
    public Timer pollTimer;
    public long startTime;
    public ViewGroup parent;
    public View rootView;
    public TextView headerView;
    public TextView bodyView;
    public LinearLayout footerView;

    public QuicksilverMatchPlayerController(Context context, ViewGroup parent, MatchPlayerListener listener, int maxAttempts, long timeoutMs) {
        this.injector = ServiceLocator.get(context);
        this.logger = (ErrorLogger) ServiceLocator.getInstance(0, 49167, this.injector);
        this.parent = parent;
        this.listener = listener;
        this.maxAttempts = maxAttempts;
        this.timeoutMs = timeoutMs;
    }

    /**
     * Starts the search on the task runner.
     */
    public void start() {
        ((AsyncTaskRunner) ServiceLocator.getInstance(0, 24946, this.injector)).execute(new MatchInitRunnable(this));
    }

    public static void initMatch(QuicksilverMatchPlayerController controller) {
        Context context = controller.parent.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        controller.headerView = new TextView(context);
        controller.headerView.setText(R.string.match_searching);
        controller.bodyView = new TextView(context);
        controller.footerView = new LinearLayout(context);
        root.addView(controller.headerView);
        root.addView(controller.bodyView);
        root.addView(controller.footerView);
        addButton(controller, R.string.match_quit, new QuitClickListener(controller));
        addButton(controller, R.string.match_forfeit, new ForfeitClickListener(controller));
        addButton(controller, R.string.match_close, new CloseClickListener(controller));
        controller.rootView = root;
        controller.parent.addView(root);
        controller.startTime = System.currentTimeMillis();
        controller.timer = new Timer();
        controller.timer.schedule(new MatchTimeoutTask(controller), controller.timeoutMs);
        join(controller, 0);
    }

    private static void addButton(QuicksilverMatchPlayerController controller, int text, View.OnClickListener listener) {
        Button button = new Button(controller.parent.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        controller.footerView.addView(button);
    }

    /**
     * Joins the queue under this session and polls it every POLL_INTERVAL_MS after delayMs.
     */
    public static void join(final QuicksilverMatchPlayerController controller, long delayMs) {
        controller.pollId = controller.sessionId;
        if (controller.pollTimer != null) {
            controller.pollTimer.cancel();
        }
        controller.pollTimer = new Timer();
        controller.pollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((AsyncTaskRunner) ServiceLocator.getInstance(0, 24946, controller.injector)).execute(new PollQueueRunnable(controller));
            }
        }, delayMs, POLL_INTERVAL_MS);
    }

    public static void stopSearch(QuicksilverMatchPlayerController controller) {
        if (controller.pollTimer != null) {
            controller.pollTimer.cancel();
        }
        controller.pollId = null;
    }

    public static long getElapsedTime(QuicksilverMatchPlayerController controller) {
        return System.currentTimeMillis() - controller.startTime;
    }

    /**
     * Fades the match view out, then removes it. The timeout or result timer stops with it, so a
     * result is never delivered twice.
     */
    public static void dismiss(QuicksilverMatchPlayerController controller) {
        if (controller.timer != null) {
            controller.timer.cancel();
        }
        if (controller.rootView != null) {
            new FadeAnimator().animateOut(controller.rootView, new ViewResetListener(controller));
        }
    }

    public static void showMessage(QuicksilverMatchPlayerController controller, String message) {
        controller.bodyView.setText(message);
    }

    /**
     * A match was found: the search stops, the match shows with its accept button, and it is taken
     * on its own after RESULT_DELAY_MS.
     */
    public static void showResult(QuicksilverMatchPlayerController controller, MatchQueueResult result) {
        stopSearch(controller);
        controller.headerView.setText(R.string.match_found);
        controller.bodyView.setText(result.data.matchId);
        controller.footerView.removeAllViews();
        addButton(controller, R.string.match_accept, new ResultAcceptClickListener(controller, result));
        addButton(controller, R.string.match_end, new EndMatchClickListener(controller));
        controller.timer.cancel();
        controller.timer = new Timer();
        controller.timer.schedule(new ResultTimerTask(controller, result), RESULT_DELAY_MS);
    }

    /**
     * The player ends the match: logged as a close, then the same teardown as a timeout.
     */
    public static void endMatch(QuicksilverMatchPlayerController controller) {
        controller.logger.logEvent(Constants2.CLOSE, controller.sessionId, getElapsedTime(controller), null);
        leaveMatch(controller);
    }

    /**
     * Leaves the match without a result.
     */
    public static void leaveMatch(QuicksilverMatchPlayerController controller) {
        if (controller.timer != null) {
            controller.timer.cancel();
        }
        stopSearch(controller);
        ((MatchNetworkRequests) ServiceLocator.getInstance(1, 49179, controller.injector)).cancelRequests();
        dismiss(controller);
        if (controller.listener != null) {
            controller.listener.onCancel();
        }
    }
}
