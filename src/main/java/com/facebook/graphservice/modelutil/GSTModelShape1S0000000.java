package com.facebook.graphservice.modelutil;

import app.components.GraphQLModel2;
import app.components.ModelStatus;
import app.components.StringConstants2;
import app.components.GraphQLGraphService;
import app.components.TextWithEntitiesModel;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLBoostedComponentBudgetType;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphql.enums.GraphQLNotificationBucketType;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.Map;

/**
 * The generic model that every GraphQL response tree is made of. Its short-named readers read a
 * field by key: A5N a nested tree, A5Q a list of trees, A5S an enum, A5U and AA9 a string, A5W a double, A5f the budget type, A5h the product, A5X an
 * int, A9t a nested model of this shape, AA7 a list, AAA a boolean.
 */
public class GSTModelShape1S0000000 extends GSTModelShape {
    public GSTModelShape1S0000000(Map<Object, Object> fields) {
        super(fields);
    }

    public final Object A5N(int key, Class cls, int typeId) {
        return getTree(key, cls, typeId);
    }

    public final ImmutableList A5Q(int key, Class cls, int typeId) {
        return getTreeList(key, cls, typeId);
    }

    public final Enum A5S(int key, Enum defaultValue) {
        return getEnum(key, defaultValue);
    }

    /**
     * The list of enums under key, each a constant of the default's type named by the stored
     * value, or the default.
     */
    public final ImmutableList A5R(int key, Enum defaultValue) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object value : getList(key)) {
            builder.add(value instanceof Enum ? value : EnumHelper.fromString(String.valueOf(value), defaultValue));
        }
        return builder.build();
    }

    public final String A5U(int key) {
        return getStringValue(key);
    }

    public final int A5X(int key) {
        return getIntValue(key);
    }

    public final double A5W(int key) {
        return getDoubleValue(key);
    }

    /** The budget type of a boosted component (field 1). */
    public final GraphQLBoostedComponentBudgetType A5f() {
        return (GraphQLBoostedComponentBudgetType) getEnum(1, GraphQLBoostedComponentBudgetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The product of a boosted component (field 2). */
    public final GraphQLBoostedComponentProduct A5h() {
        return (GraphQLBoostedComponentProduct) getEnum(2, GraphQLBoostedComponentProduct.values()[0]);
    }

    public final GSTModelShape1S0000000 A9t(int key) {
        return getTree(key, GSTModelShape1S0000000.class, 0);
    }

    /**
     * The nested model under key, or null.
     */
    public final GSTModelShape1S0000000 getTree(int key) {
        return A9t(key);
    }

    public final ImmutableList AA7(int key) {
        return getList(key);
    }

    public final String AA9(int key) {
        return getStringValue(key);
    }

    public final boolean AAA(int key) {
        return getBooleanValue(key);
    }

    /** The text (with its entity ranges) under key, or null. */
    public final Object AA8(int key) {
        GSTModelShape1S0000000 text = A9t(key);
        return text == null ? null : TextWithEntitiesModel.fromModelList(ImmutableList.of(text)).get(0);
    }

    /** The raw value under key: a nested payload, or null. */
    public final Object A9z(int key) {
        return getField(key);
    }

    /** A builder of a model of this shape with the type name, from the graph service. */
    public static GSMBuilderShape0S0000000 A1M(String typeName, GraphQLServiceFactory service, int typeId) {
        return (GSMBuilderShape0S0000000) service.newTreeBuilder(typeName, GSMBuilderShape0S0000000.class, typeId);
    }

    /** A builder of a text model (a string under 39, read as 523), from the graph service. */
    public static GSMBuilderShape0S0000000 A1J(GraphQLServiceFactory service, int typeId) {
        return A1M("TextWithEntities", service, typeId);
    }

    /** The bucket type of a notifications bucket. */
    public final GraphQLNotificationBucketType A6a() {
        return (GraphQLNotificationBucketType) getEnum(StringConstants2.$const$string(54), GraphQLNotificationBucketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The raw value under key. */
    public final Object getObject(int key) {
        return getField(key);
    }

    /** The nested model under key read as a viewer sheet status, or null. */
    public final ModelStatus getModelStatus(int key) {
        GSTModelShape1S0000000 tree = A9t(key);
        return tree == null ? null : tree.reinterpret(ModelStatus.class, 0);
    }

    public final GSTModelShape1S0000000 getLinkedChild(int key) {
        return A9t(key);
    }

    @Override
    public GSTModelShape1S0000000 getChild(int key) {
        return A9t(key);
    }

    public final long getLong(int key) {
        return getTimeValue(key);
    }

    /** True when value is a model of this generic shape (every tree read from an answer is). */
    public static boolean isShape(Object value, int typeId) {
        return value instanceof GSTModelShape1S0000000;
    }

    /** The raw value under key of model. */
    public static Object getFieldObject(GraphQLModel2 model, int key) {
        return ((TreeJNI) model).getField(key);
    }

    /** The nested model under key of model, or null. */
    public static GSTModelShape1S0000000 getFieldNode(GSTModelShape1S0000000 model, int typeId, int key) {
        return model.A9t(key);
    }

    /** The nested model under key of model, or null. */
    public static GSTModelShape1S0000000 getModelNode(GraphQLModel2 model, int key, int typeId) {
        return ((TreeJNI) model).getTree(key, GSTModelShape1S0000000.class, typeId);
    }

    /** The int under key of model; 0 when missing. */
    public static int getIntFieldOf(GraphQLModel2 model, int key, int typeId) {
        return ((TreeJNI) model).getIntValue(key);
    }

    /** The int under key of model; 0 when missing. */
    public static int readIntField(GraphQLModel2 model, int typeId, int key) {
        return ((TreeJNI) model).getIntValue(key);
    }

    /** The plain text of a text model. */
    public static String A48(TextWithEntitiesModel text) {
        return text.text;
    }

    /** A string field of a model tree. */
    public static String A4L(GraphQLModel2 model, int key) {
        return ((TreeJNI) model).getStringValue(key);
    }

    /** A builder of a model of this shape. */
    public static GSMBuilderShape0S0000000 A1J(GraphQLGraphService service, int typeId) {
        GSMBuilderShape0S0000000 builder = new GSMBuilderShape0S0000000(service.typeName(typeId));
        builder.fieldKeys = service.fieldKeys(typeId);
        return builder;
    }

    /** The plain text (523) of a text tree. */
    public static String A48(GSTModelShape1S0000000 text) {
        return text.AA9(523);
    }
}
