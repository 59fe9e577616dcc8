package app.components;

import android.content.Context;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Reads the name of a suggested collection (a story's topic).
 */
public final class SaveCollectionHelper {
    private SaveCollectionHelper() {
    }

    public static String getName(GQLTypeModelWTreeShape1S0000000 topic, Context context) {
        return topic.A5U(SaveMetadataMapper.NAME);
    }
}
