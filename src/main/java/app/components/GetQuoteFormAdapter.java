/*
 * Builds the form's own section: a title row, a description row, and two header-plus-editor pairs
 * for the form title and the form description. Rows come from a fixed ROWS table, and each row's
 * view type picks the holder class in onCreateViewHolder and the binding branch in
 * onBindViewHolder. The editor rows show the current text, a length counter and, when
 * showEmptyHint is set, an error for empty text. Edits flow back through TextInputViewHolder,
 * which receives this adapter so it can write into formData.
 */
package app.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.google.common.collect.ImmutableList;

public final class GetQuoteFormAdapter extends RecyclerAdapter {
    /**
     * Six fixed rows. HEADER rows carry a string resource for their text. EDIT_FIELD rows carry
     * the toFlag value of the kind they edit, which tells the title editor apart from the
     * description editor.
     */
    private static final ImmutableList ROWS = ImmutableList.of(new FormRow(Constants2.NAME, null), new FormRow(Constants2.DESCRIPTION, null), new FormRow(Constants2.HEADER, Integer.valueOf(2131891299)), new FormRow(Constants2.EDIT_FIELD, Integer.valueOf(toFlag(Constants2.NAME))), new FormRow(Constants2.HEADER, Integer.valueOf(2131891297)), new FormRow(Constants2.EDIT_FIELD, Integer.valueOf(toFlag(Constants2.DESCRIPTION))));
    private final Context context;
    public FormData formData;
    /**
     * When true, an editor with empty text shows an error message below it.
     */
    public boolean showEmptyHint = false;
    public FieldHeaderSection listener;

    public GetQuoteFormAdapter(final Context context) {
        this.context = context;
    }

    /**
     * Returns 1 when n equals 1 and 0 for any other value.
     */
    private static int toFlag(final Integer n) {
        if (1 - n.intValue() != 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Maps a row kind to a view type id. Values other than 1, 2 and 3 all map to the same id.
     */
    private static int getViewTypeId(final Integer n) {
        switch (n) {
            case 1: {
                return 2131367985;
            }
            case 2: {
                return 2131367983;
            }
            case 3: {
                return 2131367982;
            }
            default: {
                return 2131367988;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // The section stays empty, and so gets no separator, until a form has been set.
        int size = 0;
        if (this.formData != null) {
            size = GetQuoteFormAdapter.ROWS.size();
        }
        return size;
    }

    @Override
    public final void onBindViewHolder(final RecyclerViewHolder recyclerViewHolder, final int n) {
        // Dispatches on the local row's view type, which must match the holder that
        // onCreateViewHolder made for it.
        final int itemViewType = this.getItemViewType(n);
        if (itemViewType == getViewTypeId(Constants2.NAME)) {
            ((SectionTitleViewHolder)recyclerViewHolder).bind(this.context.getResources().getString(2131891300), null);
            return;
        }
        if (itemViewType == getViewTypeId(Constants2.DESCRIPTION)) {
            final TextViewHolder textViewHolder = (TextViewHolder)recyclerViewHolder;
            final String string = this.context.getResources().getString(2131891295);
            textViewHolder.textView.setText((CharSequence)string);
            return;
        }
        if (itemViewType == getViewTypeId(Constants2.HEADER)) {
            final TextViewHolder textViewHolder2 = (TextViewHolder)recyclerViewHolder;
            // For HEADER rows the stored value is a string resource id.
            final int value = ((FormRow) GetQuoteFormAdapter.ROWS.get(n)).value;
            final Context context = this.context;
            int value2 = value;
            final TextViewHolder textViewHolder3 = textViewHolder2;
            final String string2 = context.getResources().getString(value2);
            textViewHolder3.textView.setText((CharSequence)string2);
            return;
        }
        if (itemViewType != getViewTypeId(Constants2.EDIT_FIELD)) {
            throw new IllegalArgumentException(StringUtil2.format("Invalid viewType ", itemViewType));
        }
        final BaseTextInputViewHolder textInputViewHolder = (BaseTextInputViewHolder)recyclerViewHolder;
        final int value3 = ((FormRow) GetQuoteFormAdapter.ROWS.get(n)).value;
        final FormData formData = this.formData;
        final boolean showEmptyHint = this.showEmptyHint;
        final Integer nameType = Constants2.NAME;
        final int nameFlag = toFlag(nameType);
        // errorMessage stays null unless the hint is enabled and the bound text is empty. A null
        // or empty message clears the error text below.
        String errorMessage = null;
        int length = 0;
        bindField: {
            if (value3 == nameFlag) {
                // Tagging the holder with its kind tells TextInputViewHolder whether edits go to
                // the title or the description.
                textInputViewHolder.viewType = nameType;
                final String string3 = textInputViewHolder.itemView.getContext().getResources().getString(2131891298);
                final String name = formData.title;
                BaseTextInputViewHolder.bindText(textInputViewHolder, string3, name);
                if (name != null) {
                    length = name.length();
                }
                // The title counter allows 40 characters and the description counter allows 200. A
                // null text counts as length 0.
                textInputViewHolder.updateCounter(length, 40);
                if (!showEmptyHint) {
                    break bindField;
                }
            }
            else {
                final Integer descriptionType = Constants2.DESCRIPTION;
                // An EDIT_FIELD row matching neither flag returns without touching its error text.
                if (value3 != toFlag(descriptionType)) {
                    return;
                }
                textInputViewHolder.viewType = descriptionType;
                final String string4 = textInputViewHolder.itemView.getContext().getResources().getString(2131891296);
                final String description = formData.description;
                BaseTextInputViewHolder.bindText(textInputViewHolder, string4, description);
                if (description != null) {
                    length = description.length();
                }
                textInputViewHolder.updateCounter(length, 200);
                if (!showEmptyHint) {
                    break bindField;
                }
            }
            // Reached only when showEmptyHint is true, because both branches break out of the
            // block otherwise.
            if (length == 0) {
                errorMessage = textInputViewHolder.itemView.getContext().getResources().getString(2131891308);
            }
        }
        if (StringUtil.isEmpty(errorMessage)) {
            textInputViewHolder.errorText.setText((CharSequence)"");
            return;
        }
        textInputViewHolder.errorText.setText((CharSequence)errorMessage);
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(final ViewGroup viewGroup, int textViewHolder) {
        if (textViewHolder == getViewTypeId(Constants2.NAME)) {
            return new SectionTitleViewHolder(LayoutInflater.from(this.context).inflate(2132410734, viewGroup, false));
        }
        if (textViewHolder == getViewTypeId(Constants2.DESCRIPTION)) {
            return new TextViewHolder(LayoutInflater.from(this.context).inflate(2132345667, viewGroup, false));
        }
        if (textViewHolder == getViewTypeId(Constants2.HEADER)) {
            return new TextViewHolder(LayoutInflater.from(this.context).inflate(2132345665, viewGroup, false));
        }
        if (textViewHolder != getViewTypeId(Constants2.EDIT_FIELD)) {
            throw new IllegalArgumentException(StringUtil2.format("Invalid viewType ", textViewHolder));
        }
        // The editor holder gets this adapter so typed text can be written straight into formData.
        return new TextInputViewHolder(this, LayoutInflater.from(this.context).inflate(2132410731, viewGroup, false));
    }

    @Override
    public final int getItemViewType(final int n) {
        // n is a local position within this section, already offset by GetQuoteAdapter.
        return getViewTypeId(((FormRow) GetQuoteFormAdapter.ROWS.get(n)).viewType);
    }
}
