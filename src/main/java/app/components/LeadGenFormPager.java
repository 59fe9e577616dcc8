/*
 * Keeps the page position and the collected answers for a lead form shown in a ViewPager, moves
 * between pages, and takes answers from the page host as each page is validated. The constructor
 * wires the adapter and the event listeners to the shared dispatcher, and restores position and
 * answers from a pending-input entry when one is given. evaluateCurrentPage saves answers only on
 * a VALID result. goNext and goBack update currentIndex first, then pass it to both the ViewPager
 * and the adapter. The isCurrent*Page checks test the type of the adapter's page at currentIndex.
 */
package app.components;

import androidx.viewpager.widget.ViewPager;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LeadGenFormPager {
    public final ViewPager pager;
    /**
     * Answers keyed by field key, merged from validated pages and any restored entry; a later
     * value for a key replaces the earlier one.
     */
    public final Map answers;
    /**
     * Inputs kept apart from answers and filled only from privacy and legal pages.
     */
    public final Map extraAnswers;
    private final PageEventListener eventListener;
    public FormData2 host;
    private EventDispatcher navListener;
    public LeadGenPagerAdapter adapter;
    public int currentIndex;
    public String currentPageId;
    public LeadGenLogger logger;

    /**
     * Both listeners are registered on the dispatcher before the adapter is built. A restored
     * pageIndex is used as given, and screen-shown logging runs last so it sees the final index.
     */
    public LeadGenFormPager(APAProviderShape0S0000000 provider, EventDispatcher eventBus, ViewPager viewPager, FormData2 host,
            LeadGenFormPendingInputEntry entry, LeadGenLogger logger) {
        this.answers = new HashMap();
        this.extraAnswers = new HashMap();
        NavigationListener navigationListener = new NavigationListener();
        this.eventListener = new PageEventHandler();
        this.pager = viewPager;
        this.host = host;
        this.navListener = eventBus;
        this.logger = logger;
        ((EventDispatcher) eventBus).register(navigationListener);
        ((EventDispatcher) this.navListener).register(this.eventListener);
        this.adapter = new LeadGenPagerAdapter(provider, this.host, entry);
        // Keeps three pages on each side of the current one alive in the ViewPager.
        this.pager.setOffscreenPageLimit(3);
        this.pager.setAdapter(this.adapter);
        this.currentIndex = 0;
        this.currentPageId = null;
        if (entry != null) {
            this.currentIndex = entry.pageIndex;
            this.answers.putAll(entry.answers);
        }
        this.pager.setCurrentItem(this.currentIndex);
        this.logger.logScreenShown(this);
    }

    /**
     * Does nothing for a null list. Entries whose field is null are skipped, and a repeated key
     * keeps the last value.
     */
    public static void addAnswers(LeadGenFormPager formPager, List list) {
        if (list != null) {
            for (FieldModel fieldModel : (List<FieldModel>) list) {
                FormInputField field = fieldModel.field;
                if (field != null) {
                    formPager.answers.put(field.key, fieldModel.value);
                }
            }
        }
    }

    /**
     * Returns UNKNOWN when the adapter has no host. Any result other than VALID leaves answers,
     * extraAnswers and currentPageId unchanged.
     */
    public final FormFieldType evaluateCurrentPage() {
        LeadGenFormHost page = this.adapter.host;
        if (page == null) {
            return FormFieldType.UNKNOWN;
        }
        FormFieldType result = page.selectOption(this.currentIndex);
        if (result == FormFieldType.VALID) {
            addAnswers(this, page.getPendingEntries());
            if (this.isCurrentPrivacyPage() || this.isCurrentLegalPage()) {
                this.extraAnswers.putAll(page.getInputs());
            }
            if ((page instanceof PrivacyPage)) {
                this.currentPageId = ((PrivacyPage) page).pageId;
            }
        }
        return result;
    }

    public final void goNext() {
        // Stops at the last page. With 5 pages, index 3 moves to 4 while index 4 stays put. With
        // no pages the test is 0 < -1, so nothing happens.
        if (this.currentIndex < (this.adapter.getPageCount() - 1)) {
            int index = ++this.currentIndex;
            this.pager.setCurrentItem(index, true);
            // The adapter receives the new index together with the answers collected so far.
            this.adapter.showPage(this.host, this.answers, this.currentIndex);
        }
    }

    public final boolean isCurrentQuestionPage() {
        return (this.adapter.pages.get(this.currentIndex) instanceof PageContentDetails);
    }

    public final boolean isCurrentPrivacyPage() {
        return (this.adapter.pages.get(this.currentIndex) instanceof LeadGenLinkBlockModelAlt);
    }

    public final boolean isLastPage() {
        return this.currentIndex == (this.adapter.getPageCount() - 1);
    }

    public final boolean isCurrentMcqStylePage() {
        return (this.adapter.pages.get(this.currentIndex) instanceof LinkedActionInfo);
    }

    public final boolean isCurrentLegalPage() {
        return (this.adapter.pages.get(this.currentIndex) instanceof LeadGenLinkBlockModel);
    }

    /**
     * Returns false and changes nothing on the first page; otherwise it steps back one page and
     * returns true.
     */
    public final boolean goBack() {
        int index = this.currentIndex;
        if (index > 0) {
            this.currentIndex = index - 1;
            this.pager.setCurrentItem(this.currentIndex, true);
            this.adapter.showPage(this.host, this.answers, this.currentIndex);
            return true;
        }
        return false;
    }
}
