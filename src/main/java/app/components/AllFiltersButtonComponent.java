package app.components;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.facebook.litho.annotations.Comparable;

/**
 * The timeline filter bar's "all filters" button. Litho compares the filters marked Comparable to
 * decide whether the button must re-render: it shows how many of them are set.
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

    @Override
    public View createMountContent(Context context) {
        Object[] filters = {this.dateFilter, this.countFilter, this.typeFilter, this.sourceFilter, this.sortFilter};
        int set = 0;
        for (Object filter : filters) {
            if (filter != null) {
                set++;
            }
        }
        Button button = new Button(context);
        button.setText(context.getString(R.string.timeline_all_filters, set));
        return button;
    }

}
