/*
 * Builds a vertical promo card from optional texts, a link, two optional actions and an optional
 * image, hiding every piece whose input is null or empty. viewFind is hidden when either the title
 * and subtitle pair or the body group is empty. An AnimationDrawable image replays each time the
 * card is displayed and each time it is tapped, through the shared static restartAnimations.
 */
package app.components;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.common.base.Strings;

public final class InstallPromoCard extends BaseSectionView {

	public ImageView imageView;

	public InstallPromoCard(Context context, ButtonActionHandler buttonActionHandler, Runnable runnable, String primaryActionButtonText, String secondaryActionButtonText, String title, String subtitle, String description, String footnote, SpannableString link, Drawable image) {
		super(context);

		inflateContent(2132345534);
		setOrientation(LinearLayout.VERTICAL);
		setBackground(new ColorDrawable(ColorResolver3.resolve(getContext(), ColorToken.BACKGROUND)));
		SectionView sectionView = (SectionView) ViewFinder.requireView(this, 2131364523);
		View viewFind = ViewFinder.requireView(this, 2131364519);
		FormTextView titleView = (FormTextView) ViewFinder.requireView(this, 2131364522);
		FormTextView subtitleView = (FormTextView) ViewFinder.requireView(this, 2131364521);
		FormTextView descriptionView = (FormTextView) ViewFinder.requireView(this, 2131364526);
		FormTextView footnoteView = (FormTextView) ViewFinder.requireView(this, 2131364525);
		FormTextView formTextViewFind5 = (FormTextView) ViewFinder.requireView(this, 2131364524);
		ActionButton actionButtonFind = (ActionButton) ViewFinder.requireView(this, 2131364510);
		ActionButton actionButtonFind2 = (ActionButton) ViewFinder.requireView(this, 2131364514);
		imageView = (ImageView) ViewFinder.requireView(this, 2131364520);
		// GONE rather than INVISIBLE, so a missing text takes no space.
		if (Strings.isNullOrEmpty(title)) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setText(title);
		}
		if (Strings.isNullOrEmpty(subtitle)) {
			subtitleView.setVisibility(View.GONE);
		} else {
			subtitleView.setText(subtitle);
		}
		// sectionView goes only when both header texts are empty; with a title and a null subtitle
		// it stays and only subtitleView hides.
		if (Strings.isNullOrEmpty(title) && Strings.isNullOrEmpty(subtitle)) {
			sectionView.setVisibility(View.GONE);
			viewFind.setVisibility(View.GONE);
		}
		// The body counts as empty when no description, footnote or link is given and neither
		// button has both its callback and its text.
		if (Strings.isNullOrEmpty(description) && Strings.isNullOrEmpty(footnote) && link == null && (buttonActionHandler == null || Strings.isNullOrEmpty(primaryActionButtonText)) && (runnable == null || Strings.isNullOrEmpty(secondaryActionButtonText))) {
			viewFind.setVisibility(View.GONE);
		}
		if (Strings.isNullOrEmpty(description)) {
			descriptionView.setVisibility(View.GONE);
		} else {
			descriptionView.setText(description);
		}
		if (Strings.isNullOrEmpty(footnote)) {
			footnoteView.setVisibility(View.GONE);
		} else {
			footnoteView.setText(footnote);
		}
		if (link == null) {
			formTextViewFind5.setVisibility(View.GONE);
		} else {
			formTextViewFind5.setText(link);
			// LinkMovementMethod makes the clickable spans in link respond to taps.
			formTextViewFind5.setMovementMethod(LinkMovementMethod.getInstance());
		}
		if (buttonActionHandler == null || Strings.isNullOrEmpty(primaryActionButtonText)) {
			actionButtonFind.setVisibility(View.GONE);
		} else {
			actionButtonFind.setText(primaryActionButtonText);
			// The forwarder hands the handler this button, not the clicked view.
			actionButtonFind.setOnClickListener(new ButtonClickForwarder(buttonActionHandler, actionButtonFind));
		}
		// A runnable without text, or text without a runnable, hides the secondary button just as
		// with the primary one.
		if (runnable == null || Strings.isNullOrEmpty(secondaryActionButtonText)) {
			actionButtonFind2.setVisibility(View.GONE);
		} else {
			actionButtonFind2.setOnClickListener(new RunnableClickListener(runnable));
			actionButtonFind2.setText(secondaryActionButtonText);
		}
		ImageView imageView = this.imageView;
		if (image != null) {
			imageView.setImageDrawable(image);
			this.imageView.setOnClickListener(new AnimationRestartClickListener());
		} else {
			imageView.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onDisplayed() {
		restartAnimations(this.imageView);
	}

	@Override
	public final void onReset() {
		// Nothing to do
	}

	/**
	 * Only AnimationDrawable images are touched. start() leaves an already running animation
	 * alone, so stopping first makes it replay from the first frame.
	 */
	public static void restartAnimations(ImageView imageView) {
		if (imageView == null || imageView.getDrawable() == null || !(imageView.getDrawable() instanceof AnimationDrawable)) {
			return;
		}
		((AnimationDrawable) imageView.getDrawable()).stop();
		((AnimationDrawable) imageView.getDrawable()).start();
	}
}
