package app.components;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;

/**
 * The result of checking a form page: VALID, or the kind of field that failed (a question of an
 * input type, the privacy checkbox, a required checkbox). Four constants carry a null type and
 * differ only by identity.
 */
public final class FormFieldType {
    public static final FormFieldType SELECT = new FormFieldType(GraphQLLeadGenInfoFieldInputType.SELECT);
    public static final FormFieldType STORE_LOOKUP = new FormFieldType(GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP);
    public static final FormFieldType INLINE_SELECT = new FormFieldType(GraphQLLeadGenInfoFieldInputType.INLINE_SELECT);
    public static final FormFieldType TEXT = new FormFieldType(GraphQLLeadGenInfoFieldInputType.TEXT);
    public static final FormFieldType REQUIRED_CHECKBOX = new FormFieldType(null);
    public static final FormFieldType VALID = new FormFieldType(null);
    public static final FormFieldType PRIVACY = new FormFieldType(null);
    public static final FormFieldType UNKNOWN = new FormFieldType(null);
    /**
     * ALL omits UNKNOWN, and lookup compares by reference in this order. fromInputType(null)
     * returns PRIVACY, so REQUIRED_CHECKBOX and VALID are never returned by it.
     */
    public static final FormFieldType[] ALL = new FormFieldType[]{
        INLINE_SELECT, PRIVACY, REQUIRED_CHECKBOX, VALID, SELECT, STORE_LOOKUP, TEXT
    };
    public final GraphQLLeadGenInfoFieldInputType inputType;

    private FormFieldType(GraphQLLeadGenInfoFieldInputType inputType) {
        this.inputType = inputType;
    }

    public static FormFieldType fromInputType(GraphQLLeadGenInfoFieldInputType inputType) {
        for (FormFieldType field : ALL) {
            if (field.inputType == inputType) {
                return field;
            }
        }
        // Any type without a matching entry in ALL maps here.
        return UNKNOWN;
    }
}
