package com.facebook.graphql.model;

import app.components.TextWithEntitiesModel;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Map;

/**
 * A text with the entity ranges inside it: AKe reads the text, AKd the list of ranges. Keys are the
 * hash codes of the field names, as in the app's other models.
 */
public class GraphQLTextWithEntities extends GSTModelShape1S0000000 {
    public static final int TEXT = 3556653;
    public static final int RANGES = -938283306;

    public GraphQLTextWithEntities(Map<Object, Object> fields) {
        super(fields);
    }

    public final String AKe() {
        return A5U(TEXT);
    }

    public final ImmutableList AKd() {
        return getList(RANGES);
    }

    /** The plain text of a text model. */
    public static String A03(TextWithEntitiesModel text) {
        return text.text;
    }

    /** The plain text (523) of a text tree. */
    public static String A03(GSTModelShape1S0000000 text) {
        return text.AA9(523);
    }
}
