package app.components;

/**
 * Builds the parameters of a lead form funnel event: the screen it happened on, the action, what
 * triggered it, its target, the question index, the value and an extra; null ones are left out.
 */
public final class AnalyticsEventFactory {
    private static final String[] KEYS = {"screen", "action", "trigger", "target", "question_index", "value", "extra"};

    public static AnalyticsParams create(String screen, String action, String trigger, String target, String index, String value, String extra) {
        String[] values = {screen, action, trigger, target, index, value, extra};
        AnalyticsParams params = AnalyticsParams.create();
        for (int i = 0; i < KEYS.length; i++) {
            if (values[i] != null) {
                params.add(KEYS[i], values[i]);
            }
        }
        return params;
    }
}
