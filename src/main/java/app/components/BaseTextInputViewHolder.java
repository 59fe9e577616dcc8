package app.components;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * An edit row: the text field, a "length/limit" counter and an error line. Each edit updates the
 * counter and hands the text to onTextChanged.
 */
public class BaseTextInputViewHolder extends RecyclerViewHolder {
    public final EditText editText;
    public final TextView counterText;
    public final TextView errorText;
    public Integer viewType;
    private int limit;
    private boolean binding;

    public BaseTextInputViewHolder(final View view) {
        super(view);
        this.editText = (EditText) view.findViewById(R.id.get_quote_input_edit);
        this.counterText = (TextView) view.findViewById(R.id.get_quote_input_counter);
        this.errorText = (TextView) view.findViewById(R.id.get_quote_input_error);
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                updateCounter(s.length(), limit);
                if (!binding) {
                    BaseTextInputViewHolder.this.onTextChanged(s.toString());
                }
            }
        });
    }

    /** Shows hint and text without reporting the text as an edit. */
    public static void bindText(final BaseTextInputViewHolder holder, final String hint, final String text) {
        holder.binding = true;
        holder.editText.setHint(hint);
        holder.editText.setText(text == null ? "" : text);
        holder.binding = false;
    }

    public final void updateCounter(final int length, final int limit) {
        this.limit = limit;
        this.counterText.setText(length + "/" + limit);
    }

    /** Called with the field's text after each edit by the user. */
    protected void onTextChanged(final String text) {
    }
}
