package app.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the row of a lead form question by how it takes its answer: a day and time, an answer that
 * depends on others, a store near a place, one of the question's options, or text.
 */
public final class FormFieldViewFactory {
    public static FormFieldViewFactory getInstance(InjectorLike injector) {
        return new FormFieldViewFactory();
    }

    public static View create(ViewGroup container, FormInputField input) {
        Context context = container.getContext();
        if (input.inputType == null) {
            return new EditableFieldView(context);
        }
        switch (input.inputType) {
            case DATE_TIME_PICKER:
                return TimeRangeView.FACTORY.create(context);
            case CONDITIONAL_ANSWER:
                return ChoiceListRowView.viewFactory.create(context);
            case STORE_LOOKUP:
            case STORE_LOOKUP_WITH_TYPEAHEAD:
                return AddressEntryView.viewFactory.create(context);
            case SELECT:
            case INLINE_SELECT:
                return new SelectFieldView(context);
            default:
                return new EditableFieldView(context);
        }
    }
}
