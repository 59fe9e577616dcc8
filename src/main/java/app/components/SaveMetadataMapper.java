package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Reads a collection model of the saver metadata query into SaverMetadata (binding 25027). Like
 * the other keys of the app's models, ID and NAME are the hash codes of the field names.
 */
public final class SaveMetadataMapper {
    public static final int ID = 3355;
    public static final int NAME = 3373707;

    public SaverMetadata map(GSTModelShape1S0000000 collection, boolean isSuggested) {
        return new SaverMetadata(collection.A5U(ID), collection.A5U(NAME), isSuggested);
    }
}
