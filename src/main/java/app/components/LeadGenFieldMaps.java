/*
 * Holds two fixed bidirectional mappings between GraphQL enums and the form model's enums: four
 * user-info fields and one question type. Each pair is passed to BiMapUtil.checkEntry before the
 * immutable map is built in the static initializer. Because the maps are bidirectional, they can
 * be read either way; the form submitter reads them through inverse() to go from model types back
 * to GraphQL values.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLLeadGenInfoField;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.google.common.collect.ImmutableBiMap;

public final class LeadGenFieldMaps {
    public static final ImmutableBiMap userInfoFieldTypes;
    public static final ImmutableBiMap questionInputTypes;

    static {
        GraphQLLeadGenInfoField fullName = GraphQLLeadGenInfoField.FULL_NAME;
        FormData.UserInfoField.FieldType fieldNameType = FormData.UserInfoField.FieldType.NAME;
        BiMapUtil.checkEntry(fullName, fieldNameType);
        GraphQLLeadGenInfoField email = GraphQLLeadGenInfoField.EMAIL;
        FormData.UserInfoField.FieldType fieldEmailType = FormData.UserInfoField.FieldType.EMAIL;
        BiMapUtil.checkEntry(email, fieldEmailType);
        GraphQLLeadGenInfoField phone = GraphQLLeadGenInfoField.PHONE;
        FormData.UserInfoField.FieldType fieldPhoneType = FormData.UserInfoField.FieldType.PHONE;
        BiMapUtil.checkEntry(phone, fieldPhoneType);
        GraphQLLeadGenInfoField address = GraphQLLeadGenInfoField.ADDRESS;
        FormData.UserInfoField.FieldType fieldAddressType = FormData.UserInfoField.FieldType.ADDRESS;
        BiMapUtil.checkEntry(address, fieldAddressType);
        // Four key and value pairs.
        userInfoFieldTypes =
                ImmutableBiMap.of(fullName, fieldNameType, email, fieldEmailType, phone, fieldPhoneType, address, fieldAddressType);
        GraphQLLeadGenInfoFieldInputType textInputType = GraphQLLeadGenInfoFieldInputType.TEXT;
        FormData.Question.QuestionType questionText = FormData.Question.QuestionType.TEXT;
        BiMapUtil.checkEntry(textInputType, questionText);
        // Only the TEXT question type has a mapping, so the submitter's state check rejects a
        // question of any type not listed here.
        questionInputTypes =
                ImmutableBiMap.of(textInputType, questionText);
    }
}
