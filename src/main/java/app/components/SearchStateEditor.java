package app.components;

/**
 * The counts of one list area of a selector session: visits, searches (count), picks and unpicks.
 * commit() writes them into the session's summary.
 */
public final class SearchStateEditor {
    public final SearchStateFactory factory;
    public final Integer area;
    public boolean active;
    public int visitCount;
    public int count;
    public int selectCount;
    public int unselectCount;

    public SearchStateEditor(SearchStateFactory factory, Integer area) {
        this.factory = factory;
        this.area = area;
    }

    public void commit() {
        String prefix = "area" + area + "_";
        factory.summary.put(prefix + "visits", String.valueOf(visitCount));
        factory.summary.put(prefix + "searches", String.valueOf(count));
        factory.summary.put(prefix + "selects", String.valueOf(selectCount));
        factory.summary.put(prefix + "unselects", String.valueOf(unselectCount));
    }
}
