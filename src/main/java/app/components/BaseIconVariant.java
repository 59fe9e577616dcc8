package app.components;

import com.google.common.collect.ImmutableList;

/**
 * An icon variant: its view mode and the performance loggers it reports to, in order.
 */
public abstract class BaseIconVariant {
    public final ViewModeType viewModeType;
    public final ImmutableList<LazyProvider> loggers;

    protected BaseIconVariant(ViewModeType viewModeType, LazyProvider... loggers) {
        this.viewModeType = viewModeType;
        this.loggers = ImmutableList.copyOf(loggers);
    }
}
