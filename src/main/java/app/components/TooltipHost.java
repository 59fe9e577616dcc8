package app.components;

// Surface that may show a tooltip
public interface TooltipHost {

    /**
     * May decline to show, and the void return gives callers no indication either way.
     */
    void maybeShowTooltip();
}
