/*
 * Holds one checkbox row for a user info field. The listener attached at construction writes each
 * toggle into whatever field the adapter last assigned to the holder.
 */
package app.components;

import android.view.View;
import android.widget.CheckBox;

import com.facebook.messaging.professionalservices.getquote.model.FormData;

public final class UserInfoViewHolder extends RecyclerViewHolder {
    public FormData.UserInfoField field;
    public final CheckBox checkBox;

    public UserInfoViewHolder(final View view) {
        super(view);
        this.checkBox = (CheckBox) ViewFinder3.find(view, 2131362990);
        this.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this));
    }
}
