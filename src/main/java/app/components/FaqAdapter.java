package app.components;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape;
import com.google.common.collect.ImmutableList;

/**
 * The rows of a page's FAQ list, one text row each: the header rows (the admin's null state or
 * composer block), a row per question (its title 189 over its body 188), then the upsell rows.
 * FaqFragment sets the model and the sections after each load.
 */
public final class FaqAdapter extends RecyclerAdapter {
    /** The text of the header and upsell rows, by FaqRowType value (2 is a question row). */
    private static final int[] ROW_TEXTS = {R.string.faq_row_admin_null_state, R.string.faq_row_admin_composer, 0, R.string.faq_row_admin_upsell, R.string.faq_row_visitor_upsell};

    private final Context context;
    public GSTModelShape1S0000000 model;
    public String pageFaqId;
    public ImmutableList permissions;
    public FaqSectionsModel sections = new FaqSectionsModel();

    public FaqAdapter(APAProviderShape apaProvider, String pageId, Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.sections.headerRows.size() + this.sections.questions.size() + this.sections.upsellRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rowAt(position);
        return row instanceof FaqRowType ? ((FaqRowType) row).type : FaqRowType.QUESTION_ROW.type;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(new TextView(this.context));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        Object row = rowAt(position);
        TextView text = (TextView) holder.itemView;
        if (row instanceof FaqRowType) {
            text.setText(ROW_TEXTS[((FaqRowType) row).type]);
        } else {
            GSTModelShape1S0000000 question = (GSTModelShape1S0000000) row;
            text.setText(question.getString(189) + "\n" + question.getString(188));
        }
    }

    /** A header or upsell row's FaqRowType, or a question's model. */
    private Object rowAt(int position) {
        int headers = this.sections.headerRows.size();
        int questions = this.sections.questions.size();
        if (position < headers) {
            return this.sections.headerRows.get(position);
        }
        if (position < headers + questions) {
            return this.sections.questions.get(position - headers);
        }
        return this.sections.upsellRows.get(position - headers - questions);
    }
}
