/*
 * Creates and fills the rows of a typeahead suggestion list. The create and inflate methods build
 * item, header, subtitled and day rows. The bind methods fill a row, built by the matching create
 * method, from a FriendToken or MoreRowData, casting both the view and the token. The compact flag
 * and whether this is an EnabledDefaults or PrimaryRowViewFactory decide the layout and row class,
 * so a bind method must get a view from the same factory. Visibility values 0 and 8 are
 * View.VISIBLE and View.GONE.
 */
package app.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.facebook.common.util.TriState;

/**
 * A view factory used to render the suggestion list with one
 * of two different view styles.
 */
public class RowViewFactory
        implements RowFactory {
    /**
     * Set once at construction; selects compact item rows, the compact day layout and the compact
     * header.
     */
    private final boolean compact;

    public RowViewFactory(boolean compactEnabled) {
        this.compact = compactEnabled;
    }

    /**
     * NO for EnabledDefaults subclasses, UNSET for all others.
     */
    public final TriState getSelectedState() {
        if (!(this instanceof EnabledDefaults)) {
            return TriState.UNSET;
        }
        return TriState.NO;
    }


    /**
     * The view must be a TypeaheadItemRow and the token a FriendItem, or the casts throw
     * ClassCastException.
     */
    public void bindItemRow(View view, FriendToken friendToken, boolean expanded) {
        TypeaheadItemRow typeaheadItemRow = (TypeaheadItemRow) view;
        boolean enabled = ((FriendItem) friendToken).isAvailable();

        // Unavailable items get a visible divider and a disabled row.
        if (!enabled) {
            typeaheadItemRow.divider.setVisibility(0);
            typeaheadItemRow.setEnabled(false);
        } else {
            typeaheadItemRow.divider.setVisibility(8);
            typeaheadItemRow.setEnabled(true);
        }

        typeaheadItemRow.titleText.setText(((FriendItem) friendToken).getDisplayName());

        if (friendToken.showsCheckBox()) {
            // Checked when the row is expanded or the item is unavailable; only an available item
            // in a row that is not expanded is unchecked.
            typeaheadItemRow.checkBox.setChecked(!expanded && ((FriendItem) friendToken).isAvailable() ? false : true);
            // Set only for rows with a checkbox, the delegate skips the default setup of click
            // accessibility events; other rows have their delegate cleared.
            AccessibilityUtils.setAccessibilityDelegate(typeaheadItemRow, new AccessibilityDelegate());
        } else {
            typeaheadItemRow.checkBox.setVisibility(8);
            AccessibilityUtils.setAccessibilityDelegate(typeaheadItemRow, null);
        }

        typeaheadItemRow.removeButton.setOnClickListener(new FriendClickListener(friendToken));

        // The remove button is shown only for an empty display name, which also hides the action
        // icon; its click listener is set in both cases.
        if (!StringUtil.isEmpty(((FriendItem) friendToken).getDisplayName())) {
            typeaheadItemRow.removeButton.setVisibility(8);
        } else {
            typeaheadItemRow.removeButton.setVisibility(0);
            typeaheadItemRow.actionIcon.setVisibility(8);
        }

        // Image choice, in order. A positive drawable resource goes to the icon. A negative image
        // resource with no URI hides both. An image resource of 0 or less with a URI loads the
        // photo. Otherwise the icon shows the positive image resource, or gets a BitmapDrawable
        // with a null bitmap as background. E.g. image resource 0 with no URI reaches that last
        // branch and shows an empty icon, while -1 with no URI hides both.
        if (friendToken.getDrawableRes() > 0) {
            typeaheadItemRow.icon.setImageDrawable(typeaheadItemRow.getResources().getDrawable(friendToken.getDrawableRes()));
            typeaheadItemRow.icon.setVisibility(0);
            typeaheadItemRow.photo.setVisibility(8);
        } else if (friendToken.getImageRes() < 0 && friendToken.getPictureUri() == null) {
            typeaheadItemRow.photo.setVisibility(8);
            typeaheadItemRow.icon.setVisibility(8);
        } else if (friendToken.getImageRes() <= 0 && friendToken.getPictureUri() != null) {
            typeaheadItemRow.photo.setImageUri(Uri.parse(friendToken.getPictureUri()), TypeaheadItemRow.CALLER_CONTEXT);
            typeaheadItemRow.photo.setVisibility(0);
            typeaheadItemRow.icon.setVisibility(8);
        } else {
            if (friendToken.getImageRes() > 0) {
                typeaheadItemRow.icon.setImageResource(friendToken.getImageRes());
            } else {
                typeaheadItemRow.icon.setBackgroundDrawable(new BitmapDrawable(typeaheadItemRow.getResources(), (Bitmap) null));
            }
            typeaheadItemRow.photo.setVisibility(8);
            typeaheadItemRow.icon.setVisibility(0);
        }

        // Runs after the image branches, so the tint is applied only when the icon ended up
        // visible.
        if (friendToken.getTintColorRes() > 0 && typeaheadItemRow.icon.getVisibility() == 0) {
            Context context = typeaheadItemRow.getContext();
            typeaheadItemRow.icon.setIconColor(ColorResolver.getColor(context, friendToken.getTintColorRes()));
        }

        // Rows of TAGGED_TYPE get a tag string from StringConstants3 and all others an empty tag,
        // so a reused view does not keep an old tag.
        if (friendToken.type == Constants2.TAGGED_TYPE) {
            typeaheadItemRow.setTag(StringConstants3.getString(398));
        } else {
            typeaheadItemRow.setTag("");
        }
    }

    public void bindMoreRow(View view, MoreRowData moreRowData) {
        HeaderRow headerRow = (HeaderRow) view;

        // The title is set in both branches; the header is shown only when the title is non-null.
        if (moreRowData.getTitle() != null) {
            headerRow.titleText.setText(moreRowData.getTitle());
            headerRow.setVisibility(0);
        } else {
            headerRow.titleText.setText(moreRowData.getTitle());
            headerRow.setVisibility(8);
        }
    }

    public void bindSubtitledRow(View view, FriendToken friendToken, boolean expanded) {
        // Each branch casts to the class that createSubtitledRow builds for the same subclass:
        // TypeaheadSubtitledItemRow2 here, TypeaheadSubtitledItemRow for EnabledDefaults.
        if (!(this instanceof EnabledDefaults)) {
            TypeaheadSubtitledItemRow2 typeaheadSubtitledItemRow2 = (TypeaheadSubtitledItemRow2) view;
            typeaheadSubtitledItemRow2.titleText.setText(((FriendItem) friendToken).getDisplayName());
            typeaheadSubtitledItemRow2.subtitleText.setText(friendToken.getSubtitle());
            if (friendToken.showsCheckBox()) {
                typeaheadSubtitledItemRow2.checkBox.setChecked(!expanded && ((FriendItem) friendToken).isAvailable() ? false : true);
            } else {
                typeaheadSubtitledItemRow2.checkBox.setVisibility(8);
            }
            if (friendToken.getDrawableRes() > 0) {
                typeaheadSubtitledItemRow2.icon.setImageDrawable(typeaheadSubtitledItemRow2.getResources().getDrawable(friendToken.getDrawableRes()));
                typeaheadSubtitledItemRow2.icon.setVisibility(0);
                typeaheadSubtitledItemRow2.photo.setVisibility(8);
            } else if (friendToken.getImageRes() > 0 || friendToken.getPictureUri() == null) {
                if (friendToken.getImageRes() > 0) {
                    typeaheadSubtitledItemRow2.icon.setImageResource(friendToken.getImageRes());
                } else {
                    typeaheadSubtitledItemRow2.icon.setBackgroundDrawable(new BitmapDrawable(typeaheadSubtitledItemRow2.getResources(), (Bitmap) null));
                }
                typeaheadSubtitledItemRow2.icon.setVisibility(0);
                typeaheadSubtitledItemRow2.photo.setVisibility(8);
            } else {
                typeaheadSubtitledItemRow2.photo.setImageUri(Uri.parse(friendToken.getPictureUri()), TypeaheadSubtitledItemRow2.CALLER_CONTEXT);
                typeaheadSubtitledItemRow2.photo.setVisibility(0);
                typeaheadSubtitledItemRow2.icon.setVisibility(8);
            }
            if (friendToken.getTintColorRes() > 0 && typeaheadSubtitledItemRow2.icon.getVisibility() == 0) {
                Context context = typeaheadSubtitledItemRow2.getContext();
                typeaheadSubtitledItemRow2.icon.setIconColor(ColorResolver.getColor(context, friendToken.getTintColorRes()));
            }
            return;
        }
        TypeaheadSubtitledItemRow typeaheadSubtitledItemRow = (TypeaheadSubtitledItemRow) view;


        typeaheadSubtitledItemRow.titleView.setText(((FriendItem) friendToken).getDisplayName());
        typeaheadSubtitledItemRow.subtitleView.setText(friendToken.getSubtitle());
        ToggleButton toggleButton = typeaheadSubtitledItemRow.toggle;
        boolean checked = false;
        // Same rule as the other rows: checked when expanded or unavailable.
        if (expanded || !((FriendItem) friendToken).isAvailable()) {
            checked = true;
        }
        toggleButton.setChecked(checked);
        // The picture is shown only with no positive drawable, no positive image resource and a
        // URI present; otherwise it is hidden.
        if (friendToken.getDrawableRes() > 0 || friendToken.getImageRes() > 0 || friendToken.getPictureUri() == null) {
            typeaheadSubtitledItemRow.pictureView.setVisibility(8);
        } else {
            typeaheadSubtitledItemRow.pictureView.setImageUri(Uri.parse(friendToken.getPictureUri()), TypeaheadSubtitledItemRow.CALLER_CONTEXT);
            typeaheadSubtitledItemRow.pictureView.setVisibility(0);
        }

    }

    public final void setRowClickListener(View view, View.OnClickListener onClickListener) {
        // Item and header rows are rejected with a ClassCastException; any other view, such as a
        // subtitled or day row, gets the listener.
        if (view instanceof TypeaheadItemRow || view instanceof HeaderRow) {
            throw new ClassCastException("Cannot convert an item row to a view more row");
        }
        view.setOnClickListener(onClickListener);
    }


    public View createItemRow(ViewGroup viewGroup) {
        PrimaryRowViewFactory primaryRowViewFactory;
        // Other factories build a plain or compact item row. PrimaryRowViewFactory always builds a
        // compact one, then hides 2131363710 again because applyCompactLayout shows it.
        if (!(this instanceof PrimaryRowViewFactory)) {
            if (this.compact) {
                TypeaheadItemRow typeaheadItemRow = new TypeaheadItemRow(viewGroup.getContext());
                typeaheadItemRow.applyCompactLayout();
                return typeaheadItemRow;
            }
            return new TypeaheadItemRow(viewGroup.getContext());
        }
        primaryRowViewFactory = (PrimaryRowViewFactory) this;
        TypeaheadItemRow typeaheadItemRow = new TypeaheadItemRow(viewGroup.getContext());
        typeaheadItemRow.applyCompactLayout();
        typeaheadItemRow.findViewById(2131363710).setVisibility(8);
        // A mode of ACTIVE replaces the checkbox background that applyCompactLayout set.
        if (primaryRowViewFactory.mode == Constants2.ACTIVE) {
            typeaheadItemRow.checkBox.setBackgroundResource(2132214127);
        }
        return typeaheadItemRow;

    }

    public final View inflateDayRow(ViewGroup viewGroup) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // The compact flag picks one of two layouts; the row is inflated without attaching to the
        // parent, so the caller adds it.
        if (this.compact) {
            return layoutInflater.inflate(2132411205, viewGroup, false);
        }
        return layoutInflater.inflate(2132347077, viewGroup, false);
    }


    public final View inflateHeaderRow(ViewGroup viewGroup) {
        // Uses a single layout whatever the compact flag.
        return LayoutInflater.from(viewGroup.getContext()).inflate(2132411204, viewGroup, false);
    }

    public View createHeaderRow(ViewGroup viewGroup) {
        // Compact headers toggle the same two child views as TypeaheadItemRow.applyCompactLayout:
        // 2131363701 hidden, 2131363710 shown.
        if (this.compact) {
            HeaderRow headerRow = new HeaderRow(viewGroup.getContext());
            headerRow.findViewById(2131363701).setVisibility(8);
            headerRow.findViewById(2131363710).setVisibility(0);
            return headerRow;
        }
        return new HeaderRow(viewGroup.getContext());
    }

    public View createSubtitledRow(ViewGroup viewGroup) {
        if (this instanceof EnabledDefaults) {
            return new TypeaheadSubtitledItemRow(viewGroup.getContext(), 2132411142);
        }
        return new TypeaheadSubtitledItemRow2(viewGroup.getContext(), 2132411203);

    }
}
