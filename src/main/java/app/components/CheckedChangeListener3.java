package app.components;

import android.widget.CompoundButton;

/**
 * The website step's "not applicable" box: ticking it clears the website, and Next is enabled
 * while either holds something.
 */
public final class CheckedChangeListener3 implements CompoundButton.OnCheckedChangeListener {
    public final PageCreationWebsiteFragment fragment;

    public CheckedChangeListener3(PageCreationWebsiteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton box, boolean checked) {
        NotApplicableCheckedListener.apply(this.fragment.websiteEditText, checked, this.fragment.nextButton);
    }
}
