/*
 * Holds one mutable field for each PageDraft field, and PageDraft's constructor reads them all. A
 * step copies a saved draft here, changes the fields it owns and builds a new draft, which leaves
 * the stored one as it was.
 */
package app.components;

import com.google.common.collect.ImmutableList;

/**
 * Builds a PageDraft, empty or as a copy of another to change some of its fields.
 */
public final class PageDraftBuilder {
    public String pageId;
    public String pageName;
    public CategoryInfo superCategory;
    public CategoryInfo subCategory;
    public ImmutableList<WebsiteInput> categories;
    public String referrer;
    public String analyticsRef;
    public String loggingSessionId;
    public String pageAttribute;
    public WebsiteInput websiteInput;
    public String website;
    public String address;
    public String street;
    public String city;
    public String cityId;
    public String zipcode;
    public String addressExtra;
    public String profilePhoto;
    public String coverPhoto;

    /**
     * Leaves every field null until the caller sets it.
     */
    public PageDraftBuilder() {
    }

    /**
     * Assigns each of the draft's nineteen fields by reference, so a draft built from an unchanged
     * builder has the same values and shares the same list and objects. A null draft throws
     * NullPointerException at the first read.
     */
    public PageDraftBuilder(PageDraft draft) {
        this.pageId = draft.pageId;
        this.pageName = draft.pageName;
        this.superCategory = draft.superCategory;
        this.subCategory = draft.subCategory;
        this.categories = draft.categories;
        this.referrer = draft.referrer;
        this.analyticsRef = draft.analyticsRef;
        this.loggingSessionId = draft.loggingSessionId;
        this.pageAttribute = draft.pageAttribute;
        this.websiteInput = draft.websiteInput;
        this.website = draft.website;
        this.address = draft.address;
        this.street = draft.street;
        this.city = draft.city;
        this.cityId = draft.cityId;
        this.zipcode = draft.zipcode;
        this.addressExtra = draft.addressExtra;
        this.profilePhoto = draft.profilePhoto;
        this.coverPhoto = draft.coverPhoto;
    }
}
