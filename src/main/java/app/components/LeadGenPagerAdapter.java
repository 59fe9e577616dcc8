package app.components;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The lead form pager's adapter: the form's pages (page data such as LeadGenFormDefinition or
 * ContactFormState) and the page view now shown. The page views are made by the form's card and
 * section views, which are not built yet, so instantiateItem adds none.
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
        this.pages.add(new ContactFormState());
    }

    public int getPageCount() {
        return this.pages.size();
    }

    @Override
    public int getCount() {
        return getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return this.pages.get(position);
    }

    /** Shows the page at index of the form, with the answers given so far. */
    public void showPage(FormData2 host, Map answers, int index) {
        this.form = host;
    }
}
