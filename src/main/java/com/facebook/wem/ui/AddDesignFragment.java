/*
 * A step of the profile design flow that lists overlays, lets the user pick one and completes the
 * flow according to the entry point in the shared PPSSFlowDataModel. onFragmentCreate gets its
 * dependencies, begins logging and restores any overlay list saved by A1K. A18 binds the views,
 * sets up the horizontal list and adapter, then fetches overlays, reselects the saved sticker or
 * selects the first item. selectOverlay clears the choice for the leading item or fetches the
 * chosen overlay, scrollToSelected finds the item matching the current sticker id, and
 * completeFlow returns the result.
 */
package com.facebook.wem.ui;

import app.components.AvatarView;
import app.components.StringUtil;
import app.components.Injector;
import app.components.OverlayController;
import app.components.OverlayAdapter;
import app.components.OverlayClickListener;
import app.components.PrimaryClickListener;
import app.components.SecondaryClickListener;
import app.components.OverlaysLoadCallback;
import app.components.SelectOverlayCallback;
import app.components.TitleBarBackListener;
import app.components.FutureCallbackBase;
import app.components.BundleExtras;
import app.components.HostFragmentCallback;
import app.components.NetworkRequester;
import app.components.ShieldSession;
import app.components.GuardLogger;
import app.components.SizeProvider;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.inject.APAProvider;

import java.util.ArrayList;
import java.util.List;

public final class AddDesignFragment extends BasePPSSFragment implements HostFragmentCallback, CallerContextable {
	public static final CallerContext callerContext = CallerContext.create(AddDesignFragment.class, "growth");
	public Button primaryButton;
	public Button secondaryButton;
	public AvatarView addOverlayView;
	public AvatarView watermarkView;
	public RecyclerView overlayList;
	public OverlayAdapter overlayAdapter;
	public TextView descriptionText;
	public View footerView;
	/**
	 * Entries are read as GSTModel. The list is restored from and saved to the
	 * "extra_overlay_list" bundle entry.
	 */
	public final List overlayItems = new ArrayList();
	public APAProvider mediaProvider;
	public NetworkRequester networkRequester;
	public GuardLogger guardLogger;
	public boolean hasLeadingItem;
	public PPSSFlowDataModel flowModel;
	public OverlayController overlayController;
	public SizeProvider sizeProvider;

	/**
	 * Both the title bar button and the primary button use this text: one string for the timeline
	 * change and design link entry points, another for every other entry point.
	 */
	private int getPrimaryButtonTextRes() {
		if (StringUtil.equal("timeline_change_profile_photo", this.flowModel.entryPoint)
		|| StringUtil.equal("profile_design_link", this.flowModel.entryPoint)) {
			return 2131886850;
		}

		return 2131887858;
	}

	/**
	 * Does nothing when getActivity() is null. Timeline change returns the sticker params under
	 * "result_overlay_fields". Design link commits the sticker through a new session. Both set
	 * RESULT_OK and finish. Any other entry point navigates to finish step 3 and keeps the host
	 * open.
	 */
	public static void completeFlow(AddDesignFragment addDesignFragment) {
		if (addDesignFragment.getActivity() == null) {
			return;
		}

		if (StringUtil.equal("timeline_change_profile_photo", addDesignFragment.flowModel.entryPoint)) {
			Intent resultIntent = new Intent();
			resultIntent.putExtra("result_overlay_fields", addDesignFragment.flowModel.stickerParams);
			addDesignFragment.getActivity().setResult(Activity.RESULT_OK, resultIntent);
		} else if (StringUtil.equal("profile_design_link", addDesignFragment.flowModel.entryPoint)) {
			// Without a sticker, the design link shows a toast and returns early, leaving the
			// activity open and its result unset.
			if (addDesignFragment.flowModel.stickerParams == null) {
				Toast.makeText(addDesignFragment.getContext(), 2131893829, Toast.LENGTH_SHORT).show();
				return;
			}

			// The session gets no callback and is committed right away with the flow's
			// guardEnabled flag; the watermark event is logged whatever that flag is.
			ShieldSession session = addDesignFragment.mediaProvider.createSession(addDesignFragment.flowModel.sessionId, addDesignFragment.flowModel.photoUri, null, addDesignFragment.guardLogger);
			session.commit(addDesignFragment.getActivity(), addDesignFragment.flowModel.stickerParams, addDesignFragment.flowModel.guardEnabled);
			GuardLogger.logEvent(addDesignFragment.guardLogger, "fb4a_guard_watermark_enabled", addDesignFragment.guardLogger.sessionId);
			addDesignFragment.getActivity().setResult(Activity.RESULT_OK);
		} else {
			addDesignFragment.navigateTo(new PPSSStepFinishIntent(3));
			return;
		}

		addDesignFragment.getActivity().finish();
	}

	/**
	 * Skips the leading item, null entries and items missing the nested model or its string field,
	 * and compares the rest with the current sticker id. The first match becomes the adapter's
	 * selection, is applied through selectOverlay and scrolled into view; without a match nothing
	 * changes. The caller must ensure stickerParams is non-null, as A18 does before calling.
	 */
	public static void scrollToSelected(AddDesignFragment addDesignFragment) {
		for (int i = addDesignFragment.hasLeadingItem ? 1 : 0; i < addDesignFragment.overlayItems.size(); i++) {
			Object obj = addDesignFragment.overlayItems.get(i);
			if (obj == null) {
				continue;
			}

			if (((GSTModel) obj).getModelField(900) == null
			|| ((GSTModel) obj).getModelField(900).getStringField(242) == null) {
				continue;
			}

			if (StringUtil.equal(addDesignFragment.flowModel.stickerParams.getId(), ((GSTModel) obj).getModelField(900).getStringField(242))) {
				final AddDesignFragment fragment = addDesignFragment;
				final int position = i;
				final OverlayAdapter overlayAdapter = fragment.overlayAdapter;
				overlayAdapter.selectedIndex = position;
				overlayAdapter.notifyDataSetChanged();
				selectOverlay(addDesignFragment, i);
				addDesignFragment.overlayList.scrollToPosition(i);
				return;
			}
		}
	}

	/**
	 * For index 0 with a leading item, it clears the sticker and overlay model, removes the
	 * watermark preview and nulls the logger's watermark_id, with no network call. Any other index
	 * fetches the overlay by the item's nested string field at sizeProvider's size, and
	 * SelectOverlayCallback handles the result. Example: with a leading item, i = 2 fetches
	 * overlayItems.get(2), the second real overlay.
	 */
	public static void selectOverlay(AddDesignFragment addDesignFragment, int i) {
		// The leading item stands for "no overlay".
		if (i == 0 && addDesignFragment.hasLeadingItem) {
			final AddDesignFragment fragment = addDesignFragment;
			fragment.flowModel.stickerParams = null;
			fragment.flowModel.overlayModel = null;
			fragment.overlayController.clear(fragment.watermarkView);
			fragment.guardLogger.sessionId.put("watermark_id", null);
			return;
		}

		final AddDesignFragment fragment = addDesignFragment;
		final int i2 = i;
		fragment.networkRequester.fetchOverlay(((GSTModel) fragment.overlayItems.get(i2)).getModelField(900).getStringField(242), fragment.sizeProvider.getSize(), FutureCallbackBase.create(new SelectOverlayCallback(fragment)));
	}

	@Override
	public final void A1K(Bundle outState) {
		super.A1K(outState);
		BundleExtras.putList(outState, "extra_overlay_list", this.overlayItems);
	}

	@Override
	public final void onFragmentCreate(Bundle savedInstanceState) {
		super.onFragmentCreate(savedInstanceState);
		final Injector fbInjector = Injector.get(getContext());
		this.guardLogger = GuardLogger.get(fbInjector);
		this.flowModel = PPSSFlowDataModel.get(fbInjector);
		this.overlayController = OverlayController.get(fbInjector);
		this.networkRequester = new NetworkRequester(fbInjector);
		this.mediaProvider = new APAProvider(fbInjector, 2273);
		this.sizeProvider = SizeProvider.get(fbInjector);
		this.guardLogger.begin(GuardLogger.buildKey(this.flowModel.sessionId, this.flowModel.entryPoint), this.flowModel.referrer, "add_overlay");
		// Design link flows have no leading "no overlay" item, so index 0 there is a real overlay.
		this.hasLeadingItem = !StringUtil.equal("profile_design_link", this.flowModel.entryPoint);
		List savedItems = BundleExtras.getList(savedInstanceState, "extra_overlay_list");
		// Restored items are appended to the still empty list; a null or empty saved list leaves
		// it empty, so A18 fetches fresh overlays.
		if (savedItems != null && !savedItems.isEmpty()) {
			this.overlayItems.addAll(savedItems);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(2132346519, container, false);
	}

	@Override
	public final void A18() {
		super.A18();
		this.primaryButton = (Button) findViewById(2131367942);
		this.secondaryButton = (Button) findViewById(2131368908);
		this.addOverlayView = (AvatarView) findViewById(2131367998);
		this.watermarkView = (AvatarView) findViewById(2131366989);
		this.overlayList = (RecyclerView) findViewById(2131368987);
		this.descriptionText = (TextView) findViewById(2131363627);
		this.footerView = findViewById(2131369126);
		if (this.titleBar != null) {
			this.titleBar.setTitle(2131886867);
		}

		setTitleBarButton(getPrimaryButtonTextRes(), new TitleBarBackListener(this), true);
		this.primaryButton.setText(getPrimaryButtonTextRes());
		this.primaryButton.setOnClickListener(new PrimaryClickListener(this));
		this.secondaryButton.setText(2131895252);
		this.secondaryButton.setOnClickListener(new SecondaryClickListener(this));
		// The secondary button is visible only for the design link entry point.
		this.secondaryButton.setVisibility(StringUtil.equal("profile_design_link", this.flowModel.entryPoint) ? 0 : 8);
		// Without guard, the add-overlay view loses its background and the footer is hidden.
		if (!this.flowModel.guardEnabled) {
			this.addOverlayView.setBackgroundResource(0);
			this.footerView.setVisibility(8);
		}

		this.descriptionText.setText(2131886866);
		this.overlayController.attach(this.addOverlayView, "add_overlay");
		this.overlayController.clear(this.watermarkView);
		this.overlayList.A0U = true;
		getContext();
		// The list lays out horizontally and is not reversed.
		this.overlayList.setLayoutManager(new LinearLayoutManager(0, false));
		this.overlayAdapter = new OverlayAdapter(this.overlayItems, new OverlayClickListener(this), callerContext);
		// The controller gets the same adapter instance that the list is given below.
		this.overlayController.adapter = this.overlayAdapter;
		// The adapter gets the flow's photo only when it is set and not Uri.EMPTY.
		if (this.flowModel.photoUri != null && !Uri.EMPTY.equals(this.flowModel.photoUri)) {
			this.overlayAdapter.imageUri = this.flowModel.photoUri;
			this.overlayAdapter.notifyDataSetChanged();
		}

		this.overlayList.setAdapter(this.overlayAdapter);
		// There are three start states. An empty list triggers a fetch sized by a dimension
		// resource. Restored items with a sticker reselect it. Restored items without one select
		// index 0, the leading item when present.
		if (this.overlayItems.isEmpty()) {
			this.networkRequester.fetchOverlays(getResources().getDimensionPixelSize(2132148351), FutureCallbackBase.create(new OverlaysLoadCallback(this)));
		} else if (this.flowModel.stickerParams != null) {
			scrollToSelected(this);
		} else {
			this.overlayAdapter.selectedIndex = 0;
			this.overlayAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public final void onFragmentStart() {
		super.onFragmentStart();
		// The logger is started on every fragment start, not only the first.
		this.guardLogger.start();
	}

	@Override
	public final boolean onBackPressed() {
		this.guardLogger.cancel();
		return false;
	}
}
