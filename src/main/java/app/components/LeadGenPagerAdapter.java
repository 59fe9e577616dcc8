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
 * The lead form pager's adapter: the form's pages (page data such as LinkedActionWithTreeInfo,
 * DisqualifyScreen, ContactFormState or the privacy pages' link blocks) and the page view now
 * shown. The context page (a LinkedActionWithTreeInfo) shows in a LeadGenQuestionsView, a
 * questions page (DisqualifyScreen) in a LeadGenQuestionsFormView, the contact page in a
 * LeadGenContactInfoView, the privacy page (LeadGenLinkBlockModelAlt) in a LeadGenFormCardView and
 * the new design's legal page (LeadGenLinkBlockModel) in a LeadGenFormSectionView.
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
        // The form opens on its context card when it has one: the card's title over the content
        // of the link's button.
        if (host != null && host.hasContextCard()) {
            LinkedActionWithTreeInfo context = new LinkedActionWithTreeInfo(host.actionLink, new PageContentInfo(host.actionLink, null), new ActionLinkData(host.actionLink));
            context.headerText = FormData2.getContextCard(host).title;
            this.pages.add(context);
        }
        // The form's sections, as the form logs them: the multiple choice flow always ends on its
        // legal page, another form on a privacy page when it has a disclaimer or legal texts and
        // no review screen.
        boolean mcqFlow = host != null && LeadFormGate.get(provider).isMcqFlowEnabled(host.model);
        boolean privacyPage = host != null && (mcqFlow || (!FormPredicates.isHighIntent(host.getFields())
                && (host.hasCustomDisclaimer() || FormPredicates.hasLegalContent(host))));
        // The advertiser's own questions go on a questions page, the contact details (name, email,
        // phone, ...) on the contact page, and the questions with a checkbox text (consent) on the
        // privacy page.
        ImmutableList.Builder custom = ImmutableList.builder();
        ImmutableList.Builder contactFields = ImmutableList.builder();
        ImmutableList.Builder checkboxes = ImmutableList.builder();
        if (host != null) {
            for (FormInputField field : host.model.fields) {
                if (privacyPage && field.label != null) {
                    checkboxes.add(field);
                } else {
                    (field.infoField == null || field.infoField == GraphQLLeadGenInfoField.CUSTOM ? custom : contactFields).add(field);
                }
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
        if (privacyPage) {
            LeadGenLogger logger = LeadGenLogger.getInstance(provider);
            ActionLinkData linkData = new ActionLinkData(host.actionLink);
            if (mcqFlow) {
                LeadGenLinkBlockModel legal = new LeadGenLinkBlockModel(host.actionLink, logger, LinkHandler.create(provider), null, null, linkData);
                legal.checkboxFields = checkboxes.build();
                this.pages.add(legal);
            } else {
                LeadGenLinkBlockModelAlt privacy = new LeadGenLinkBlockModelAlt(host.actionLink, logger, LinkHandler.create(provider), null, null, linkData);
                privacy.checkboxFields = checkboxes.build();
                privacy.questionPage = new FormDefinition();
                privacy.questionPage.questions = ImmutableList.copyOf(host.model.fields);
                this.pages.add(privacy);
            }
        }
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
     * the pending answers and shows it in the container.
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
        } else if (page instanceof LeadGenLinkBlockModelAlt) {
            view = new LeadGenFormCardView(container.getContext());
        } else if (page instanceof LeadGenLinkBlockModel) {
            view = new LeadGenFormSectionView(container.getContext());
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
