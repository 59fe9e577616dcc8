package app.components;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;

/**
 * The timeline filter bar's "all filters" button. Litho compares the filters marked Comparable to
 * decide whether the button must re-render.
 */
public final class AllFiltersButtonComponent extends Component {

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
