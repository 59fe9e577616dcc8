package app.components;

import com.facebook.pages.common.pagecreation.PageCreationAndUpdationFragment;

/**
 * The page creation screen that follows the details step, opened with the draft's uuid. The
 * first commit holds none of its content, so it shows nothing of its own.
 */
public final class PageCreationFragment extends LifecycleFragment {
    public PageCreationAndUpdationFragment mCreationFragment;
}
