/*
 * Screen that hosts a ManagePostsFragment under a title bar whose title shows how many posts are
 * selected and whose one button is enabled only while something is selected and the action is
 * allowed. On first creation it sets the layout, installs the action bar, wires the cancel and
 * button listeners and shows the empty state, then either adds a fresh fragment or reattaches the
 * listener to the restored one. When the screen finishes, it reports RESULT_OK only if the
 * fragment has flagged a successful result.
 */
package com.facebook.timeline.postscuration;

import app.components.ActionBar;
import app.components.ActionBarHelper;
import app.components.ManagePostsActivityHolder;
import app.components.ManagePostsButtonListener;
import app.components.ManagePostsCancelListener;
import app.components.ManagePostsFragment;
import app.components.SessionNamed;
import app.components.TitleBarButtonBuilder;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

public class ManagePostsActivity extends FbFragmentActivity implements SessionNamed {
    private final ManagePostsActivityHolder managePostsListener =
            new ManagePostsActivityHolder(this);
    private ManagePostsFragment postsFragment;
    public ActionBar titleBar;

    /**
     * Static so listeners can refresh the bar with just the activity; it does nothing when the
     * layout produced no title bar, and it rebuilds the whole button list on each call.
     */
    public static void updateTitleAndButton(
            ManagePostsActivity activity,
            int selectedCount,
            boolean isActionEnabled) {
        if (activity.titleBar != null) {
            activity.titleBar.setTitle(StringLocaleUtil.format(
                    activity.getResources().getString(2131897525), selectedCount));
            ActionBar actionBar = activity.titleBar;
            // For example, 3 selected with the action enabled gives an enabled button, while 0
            // selected leaves it disabled whatever isActionEnabled is.
            boolean buttonEnabled = selectedCount > 0 && isActionEnabled;
            TitleBarButtonBuilder builder = TitleBarButtonSpec.newBuilder();
            builder.text = activity.getResources().getString(2131893259);
            builder.showText = true;
            builder.enabled = buttonEnabled;
            // Replaces the full spec list with one freshly built button, so earlier specs are
            // discarded.
            actionBar.setButtonSpecs(ImmutableList.of(builder.build()));
        }
    }

    @Override
    public final void onFirstCreate(Bundle savedInstanceState) {
        super.onFirstCreate(savedInstanceState);
        setContentView(2132346081);
        ActionBarHelper.install(this);
        titleBar = (ActionBar) findViewCompat(2131370004);
        if (titleBar != null) {
            titleBar.setCancelListener(new ManagePostsCancelListener(this));
            // Starts from zero selected with the button disabled, before the button listener is
            // attached.
            updateTitleAndButton(this, 0, false);
            titleBar.setButtonListener(new ManagePostsButtonListener(this));
        }
        // A null bundle means a fresh start; otherwise the fragment manager restores the fragment
        // itself, so it is looked up by container id rather than added a second time.
        if (savedInstanceState == null) {
            postsFragment = new ManagePostsFragment();
            postsFragment.listener = managePostsListener;
            FragmentTransaction transaction = BML().beginTransaction();
            transaction.add(2131366283, postsFragment);
            transaction.commit();
        } else {
            // The restored fragment comes back without its listener.
            postsFragment = (ManagePostsFragment) BML().findFragmentById(2131366283);
            if (postsFragment != null) {
                postsFragment.listener = managePostsListener;
            }
        }
    }

    @Override
    public final String getAnalyticsName() {
        return "profile_manage_posts";
    }

    @Override
    public final void finish() {
        // Without both a fragment and its resultOk flag, the result is left untouched before
        // finishing.
        if (postsFragment != null && postsFragment.resultOk) {
            setResult(RESULT_OK);
        }
        super.finish();
    }
}
