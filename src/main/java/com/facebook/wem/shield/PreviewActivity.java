/*
 * Shows a preview of the guarded profile media and lets the user confirm or cancel it.
 * onFirstCreate reads GuardParams from the launch intent, starts the GuardLogger, builds the
 * PreviewLayout and creates a ShieldSession for the media URI. When sticker params are present, it
 * loads the sticker image into the right-hand view, with the thumbnail as a low-resolution
 * request. onPrimaryClick either requests a session behind a loading dialog or commits the session
 * and calls logAndFinish, which logs the enabled mode and returns RESULT_OK. onSecondaryClick
 * cancels logging and returns result code 1.
 */
package com.facebook.wem.shield;

import app.components.RemoteImageView;
import app.components.StringUtil;
import app.components.DrawableHelper;
import app.components.MapHelper;
import app.components.LoadingDialog;
import app.components.ImageRequestFactory;
import app.components.ImageControllerBuilder;
import app.components.ImageViewController;
import app.components.Injector;
import app.components.LazyBindings;
import app.components.ToastHelper;
import app.components.PreviewLayout;
import app.components.GuardParams;
import app.components.PreviewSaveCallback;
import app.components.PreviewSessionCallback;
import app.components.PreviewTitleBarListener;
import app.components.NetworkRequester;
import app.components.DisplayOptions;
import app.components.StringConstants;
import app.components.ShieldSession;
import app.components.GuardLogger;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.APAProvider;
import com.facebook.photos.creativeediting.model.StickerParams;

import java.util.HashMap;

public class PreviewActivity extends FbFragmentActivity implements CallerContextable {
	/**
	 * Shared caller context tagged "growth", attached to the sticker image request built in
	 * onFirstCreate.
	 */
	public static final CallerContext callerContext = CallerContext.create(PreviewActivity.class, "growth");
	public APAProvider mediaProvider;
	public ImageControllerBuilder statsLogger;
	public DrawableHelper mediaHelper;
	public NetworkRequester networkRequester;
	public PreviewLayout dialog;
	public ShieldSession shieldSession;
	public LazyBindings contextProvider;
	public GuardLogger guardLogger;
	/**
	 * Taken from the launch params in onFirstCreate; null means no sticker, which skips the
	 * right-hand image load and can send onPrimaryClick down the network branch.
	 */
	private StickerParams stickerParams;

	/**
	 * Static helper taking the activity as argument. It logs one of two events, chosen by
	 * isWatermarkEnabled, under the logger's session id, and sets RESULT_OK before finish so the
	 * launching screen sees success.
	 */
	public static void logAndFinish(PreviewActivity previewActivity) {
		if (previewActivity.guardLogger.isWatermarkEnabled()) {
			GuardLogger.logEvent(previewActivity.guardLogger, "fb4a_guard_watermark_enabled", previewActivity.guardLogger.sessionId);
		} else {
			GuardLogger.logEvent(previewActivity.guardLogger, "fb4a_guard_guard_enabled", previewActivity.guardLogger.sessionId);
		}

		previewActivity.setResult(Activity.RESULT_OK);
		previewActivity.finish();
	}

	@Override
	public final void onFirstCreate(Bundle savedInstanceState) {
		super.onFirstCreate(savedInstanceState);
		setContentView(2132346172);
		// Every dependency comes from this injector, and all are set before the intent is parsed
		// because guardLogger is already needed on the error path below.
		Injector fbInjector = Injector.get(this);
		this.contextProvider = new LazyBindings(1, fbInjector);
		this.mediaProvider = new APAProvider(fbInjector, 2273);
		this.guardLogger = GuardLogger.get(fbInjector);
		this.networkRequester = new NetworkRequester(fbInjector);
		this.statsLogger = ImageControllerBuilder.get(fbInjector);
		this.mediaHelper = DrawableHelper.get(fbInjector);
		// Holds the parsed extras, media URI, session id, thumbnail URI and sticker params used
		// for the rest of the setup; null is passed as the second argument here.
		GuardParams params = new GuardParams(getIntent().getExtras(), null);
		// The logger is initialized and started before the URI check, so the error below is logged
		// within this session.
		this.guardLogger.initialize(params.extras, "preview");
		this.guardLogger.start();
		Uri mediaUri = params.mediaUri;
		// A null URI and a URI with an empty string are both rejected: a toast is shown, an error
		// is logged and the activity finishes, leaving dialog and shieldSession null.
		if (mediaUri == null || StringUtil.isNullOrEmpty(mediaUri.toString())) {
			((ToastHelper) Injector.getInstance(0, 41725, this.contextProvider)).show(getString(2131895262), 1);
			this.guardLogger.logError("Received an null or empty mediaUri when entering preview");
			finish();
			return;
		}

		this.dialog = new PreviewLayout(this);
		this.dialog.configureTitleBar(this, 2131895265, 2131895261, true, new PreviewTitleBarListener(this));
		// The title text depends on the mode: one string when watermark is enabled, another
		// otherwise.
		this.dialog.titleText.setText(this.guardLogger.isWatermarkEnabled() ? 2131895264 : 2131895263);
		this.dialog.leftButton.setText(2131895261);
		this.dialog.rightButton.setText(2131895252);
		// The preview hides the list and header, leaving the title bar, the two buttons and the
		// two image views.
		this.dialog.recyclerView.setVisibility(View.GONE);
		this.dialog.headerView.setVisibility(View.GONE);

		// Each image view gets its own DisplayOptions instance with fading turned on.
		ImageViewController rightController = this.dialog.rightImageView.getController();
		DisplayOptions rightOptions = DisplayOptions.create();
		rightOptions.fadeEnabled = true;
		rightController.setOptions(rightOptions);
		ImageViewController leftController = this.dialog.leftImageView.getController();
		DisplayOptions leftOptions = DisplayOptions.create();
		leftOptions.fadeEnabled = true;
		leftController.setOptions(leftOptions);

		this.dialog.applyIconStyle(getResources());
		// The session uses the params' session id and media URI; PreviewSessionCallback receives
		// its results, with this activity as target.
		this.shieldSession = this.mediaProvider.createSession(params.sessionId, params.mediaUri, new PreviewSessionCallback(this), this.guardLogger);
		this.stickerParams = params.stickerParams;
		// Only with sticker params is the right view loaded. The shared builder is reset first so
		// settings from an earlier build are not carried over; the thumbnail becomes the
		// low-resolution request and the sticker's image URI the main request.
		if (this.stickerParams != null) {
			RemoteImageView view = this.dialog.rightImageView;
			ImageControllerBuilder statsLogger = this.statsLogger;
			statsLogger.reset();
			statsLogger.setCallerContext(callerContext);
			statsLogger.lowResImageRequest = ImageRequestFactory.fromUri(params.thumbnailUri);
			statsLogger.setImageRequest(ImageRequestFactory.fromUri(this.stickerParams.getImageUri()));
			view.setRequest(statsLogger.build());
		}
	}

	/**
	 * Reads an identity token from the logger's session map under a constant key. When the session
	 * owner equals that token and there is no sticker, it shows a loading dialog and requests a
	 * session with the logger's token, handing the dialog to PreviewSaveCallback. Otherwise it
	 * commits directly and finishes.
	 */
	public void onPrimaryClick(View view) {
		final String identityToken = (String) ((HashMap) MapHelper.toMap(this.guardLogger.sessionId)).get(StringConstants.getConstString(738));
		if (this.shieldSession.owner.equals(identityToken) && this.stickerParams == null) {
			LoadingDialog progressDialog = new LoadingDialog(this);
			progressDialog.setLoadingText(getResources().getString(2131891243));
			progressDialog.show();
			this.networkRequester.requestSession(true, this.guardLogger.getSessionToken(), new PreviewSaveCallback(this, progressDialog));
			return;
		}

		// Reached when the owner differs from the token or a sticker is present; the sticker
		// params may therefore be null here.
		this.shieldSession.commit(this, this.stickerParams, true);
		logAndFinish(this);
	}

	/**
	 * Cancels the logger session and returns result code 1, which the landing screen's
	 * onActivityResult treats the same as RESULT_OK.
	 */
	public void onSecondaryClick(View view) {
		this.guardLogger.cancel();
		setResult(1);
		finish();
	}
}
