package app.components;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.Map;

/**
 * A question row that takes several answers, each under its own key, and may take them prefilled
 * from other questions. No question type of the form model makes one.
 */
public abstract class MultiValueFieldView extends BaseBlockView implements FormFieldView2 {
    public MultiValueFieldView(Context context) {
        super(context);
    }

    public abstract ImmutableList getValueKeys();

    public abstract void setValues(Map values);

    public abstract void setPrefilledValues(Map values);

    public abstract void setFieldSource(String fieldSource);
}
