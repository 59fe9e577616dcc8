/*
 * Shows the user info section: a title row, a description row, and one checkbox row per
 * UserInfoField. The items are supplied by GetQuoteAdapter.setFormData. Each UserInfoItem's view
 * type picks the holder class and the binding branch, and checkbox rows bind the field itself, so
 * toggles change the form data directly.
 */
package app.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.google.common.collect.ImmutableList;

public final class UserInfoAdapter extends RecyclerAdapter {
    private final Context context;
    public ImmutableList userInfoItems;

    public UserInfoAdapter(final Context context) {
        // Starts empty, so the section has no rows and no separator until a form with fields is
        // set.
        this.userInfoItems = ImmutableList.of();
        this.context = context;
    }

    private static int getViewTypeId(final Integer n) {
        switch (n) {
            case 1: {
                return 2131367985;
            }
            case 2: {
                return 2131367981;
            }
            default: {
                return 2131367988;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.userInfoItems.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerViewHolder recyclerViewHolder, final int n) {
        // n is a local position within this section, already offset by GetQuoteAdapter.
        final int itemViewType = this.getItemViewType(n);
        if (itemViewType == getViewTypeId(Constants2.NAME)) {
            ((SectionTitleViewHolder)recyclerViewHolder).bind(this.context.getResources().getString(2131891292), this.context.getResources().getString(2131891302));
            return;
        }
        if (itemViewType == getViewTypeId(Constants2.DESCRIPTION)) {
            final TextViewHolder textViewHolder = (TextViewHolder)recyclerViewHolder;
            final String string = this.context.getResources().getString(2131891291);
            textViewHolder.textView.setText((CharSequence)string);
            return;
        }
        if (itemViewType == getViewTypeId(Constants2.HEADER)) {
            final UserInfoViewHolder userInfoViewHolder = (UserInfoViewHolder)recyclerViewHolder;
            final FormData.UserInfoField userInfoField = ((UserInfoItem)this.userInfoItems.get(n)).userInfoField;
            // The field is assigned before setChecked, because setChecked can fire
            // CheckChangeListener. The new state must be written to this field, not to the one the
            // recycled holder showed before.
            userInfoViewHolder.field = userInfoField;
            final String label = userInfoField.label;
            final boolean checked = userInfoField.checked;
            userInfoViewHolder.checkBox.setText((CharSequence)label);
            userInfoViewHolder.checkBox.setChecked(checked);
            return;
        }
        // Thrown for any view type other than the title, description or checkbox type.
        throw new IllegalArgumentException(StringUtil2.format("Invalid viewType ", itemViewType));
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
            return new UserInfoViewHolder(LayoutInflater.from(this.context).inflate(2132345664, viewGroup, false));
        }
        throw new IllegalArgumentException(StringUtil2.format("Invalid viewType ", textViewHolder));
    }

    @Override
    public final int getItemViewType(final int n) {
        // Only title, description and HEADER items are expected. Any other kind maps to the
        // default id, which onCreateViewHolder rejects.
        return getViewTypeId(((UserInfoItem)this.userInfoItems.get(n)).viewType);
    }
}
