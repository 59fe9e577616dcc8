package app.components;

import com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationWelcomeFragment;

/**
 * The welcome screen's header for the page its pager shows (index).
 */
public final class HeaderComponent extends LithoComponent {
    public int index;
    public PageCreationWelcomeFragment fragment;

    public HeaderComponent() {
        super("HeaderComponent");
    }
}
