/*
 * Supplies the single summary row of the form builder list. The row shows a fixed title and the
 * form description formatted into a template. Every position has one view type, so
 * onCreateViewHolder and onBindViewHolder accept only that type and throw for any other.
 */
package app.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.google.common.collect.ImmutableList;

/**
 * A single summary row that shows formData.description.
 */
public final class FormSummaryAdapter extends RecyclerAdapter {
    /**
     * ITEMS fixes the row count at one. Its entry is read only to bounds-check positions in
     * getItemViewType.
     */
    private static final ImmutableList<SummaryItem> ITEMS = ImmutableList.of(new SummaryItem(SharedConstants.SUMMARY_ITEM_KEY));
    public FormData formData;
    private final Context context;

    public FormSummaryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // There are no rows until formData is set, so onBindViewHolder never reads description
        // from a null formData.
        if (formData == null) {
            return 0;
        }
        return ITEMS.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The result is discarded; the call only makes any position other than 0 throw
        // IndexOutOfBoundsException.
        ITEMS.get(i);
        return 2131367987;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        int itemViewType = ((RecyclerAdapter) this).getItemViewType(i);
        if (itemViewType == 2131367987) {
            SummaryViewHolder summaryViewHolder = (SummaryViewHolder) recyclerViewHolder;
            // The title is a fixed string; only the description depends on formData.
            String string = context.getResources().getString(2131891294);
            // description is formatted into the summary template.
            String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe(context.getResources().getString(2131891293), formData.description);
            summaryViewHolder.titleView.setText(string);
            summaryViewHolder.descriptionView.setText(formatStrLocaleSafe);
            return;
        }
        throw new IllegalArgumentException(StringUtil.concat("Invalid viewType ", itemViewType));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 2131367987) {
            return new SummaryViewHolder(LayoutInflater.from(context).inflate(2132410733, viewGroup, false));
        }
        throw new IllegalArgumentException(StringUtil.concat("Invalid viewType ", i));
    }
}
