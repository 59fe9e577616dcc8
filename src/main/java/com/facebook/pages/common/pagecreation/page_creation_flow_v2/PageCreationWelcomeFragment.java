/*
 * Runs the welcome step of page creation. onFragmentCreated builds the service scope, turns the
 * referrer, page name and category arguments into a PageDraft saved under a fresh sessionId, and
 * logs the step start. onCreateView picks a layout from gatekeeper flags, and onViewCreated wires
 * the welcome text link and the action button and, depending on the same flags, a ViewPager with a
 * header or LithoView components, then logs a view event. A18 styles the host's title bar. The
 * injector set in onFragmentCreated backs every service lookup, and the draft, when present, feeds
 * every analytics call, including the one made on back press.
 */
package com.facebook.pages.common.pagecreation.page_creation_flow_v2;

import app.components.LithoComponent;
import app.components.LithoContext;

import app.components.ActionButton;
import app.components.ActivityEvent;
import app.components.AnalyticsLogger4;
import app.components.Constants2;
import app.components.ColorResolver3;
import app.components.ColorToken;
import app.components.ExperimentHolder2;
import app.components.EventLogger;
import app.components.FeedIntentBuilderFactory;
import app.components.FormTextView;
import app.components.GatekeeperReader;
import app.components.HeaderComponent;
import app.components.HostFragmentCallback;
import app.components.LifecycleFragment;
import app.components.PageCreationLogger;
import app.components.PageCreationTitleBarView;
import app.components.PageDraft;
import app.components.PageDraftBuilder;
import app.components.PageDataStore;
import app.components.ProviderHandle;
import app.components.ScopedProvider;
import app.components.ServiceLocator;
import app.components.TitleBarButtonBuilder;
import app.components.TitleBarColorizer;
import app.components.TitleBarView;
import app.components.UuidGenerator;
import app.components.ViewModeComponent;
import app.components.WebsiteInput;
import app.components.WebsiteInputBuilder;
import app.components.WelcomeButtonClickListener;
import app.components.WelcomeClickableSpan;
import app.components.WelcomeComponent;
import app.components.WelcomePageChangeListener;
import app.components.WelcomePagerAdapter;
import app.components.TitleBarClickListener;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.litho.LithoView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class PageCreationWelcomeFragment extends LifecycleFragment implements HostFragmentCallback, CallerContextable 
{
  public AnalyticsLogger4 analyticsLogger;
  /**
   * Starts at Constants2.DEFAULT_VIEW_MODE and is passed to ViewModeComponent in onViewCreated
   * unless other code changes it first.
   */
  public Integer viewMode;
  public PageDataStore draftStore;
  public PageDraft draft;
  public LithoContext lithoContext;
  /**
   * Scope behind every ServiceLocator.getService call here; it is created in onFragmentCreated, so
   * onCreateView, A18 and onViewCreated all rely on that method having run first.
   */
  public ScopedProvider injector;
  public PageCreationTitleBarView titleBar;
  /**
   * sessionId keys the saved draft; userSessionKey becomes the draft's loggingSessionId. Both stay
   * null when the fragment has no arguments.
   */
  public String sessionId;
  private String userSessionKey;
  
  /**
   * Assigned only when the pager gatekeeper is enabled; otherwise it stays null.
   */
  public ViewPager viewPager;

  public IFeedIntentBuilder feedIntentBuilder;

  public PageCreationWelcomeFragment() 
  {
    viewMode = Constants2.DEFAULT_VIEW_MODE;
  }

  /**
   * Re-renders the header for the given pager position. lithoContext must already be set by
   * onViewCreated, or this throws NullPointerException.
   */
  public static void updateHeader(PageCreationWelcomeFragment fragment, int position) 
  {
    LithoView headerLithoView = (LithoView) fragment.findViewById(2131370532);
    LithoContext mainContext = fragment.lithoContext;
    HeaderComponent headerComponent = new HeaderComponent();
    LithoComponent rootComponent = mainContext.scopedComponent;
    // key is copied only when mainContext.scopedComponent exists; otherwise the component keeps its own parentKey.
    if (rootComponent != null) 
    {
      headerComponent.parentKey = rootComponent.key;
    }
    headerComponent.index = position;
    headerComponent.fragment = fragment;
    // A fresh component is built on every call, so the header reflects only the latest position
    // passed in.
    headerLithoView.A0d(headerComponent);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
  {
    // The layout depends on which gatekeeper variant is enabled
    if (((GatekeeperReader) ((ExperimentHolder2) ServiceLocator.getService(3, 24754, injector)).gatekeepers).isEnabled(283399122258467L))
    {
      return inflater.inflate(2132346304, container, false);
    }

    // Reached only when the first flag is off, so if both flags are enabled the first layout wins.
    if (((GatekeeperReader) ((ExperimentHolder2) ServiceLocator.getService(3, 24754, injector)).gatekeepers).isEnabled(283399122324004L))
    {
      return inflater.inflate(2132346305, container, false);
    }
    // Default layout when neither flag is enabled.
    return inflater.inflate(2131558466, container, false);
  }

  @Override
  public final void A18()
   {
    super.A18();
    // Title bar setup is skipped entirely when getActivity() returns null, because its window is needed
    // for the status bar color.
    if (this.getActivity() != null) 
    {
      ProviderHandle providerHandle = (ProviderHandle) ServiceLocator.getService(0, 10182, injector);
      // Setup runs only when a handle exists and provides a PageCreationTitleBarView; any other
      // title bar is left untouched.
      if (providerHandle != null && providerHandle.get() instanceof PageCreationTitleBarView)
      {
        titleBar = (PageCreationTitleBarView) ((ProviderHandle) ServiceLocator.getService(0, 10182, injector)).get();
        titleBar.setStatusBarColor(this.getActivity().getWindow(), Color.parseColor("#D8D5CD"));
        TitleBarView titleBarView = titleBar;
        // The height field is written directly, so invalidate and requestLayout are needed for the
        // new height to be redrawn and measured.
        titleBarView.titleBarHeight = this.getResources().getDimensionPixelSize(2132148304);
        titleBarView.invalidate();
        titleBarView.requestLayout();
        titleBar.setShadowVisible(false);
        titleBar.setHasBackButton(false);
        TitleBarButtonBuilder titleBarButtonBuilder = TitleBarButtonSpec.newBuilder();
        titleBarButtonBuilder.iconResId = 2131232314;
        TitleBarButtonSpec titleBarButtonSpec = titleBarButtonBuilder.build();
        ImmutableList buttons;
        // If build yields null, the title bar gets an empty button list instead of a list holding
        // null.
        if (titleBarButtonSpec == null) 
        {
          buttons = ImmutableList.of();
        } 
        else 
        {
          buttons = ImmutableList.of(titleBarButtonSpec);
        }
        titleBar.setButtons(buttons);
        PageCreationTitleBarView titleBarView2 = titleBar;
        // The BACKGROUND token is resolved against the title bar's own context.
        int resolved = ColorResolver3.resolve(titleBarView2.getContext(), ColorToken.BACKGROUND);
        TitleBarColorizer titleBarColorizer = titleBarView2.classify;

        // With no colorizer the resolved colour is simply dropped.
        if (titleBarColorizer != null) 
        {
          titleBarColorizer.setColor(resolved);
        }
        titleBar.setOnBackListener(new TitleBarClickListener(this.getActivity()));
      }
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) 
  {
    super.onViewCreated(view, savedInstanceState);

    // Throws NullPointerException if the fragment has no context at this point.
    Preconditions.checkNotNull(this.getContext());
    // Must be created before updateHeader and the Litho components below read it.
    lithoContext = new LithoContext(this.getContext());
    if (((GatekeeperReader) ((ExperimentHolder2) ServiceLocator.getService(3, 24754, injector)).gatekeepers).isEnabled(283399122324004L)) 
    {
      viewPager = (ViewPager) this.findViewById(2131370531);
      viewPager.setAdapter(new WelcomePagerAdapter());
      // The listener is added only after setCurrentItem(0), so the first header is drawn by the
      // explicit updateHeader call rather than by the listener.
      viewPager.setCurrentItem(0);
      viewPager.addOnPageChangeListener(new WelcomePageChangeListener(this));
      // The header view is made visible only in this pager branch.
      this.findViewById(2131370532).setVisibility(View.VISIBLE);
      updateHeader(this, 0);
    }
    
    FormTextView formTextView = (FormTextView) this.findViewById(2131367195);
    String linkText = this.getContext().getString(2131888865);
    // welcomeText is the template with linkText inserted into it.
    String welcomeText = this.getContext().getString(2131888864, new Object[]{linkText});
    SpannableString spannableString = new SpannableString(welcomeText);
    WelcomeClickableSpan clickableSpan = new WelcomeClickableSpan(this);
    // Example: a 40-character result ending in a 10-character link text gets a span from 30 to 40.
    // SPAN_EXCLUSIVE_EXCLUSIVE: text inserted at either edge is not linked.
    int length = welcomeText.length();
    // The link covers the trailing inserted text
    spannableString.setSpan(clickableSpan, length - linkText.length(), length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    formTextView.setText(spannableString);
    // LinkMovementMethod is what lets taps on the span reach WelcomeClickableSpan.
    formTextView.setMovementMethod(LinkMovementMethod.getInstance());
    ((ActionButton) this.findViewById(2131370539)).setOnClickListener(new WelcomeButtonClickListener(this));
    // Same flag that picks the first layout in onCreateView.
    if (((GatekeeperReader) ((ExperimentHolder2) ServiceLocator.getService(3, 24754, injector)).gatekeepers)
            .isEnabled(283399122258467L)) 
    {
      LithoView lithoView = (LithoView) this.findViewById(2131370530);
      lithoView.A0X();
      LithoContext mainContext = lithoContext;
      WelcomeComponent welcomeComponent = new WelcomeComponent(mainContext.context);
      LithoComponent rootComponent = mainContext.scopedComponent;
      if (rootComponent != null) 
      {
        welcomeComponent.parentKey = rootComponent.key;
      }
      // The fragment, which implements HostFragmentCallback, is set as the component's listener.
      welcomeComponent.listener = this;
      lithoView.A0d(welcomeComponent);
      LithoView headerLithoView = (LithoView) this.findViewById(2131370533);
      LithoContext headerContext = lithoContext;
      ViewModeComponent viewModeComponent = new ViewModeComponent();
      LithoComponent headerRootComponent = headerContext.scopedComponent;

      if (headerRootComponent != null) 
      {
        viewModeComponent.parentKey = headerRootComponent.key;
      }
      // Carries the fragment's current viewMode into the header component.
      viewModeComponent.viewMode = viewMode;
      headerLithoView.A0d(viewModeComponent);
    }
    // draft stays null when A0H was null in onFragmentCreated, and then no view event is
    // logged.
    PageDraft pageDraft = draft;
    if (pageDraft != null)
    {
      // The event carries the draft's referrer, pageName and pageId with a fixed "success" status.
      analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_view", "welcome_screen", pageDraft.referrer, pageDraft.pageName, "success", pageDraft.pageId));
    }
  }

  @Override
  public final void onFragmentCreated(Bundle savedInstanceState) 
  {
    ImmutableList<WebsiteInput> categories;
    super.onFragmentCreated(savedInstanceState);
    ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
    // Every later service lookup in this class goes through this scope.
    injector = new ScopedProvider(4, serviceLocator);
    draftStore = PageDataStore.get(serviceLocator);
    feedIntentBuilder = FeedIntentBuilderFactory.create(serviceLocator);
    analyticsLogger = AnalyticsLogger4.get(serviceLocator);
    // Without arguments nothing below runs: sessionId, draft and userSessionKey stay null and
    // neither start log is written.
    if (this.A0H != null) 
    {
      sessionId = UuidGenerator.generate().toString();
      // Two separate UUIDs are drawn; for a viewer id "42" the key is "42" followed directly by
      // the second UUID's text.
      userSessionKey = ((ViewerContext) ServiceLocator.getService(2, 33666, injector)).mUserId.concat(UuidGenerator.generate().toString());
      String referrer = this.A0H.getString("referrer");
      String pageName = this.A0H.getString("page_name");
      String cat_ids = this.A0H.getString("cat_ids");
      String cat_names = this.A0H.getString("cat_names");
      PageDraftBuilder draftBuilder = new PageDraftBuilder();
      draftBuilder.referrer = referrer;
      draftBuilder.loggingSessionId = userSessionKey;
      // URLDecoder turns "My+Page%21" into "My Page!"; a missing name or an unsupported encoding
      // leaves the name null.
      String decodedPageName = null;
      if (pageName != null) 
      {
        try 
        {
          decodedPageName = URLDecoder.decode(pageName, "UTF-8");
        } 
        catch (UnsupportedEncodingException unused) 
        {
        }
      }
      draftBuilder.pageName = decodedPageName;
      categories = null;
      // Categories stay null when either argument is missing; both are decoded in one try block,
      // so a failure on either nulls both.
      if (cat_ids != null && cat_names != null)
      {
        String decodedCatIDs;
        String decodedCatNames;
        try 
        {
          decodedCatIDs = URLDecoder.decode(cat_ids, "UTF-8");
          decodedCatNames = URLDecoder.decode(cat_names, "UTF-8");
        } 
        catch (UnsupportedEncodingException unused) 
        {
          decodedCatIDs = null;
          decodedCatNames = null;
        }
        if (decodedCatIDs != null && decodedCatNames != null) 
        {
          ImmutableList.Builder builder = ImmutableList.builder();
          // Pairs by index: "1,2" with "A,B" gives (1,A) and (2,B). Extra names or extra ids are
          // ignored. split drops trailing empty
          // strings, so "1,2," yields two ids.
          String[] pagesCatIDs = decodedCatIDs.split(",");
          String[] pagesCatNames = decodedCatNames.split(",");

          for (int i = 0; i < pagesCatIDs.length && i < pagesCatNames.length; i++) 
          {
            WebsiteInputBuilder websiteInputBuilder = new WebsiteInputBuilder();
            websiteInputBuilder.id = pagesCatIDs[i];
            websiteInputBuilder.name = pagesCatNames[i];
            builder.add(new WebsiteInput(websiteInputBuilder));
          }
          // "".split(",") yields one empty element, so empty id and name strings give one category
          // with an empty id and name.
          categories = builder.build();
        }
      }
      draftBuilder.categories = categories;
      draft = new PageDraft(draftBuilder);
      // The draft is stored in draftStore under sessionId.
      draftStore.saveDraft(sessionId, draft);
      ((EventLogger) ServiceLocator.getService(0, 41737, ((PageCreationLogger) ServiceLocator.getService(1, 49212, injector)).scopeProvider)).logEvent(ActivityEvent.SCREEN_STARTED, "welcome_step");
      PageDraft pageDraft = draft;

      // draft was just constructed, so this branch runs whenever arguments exist; the step is
      // logged under userSessionKey through loggingSessionId.
      if (pageDraft != null) 
      {
        ((PageCreationLogger) ServiceLocator.getService(1, 49212, injector)).logStep("start_step", "welcome_step",
         pageDraft.loggingSessionId, pageDraft.pageId, pageDraft.referrer);
      }
    }
  }

  @Override
  public final boolean onBackPressed() 
  {
    PageDraft pageDraft = draft;
    if (pageDraft != null) 
    {
      // The back event mirrors the view event's fields, and the tap_back step is logged under the
      // same loggingSessionId.
      analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_back", "welcome_screen", pageDraft.referrer, pageDraft.pageName, "success", pageDraft.pageId));
      ((PageCreationLogger) ServiceLocator.getService(1, 49212, 
      injector)).logStep("tap_back", "welcome_step", draft.loggingSessionId, draft.pageId, 
      draft.referrer);
    }
    // Returns false in every case, after logging only when a draft exists.
    return false;
  }
}
