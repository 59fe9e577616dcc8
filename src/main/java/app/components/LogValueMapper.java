package app.components;

/**
 * The action a search unit log names (see PersistedQueryCacheConfig): a field changed, the first
 * change of a form, a quit without submission, a submission.
 */
public final class LogValueMapper {
    private LogValueMapper() {
    }

    public static String logValue(Integer key) {
        switch (key) {
            case 1:
                return "quit";
            case 4:
                return "submit";
            case 6:
                return "form_start";
            default:
                return "field_change";
        }
    }
}
