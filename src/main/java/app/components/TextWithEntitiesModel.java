/*
 * Converts text-with-entities nodes from either response tree type into plain models. Each static
 * list builder maps every element through the matching private constructor, which copies the text
 * and builds one TextEntityModel for each entity range. Results are Guava ImmutableLists that keep
 * the response order.
 */
package app.components;

import com.facebook.graphservice.interfaces.Tree;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class TextWithEntitiesModel extends CopyBase implements Tree {
    public String text;
    public ImmutableList<TextEntityModel> entities;

    /**
     * A null list returns null rather than an empty list, while an empty list returns an empty
     * one. Every element is cast to the GST model type, so this must only receive lists of that
     * type.
     */
    public static ImmutableList<TextWithEntitiesModel> fromModelList(ImmutableList list) {
        if (list == null) {
            return null;
        }
        ImmutableList.Builder<TextWithEntitiesModel> builder = new ImmutableList.Builder<>();
        Iterator it = ((ImmutableCollection) list).iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 model = (GSTModelShape1S0000000) it.next();
            builder.add(new TextWithEntitiesModel(model));
        }
        return builder.build();
    }

    /**
     * This is the counterpart for the other tree type, and each element must be a
     * GraphQLTextWithEntities. It has the same null-in, null-out rule.
     */
    public static ImmutableList<TextWithEntitiesModel> fromTextList(ImmutableList list) {
        if (list == null) {
            return null;
        }
        ImmutableList.Builder<TextWithEntitiesModel> myEntities = new ImmutableList.Builder<>();
        Iterator it = ((ImmutableCollection) list).iterator();
        while (it.hasNext()) {
            GraphQLTextWithEntities textWithEntities = (GraphQLTextWithEntities) it.next();
            myEntities.add(new TextWithEntitiesModel(textWithEntities));
        }
        return myEntities.build();
    }

    private TextWithEntitiesModel(GraphQLTextWithEntities model) {
        // A null node still yields a model, but its text and entities are both null rather than an
        // empty list.
        if (model == null) {
            return;
        }
        this.text = model.AKe();
        ImmutableList.Builder<TextEntityModel> entityBuilder = new ImmutableList.Builder<>();
        // One TextEntityModel is built per entity in response order, and a node with no entities
        // gives an empty, non-null list.
        Iterator it = ((ImmutableCollection) model.AKd()).iterator();
        while (it.hasNext()) {
            GQLTypeModelWTreeShape1S0000000 textEntityModel = (GQLTypeModelWTreeShape1S0000000) it.next();
            entityBuilder.add(new TextEntityModel(textEntityModel));
        }
        this.entities = entityBuilder.build();
    }

    private TextWithEntitiesModel(GSTModelShape1S0000000 model) {
        // The same rule applies as in the other constructor: a null node gives null text and null
        // entities, and otherwise entities is never null.
        if (model == null) {
            return;
        }
        this.text = model.AA9(523);
        ImmutableList.Builder<TextEntityModel> entityBuilder = new ImmutableList.Builder<>();
        Iterator it = ((ImmutableCollection) ((GraphQLModel) model).getTreeList(-938283306, GSTModelShape1S0000000.class, 1078929399)).iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 textEntityModel = (GSTModelShape1S0000000) it.next();
            entityBuilder.add(new TextEntityModel(textEntityModel));
        }
        this.entities = entityBuilder.build();
    }

    /** Read from a model, the text is always valid. */
    @Override
    public boolean isValid() {
        return true;
    }
}
