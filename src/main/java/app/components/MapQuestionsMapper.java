package app.components;

import com.facebook.android.maps.model.LatLng;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Reads the live questions of an area (query 144): each place under "places", with its "id",
 * "name", "latitude", "longitude" and its "questions", becomes a pin's entry holding the place
 * and its questions.
 */
public final class MapQuestionsMapper implements Function {
    public final CrowdsourcingDataSource dataSource;

    public MapQuestionsMapper(CrowdsourcingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Object apply(Object result) {
        ImmutableList.Builder<MarkerEntry> entries = ImmutableList.builder();
        Object places = ((GSTModelShape1S0000000) ((GraphQLResult) result).value).fields.get("places");
        if (places instanceof List) {
            for (Object item : (List) places) {
                GSTModelShape1S0000000 place = (GSTModelShape1S0000000) item;
                LatLng position = new LatLng(((Number) place.fields.get("latitude")).doubleValue(), ((Number) place.fields.get("longitude")).doubleValue());
                Object questions = place.fields.get("questions");
                MarkerEntry entry = new MarkerEntry(position, questions instanceof List ? ImmutableList.copyOf((List) questions) : ImmutableList.of());
                entry.place = place;
                entries.add(entry);
            }
        }
        return entries.build();
    }

    /** The name of an entry's place. */
    public static String placeName(MarkerEntry entry) {
        return entry.place == null ? null : (String) entry.place.fields.get("name");
    }
}
