/*
 * Entry screen of the guard flow. It shows the user's avatar with an edit icon over a background,
 * then either moves on to a preview or change-photo screen or saves directly. onFirstCreate gets
 * its dependencies, styles the views, resolves a media URI only when the launch params are
 * guarded, starts the GuardLogger and creates the ShieldSession. onNextClick passes the session
 * owner, media id and logger session map on with request code 2. When that screen returns 1 or
 * RESULT_OK, onActivityResult closes this one with RESULT_OK. onSaveClick requests a session
 * behind a loading dialog, and back press cancels the logger.
 */
package com.facebook.wem.shield;

import app.components.AvatarView;
import app.components.ContextHelperProvider;
import app.components.UriResolver;
import app.components.DrawableHelper;
import app.components.MapHelper;
import app.components.StringProviders;
import app.components.LoadingDialog;
import app.components.GravityDrawable;
import app.components.ImageViewController;
import app.components.Injector;
import app.components.LazyBindings;
import app.components.GuardParams;
import app.components.LandingSessionCallback;
import app.components.LandingTitleBarListener;
import app.components.DrawableLoader;
import app.components.IconView;
import app.components.ValueProvider;
import app.components.NetworkRequester;
import app.components.GuardDependency;
import app.components.PixelConverter;
import app.components.ColorToken;
import app.components.ColorResolver;
import app.components.DisplayOptions;
import app.components.ShieldSession;
import app.components.GuardLogger;
import app.components.LandingSaveCallback;
import app.components.TitleBar;
import app.components.SizeProvider;
import app.components.BackgroundView;
import app.components.StyledTextView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.APAProvider;

public class ShieldLandingActivity extends FbFragmentActivity implements CallerContextable {
	public static final CallerContext callerContext = CallerContext.create(ChangePhotoActivity.class, "growth");
	public SecureContextHelper secureContextHelper;
	public AvatarView avatarView;
	/**
	 * Parsed once in onFirstCreate with the "guard_qp" key. It decides whether a media URI is
	 * resolved, how the logger is keyed and which screen onNextClick opens.
	 */
	private GuardParams launchParams;
	public UriResolver uriResolver;
	public GuardLogger guardLogger;
	public APAProvider mediaProvider;
	public NetworkRequester networkRequester;
	public ShieldSession shieldSession;
	/**
	 * Supplies the URI string that uriResolver turns into a sized media URI when the launch is
	 * guarded.
	 */
	public ValueProvider mediaUriSource;
	public SizeProvider sizeProvider;
	public LazyBindings contextProvider;

	@Override
	public final void onFirstCreate(Bundle savedInstanceState) {
		super.onFirstCreate(savedInstanceState);
		setContentView(2132345965);
		// Besides the fields set here, GuardDependency and DrawableHelper are fetched below with
		// their results discarded.
		final Injector fbInjector = Injector.get(this);
		this.contextProvider = new LazyBindings(1, fbInjector);
		this.mediaProvider = new APAProvider(fbInjector, 2273);
		this.mediaUriSource = StringProviders.get(fbInjector);
		this.secureContextHelper = ContextHelperProvider.get(fbInjector);
		this.guardLogger = GuardLogger.get(fbInjector);
		this.sizeProvider = SizeProvider.get(fbInjector);
		this.uriResolver = UriResolver.get(fbInjector);
		this.networkRequester = new NetworkRequester(fbInjector);
		GuardDependency.get(fbInjector);
		DrawableHelper.get(fbInjector);
		this.launchParams = new GuardParams(getIntent().getExtras(), "guard_qp");
		// The title bar may be absent from the layout, so it is configured only when found.
		final TitleBar titleBar = (TitleBar) findViewCompat(2131365828);
		if (titleBar != null) {
			titleBar.setTitle(2131896537);
			titleBar.setTitleBarListener(new LandingTitleBarListener(this));
		}

		BackgroundView backgroundView = (BackgroundView) findViewCompat(2131365827);
		// The loaded drawable gets its gravity changed only when it is one of the two types
		// handled below; any other type is set as the background unchanged.
		Drawable defaultBackground = DrawableLoader.load(this, 2131234738);
		// Pin the background to the top, stretched horizontally.
		if (defaultBackground instanceof GravityDrawable) {
			GravityDrawable gravityDrawable = (GravityDrawable) defaultBackground;
			// Gravity is rewritten only when it differs, marking the state dirty and invalidating
			// so the drawable redraws; an equal gravity skips both steps.
			if (gravityDrawable.state.gravity != 55) {
				gravityDrawable.state.gravity = 55;
				gravityDrawable.dirty = true;
				GravityDrawable.invalidate(gravityDrawable);
			}
		} else if (defaultBackground instanceof BitmapDrawable) {
			((BitmapDrawable) defaultBackground).setGravity(55);
		}

		backgroundView.setBackgroundDrawable(defaultBackground);
		findViewCompat(2131366704).setVisibility(0);
		StyledTextView titleView = (StyledTextView) findViewCompat(2131369130);
		titleView.setText(2131896538);
		// The avatar is resized to a square from one dimension resource and its margins are
		// cleared, overriding what the layout set.
		this.avatarView = (AvatarView) findViewCompat(2131365826);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.avatarView.getLayoutParams();
		int avatarSize = getResources().getDimensionPixelSize(2132148576);
		params.width = avatarSize;
		params.height = avatarSize;
		params.setMargins(0, 0, 0, 0);
		this.avatarView.setLayoutParams(params);
		// One view is hidden and the edit icon is shown with the drawable built by createDrawable.
		findViewById(2131369129).setVisibility(8);
		IconView pencilIcon = (IconView) findViewById(2131369128);
		pencilIcon.setVisibility(0);
		Drawable addPhotoDrawable = DrawableHelper.createDrawable(getResources(), 2131233941, 2131099834);
		pencilIcon.setImageDrawable(addPhotoDrawable);
		// The background is removed, so the controller's border frames the image: 5 converted to
		// pixels, in the overlay color.
		this.avatarView.setBackgroundDrawable(null);
		ImageViewController controller = this.avatarView.getController();
		DisplayOptions options = DisplayOptions.create();
		options.setBorder(ColorResolver.resolve(this, ColorToken.BACKGROUND_OVERLAY), PixelConverter.toPixels(5.0f));
		options.fadeEnabled = true;
		controller.setOptions(options);
		// Stays null unless the launch is guarded, in which case the session below is created with
		// a null media URI. When guarded, one size from sizeProvider serves as both width and
		// height.
		Uri mediaUri = null;
		if (this.launchParams.isGuarded()) {
			int mediaSize = this.sizeProvider.getSize();
			mediaUri = this.uriResolver.resolveUri((String) this.mediaUriSource.get(), mediaSize, mediaSize);
		}

		// The logger is keyed by the launch extras when present, otherwise by a key built from the
		// session id and session type; both paths use the "guard_bundle" tag.
		if (this.launchParams.extras != null) {
			this.guardLogger.initialize(this.launchParams.extras, "guard_bundle");
		} else {
			this.guardLogger.initialize(GuardLogger.buildKey(this.launchParams.sessionId, this.launchParams.sessionType), "guard_bundle");
		}

		// Start comes before createSession, which is handed the logger along with
		// LandingSessionCallback.
		this.guardLogger.start();
		this.shieldSession = this.mediaProvider.createSession(this.launchParams.sessionId, mediaUri, new LandingSessionCallback(this), this.guardLogger);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 2, the one onNextClick uses, is handled. Result 1, the preview's
		// cancel result, counts as success too; any other result leaves this screen open.
		if (requestCode == 2 && (resultCode == 1 || resultCode == Activity.RESULT_OK)) {
			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	@Override
	public final void onBackPressed() {
		// Logging is cancelled before the default back handling closes the activity.
		guardLogger.cancel();
		super.onBackPressed();
	}

	public void onNextClick(View view) {
		// useChangePhoto picks the next screen, and both screens receive the same extras, with
		// null in the third slot.
		Class activityClass = launchParams.useChangePhoto ? ChangePhotoActivity.class : PreviewActivity.class;
		Intent intent = new Intent(this, activityClass);
		GuardParams.putExtras(intent, shieldSession.owner, shieldSession.mediaId, null, MapHelper.toMap(guardLogger.sessionId));
		secureContextHelper.startActivityForResult(intent, 2, this);
	}

	public void onSaveClick(View view) {
		// The dialog is created and shown before the request, then handed to LandingSaveCallback
		// together with this activity.
		final LoadingDialog progressDialog = new LoadingDialog(this);
		progressDialog.setLoadingText(getResources().getString(2131891243));
		progressDialog.show();
		networkRequester.requestSession(true, guardLogger.getSessionToken(), new LandingSaveCallback(this, progressDialog));
	}
}
