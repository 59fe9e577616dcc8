package app.components;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;

public final class AllFiltersButtonComponent extends KBV {

    @Comparable(type=13)
    public DateFilter dateFilter;
    @Comparable(type=13)
    public CountFilter countFilter;
    public ScopedProvider dependencies;
    @Comparable(type=13)
    public FilterHolder typeFilter;
    @Comparable(type=13)
    public SourceFilter sourceFilter;
    @Comparable(type=13)
    public SortFilter sortFilter;


    public AllFiltersButtonComponent(Context context) {
        super("TimelineAllFiltersButtonComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        this.dependencies = new ScopedProvider(1, locator);
    }

}
