package app.components;

/**
 * The summary of a call log entry. Fields are in the order of the struct's field ids.
 */
public final class CallSummary {
    public final Boolean summaryBool1;
    public final String summaryString2;
    public final String summaryString3;
    public final Integer summaryInt4;

    public CallSummary(Boolean summaryBool1, String summaryString2, String summaryString3, Integer summaryInt4) {
        this.summaryBool1 = summaryBool1;
        this.summaryString2 = summaryString2;
        this.summaryString3 = summaryString3;
        this.summaryInt4 = summaryInt4;
    }
}
