/*
 * Builds a MessagingThread from a GSTModelShape1S0000000 model, copying plain values through AA9,
 * A5X and getStringField and reading nested models for subtitle, parent and details, each giving
 * null when absent. Members, context and thread type are filled only when the member list exists;
 * then non-empty member ids are kept, a ThreadContext is built and threadType is stored and marked
 * present. Without that list the three stay null and the thread reports the static default type.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLInstantGameContextType;
import com.facebook.graphql.enums.GraphQLMessagingThreadType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class MessagingThreadMapper {
    public static MessagingThread fromModel(GSTModelShape1S0000000 model) {
        MessagingThreadBuilder threadBuilder = new MessagingThreadBuilder();
        Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
        // Nested lookups can return null; each such case below stores null rather than failing.
        GSTModelShape1S0000000 subtitleModel = (GSTModelShape1S0000000) ((GraphQLModel) model).getModelField(255132363, modelClass, -175188128);
        threadBuilder.subtitle = subtitleModel == null ? null : subtitleModel.AA9(559);
        threadBuilder.imageUrl = ((GraphQLModel) model).getStringField(1116746523);
        threadBuilder.id = model.AA9(242);
        threadBuilder.title = model.AA9(115);
        GSTModelShape1S0000000 parentModel = (GSTModelShape1S0000000) ((GraphQLModel) model).getModelField(1554253136, modelClass, -455365291);
        threadBuilder.parentId = parentModel != null ? parentModel.AA9(242) : null;
        threadBuilder.count = model.A5X(23);
        threadBuilder.name = model.AA9(112);
        // details stays null when this child is missing; otherwise each of the four URIs comes
        // from its own child and is null when that child is missing.
        GraphQLModel detailsModel = (GSTModelShape1S0000000) ((GraphQLModel) model).getModelField(-163912672, modelClass, 903018017);
        ThreadDetails details = null;
        if (detailsModel != null) {
            ThreadDetailsBuilder detailsBuilder = new ThreadDetailsBuilder();
            Class<GSTModelShape1S0000000> detailsClass = GSTModelShape1S0000000.class;
            GSTModelShape1S0000000 previewModel = (GSTModelShape1S0000000) detailsModel.getModelField(-1126520037, detailsClass, -135678080);
            detailsBuilder.previewUri = previewModel != null ? previewModel.AA9(523) : null;
            GSTModelShape1S0000000 thumbnailModel = (GSTModelShape1S0000000) detailsModel.getModelField(-1285454255, detailsClass, -1047825990);
            detailsBuilder.thumbnailUri = thumbnailModel != null ? thumbnailModel.AA9(523) : null;
            GSTModelShape1S0000000 iconModel = (GSTModelShape1S0000000) detailsModel.getModelField(507156368, detailsClass, -710254795);
            detailsBuilder.iconUri = iconModel != null ? iconModel.AA9(523) : null;
            GSTModelShape1S0000000 fullModel = (GSTModelShape1S0000000) detailsModel.getModelField(240288685, detailsClass, -1485745308);
            detailsBuilder.fullUri = fullModel != null ? fullModel.AA9(523) : null;
            details = new ThreadDetails(detailsBuilder);
        }
        threadBuilder.details = details;
        ImmutableCollection memberModels = ((GraphQLModel) model).getModelList(1185095728, GSTModelShape1S0000000.class, 2035430562);
        // The whole block depends on this list, even though context and threadType are read from
        // the top-level model.
        if (memberModels != null) {
            ImmutableList.Builder membersBuilder = new ImmutableList.Builder();
            Iterator iterator = memberModels.iterator();
            while (iterator.hasNext()) {
                GSTModelShape1S0000000 memberModel = (GSTModelShape1S0000000) iterator.next();
                // Null entries and null or empty ids are dropped, so members can be shorter than
                // the source list, or empty.
                if (memberModel != null) {
                    String memberId = memberModel.AA9(242);
                    if (!Strings.isNullOrEmpty(memberId)) {
                        membersBuilder.add(memberId);
                    }
                }
            }
            ThreadContextBuilder contextBuilder = new ThreadContextBuilder();
            contextBuilder.contextId = model.AA9(113);
            contextBuilder.setContextType((GraphQLInstantGameContextType) ((GraphQLModel) model)
                    .getEnum(1116948426, GraphQLInstantGameContextType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            threadBuilder.context = new ThreadContext(contextBuilder);
            threadBuilder.members = membersBuilder.build();
            // A08 is passed to getEnum as the default; the assigned value is then checked for
            // null, labelled threadType.
            Assertions.checkNotNull(threadBuilder.threadType = (GraphQLMessagingThreadType) ((GraphQLModel) model).getEnum(-266166380, GraphQLMessagingThreadType.A08),
                    "threadType");
            // Marks the type present so MessagingThread returns this value, not its static
            // default.
            threadBuilder.presentFields.add("threadType");
        }
        return new MessagingThread(threadBuilder);
    }
}
