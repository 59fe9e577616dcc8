package app.components;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationWelcomeFragment;

/**
 * Start on the welcome screen: opens the name step, as the first step, over the draft that the
 * welcome screen stored under its session id.
 */
public final class WelcomeButtonClickListener implements View.OnClickListener {
    public final PageCreationWelcomeFragment fragment;

    public WelcomeButtonClickListener(PageCreationWelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Bundle arguments = new Bundle();
        arguments.putString("page_creation_fragment_uuid", this.fragment.sessionId);
        arguments.putBoolean("is_page_name_first_step", true);
        PageCreationNameFragment nameFragment = new PageCreationNameFragment();
        nameFragment.setArguments(arguments);
        ((Fragment) this.fragment).A0Q.beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out)
                .replace(((Fragment) this.fragment).A0E, nameFragment)
                .addToBackStack(null)
                .commit();
    }
}
