package app.components;

import com.google.common.collect.ImmutableList;

/**
 * A page being created or updated, as the page creation steps hand it on through PageDataStore:
 * what the user entered so far, the page id once the page exists, and the logging keys of the
 * flow. Immutable; PageDraftBuilder makes a changed copy.
 */
public final class PageDraft {
    public final String pageId;
    public final String pageName;
    public final CategoryInfo superCategory;
    public final CategoryInfo subCategory;
    public final ImmutableList<WebsiteInput> categories;
    public final String referrer;
    public final String analyticsRef;
    public final String loggingSessionId;
    public final String pageAttribute;
    public final WebsiteInput websiteInput;
    public final String website;
    public final String address;
    public final String street;
    public final String city;
    public final String cityId;
    public final String zipcode;
    public final String addressExtra;
    public final String profilePhoto;
    public final String coverPhoto;

    public PageDraft(PageDraftBuilder builder) {
        this.pageId = builder.pageId;
        this.pageName = builder.pageName;
        this.superCategory = builder.superCategory;
        this.subCategory = builder.subCategory;
        this.categories = builder.categories;
        this.referrer = builder.referrer;
        this.analyticsRef = builder.analyticsRef;
        this.loggingSessionId = builder.loggingSessionId;
        this.pageAttribute = builder.pageAttribute;
        this.websiteInput = builder.websiteInput;
        this.website = builder.website;
        this.address = builder.address;
        this.street = builder.street;
        this.city = builder.city;
        this.cityId = builder.cityId;
        this.zipcode = builder.zipcode;
        this.addressExtra = builder.addressExtra;
        this.profilePhoto = builder.profilePhoto;
        this.coverPhoto = builder.coverPhoto;
    }
}
