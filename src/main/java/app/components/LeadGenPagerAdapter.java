package app.components;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.graphql.enums.GraphQLLeadGenInfoField;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The lead form pager's adapter: the form's pages (page data such as LeadGenFormDefinition,
 * DisqualifyScreen or ContactFormState) and the page view now shown. A questions page
 * (DisqualifyScreen) shows in a LeadGenQuestionsFormView, the contact page in a
 * LeadGenContactInfoView, a question page with a disclaimer (LinkedActionWithTreeInfo) in a
 * LeadGenQuestionsView; the context page's card view is not built, so it shows no view.
 */
public class LeadGenPagerAdapter extends PagerAdapter {
    public final List pages = new ArrayList();
    /** The page view now shown, or null. */
    public LeadGenFormHost host;
    public final APAProviderShape0S0000000 provider;
    public FormData2 form;
    public final LeadGenFormPendingInputEntry entry;

    public LeadGenPagerAdapter(APAProviderShape0S0000000 provider, FormData2 host, LeadGenFormPendingInputEntry entry) {
        this.provider = provider;
        this.form = host;
        this.entry = entry;
        // The form opens on its context card when it has one, then its contact and question page.
        if (host != null && host.hasContextCard()) {
            this.pages.add(new LeadGenFormDefinition(host.actionLink, null, null));
        }
        // The advertiser's own questions go on a questions page, the contact details (name, email,
        // phone, ...) on the contact page.
        ImmutableList.Builder custom = ImmutableList.builder();
        ImmutableList.Builder contactFields = ImmutableList.builder();
        if (host != null) {
            for (FormInputField field : host.model.fields) {
                (field.infoField == null || field.infoField == GraphQLLeadGenInfoField.CUSTOM ? custom : contactFields).add(field);
            }
        }
        ImmutableList questionFields = custom.build();
        if (!questionFields.isEmpty()) {
            DisqualifyScreen questions = new DisqualifyScreen(null);
            questions.definition = new FormDefinition();
            questions.definition.questions = questionFields;
            this.pages.add(questions);
        }
        ContactFormState contact = new ContactFormState();
        contact.definition = new FormDefinition();
        contact.definition.questions = contactFields.build();
        this.pages.add(contact);
    }

    public int getPageCount() {
        return this.pages.size();
    }

    @Override
    public int getCount() {
        return getPageCount();
    }

    /**
     * Makes the view of the page at position, binds it to the form and its page data, fills in
     * the pending answers and shows it in the container; a page without a view leaves host null.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = this.pages.get(position);
        View view = null;
        if (page instanceof DisqualifyScreen) {
            view = new LeadGenQuestionsFormView(container.getContext());
        } else if (page instanceof ContactFormState) {
            view = new LeadGenContactInfoView(container.getContext());
        } else if (page instanceof LinkedActionWithTreeInfo) {
            view = new LeadGenQuestionsView(container.getContext());
        }
        this.host = (LeadGenFormHost) view;
        if (view != null) {
            container.addView(view);
            this.host.bindField((CopyBase) page, position, this.form.model, this.form.getBindingExtra(), this.form.getFields(), getPageCount());
            if (this.entry != null) {
                this.host.addPendingEntry(this.entry);
            }
        }
        return page;
    }

    /** Shows the page at index of the form, with the answers given so far. */
    public void showPage(FormData2 host, Map answers, int index) {
        this.form = host;
        if (this.host != null) {
            this.host.addPendingEntry(new LeadGenFormPendingInputEntry(host.model.getPendingKey(), index, answers));
        }
    }
}
