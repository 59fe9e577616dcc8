/*
 * Turns a tree into a model class: a text-with-entities model is rebuilt from its text and
 * entities, a text model lacking its text field gets it filled from another field, and anything
 * else is reinterpreted.
 */
package app.components;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeJNI;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a tree as another model type: a text model becomes a text with entities.
 */
public final class TreeConverter {
    private TreeConverter() {
    }

    public static TreeJNI convert(Tree tree, Class cls, int typeId) {
        // This branch ignores cls and typeId and returns a text with entities whatever class was
        // asked for.
        if (tree instanceof TextWithEntitiesModel) {
            TextWithEntitiesModel text = (TextWithEntitiesModel) tree;
            Map<Object, Object> fields = new HashMap<>();
            fields.put(GraphQLTextWithEntities.TEXT, text.text);
            fields.put(GraphQLTextWithEntities.RANGES, text.entities);
            return new GraphQLTextWithEntities(fields);
        }
        // Any other tree must be a TreeJNI; a tree of another kind fails here with a
        // ClassCastException.
        TreeJNI model = (TreeJNI) tree;
        if (cls == GraphQLTextWithEntities.class && model.getStringValue(GraphQLTextWithEntities.TEXT) == null) {
            // The copy keeps every existing field and only adds the text.
            Map<Object, Object> fields = new HashMap<>(model.fields);
            fields.put(GraphQLTextWithEntities.TEXT, model.getStringValue(523));
            return new GraphQLTextWithEntities(fields);
        }
        return (TreeJNI) model.reinterpret(cls, typeId);
    }
}
