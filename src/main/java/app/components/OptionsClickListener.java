package app.components;

import android.view.View;

import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/**
 * A click on a city option of the details step: the city becomes the address's city, its name
 * shows in the city field, and the options close.
 */
public final class OptionsClickListener implements View.OnClickListener {
    public final PageCreationDetailsFragment fragment;

    public OptionsClickListener(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        WebsiteInput city = (WebsiteInput) view.getTag();
        this.fragment.selectedCityId = city.id;
        this.fragment.mTypingFromCode = true;
        this.fragment.mAddressSubView2.setText(city.name);
        this.fragment.mTypingFromCode = false;
        ((View) this.fragment.mOptionsList).setVisibility(View.GONE);
    }
}
