/*
 * Shows a page's FAQ. onFragmentCreated reads the page id and visitor flag from the arguments,
 * builds the helpers and creates five subscribers; onViewCreated registers them on the FAQ store,
 * wires the list and state controller, and starts a load with this fragment as callback. Each
 * subscriber answers its event by loading again, and A16 unregisters them all. onSuccess checks
 * the returned tree for a page FAQ id, then rebuilds the adapter's sections: a header for admins,
 * the questions, and an upsell row unless an admin has no questions.
 */
package app.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape;
import com.facebook.widget.recyclerview.BetterLinearLayoutManager;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class FaqFragment
        extends LifecycleFragment
        implements SessionNamed, FaqCallback {

  public static final String __redex_internal_original_name = "com.facebook.pages.common.faq.PagesFAQFragment";

  /**
   * Created in onViewCreated; onSuccess builds one too if it is still null when a load completes.
   */
  private FaqAdapter adapter;
  /**
   * When true the list hides its scroll bar and the title bar is left untouched.
   */
  private boolean isVisitor;
  /**
   * Decimal string of the long page id from the arguments, passed to every load and to the
   * adapter.
   */
  public String pageId;

  // Views.
  private BaseRecyclerView recyclerView;

  // Subscribers.
  private UpsellEventSubscriber upsellSubscriber;
  private QuestionEventSubscriber questionSubscriber;
  private ComposerEventSubscriber composerSubscriber;
  private ReorderEventSubscriber reorderSubscriber;
  private AdminStateSubscriber adminSubscriber;

  // Helpers.
  public SupplierApi adminProvider;
  /**
   * Needs its three views and an initial state assigned before any setState call, which
   * onViewCreated does.
   */
  public FaqStateController stateController;
  public FaqLoader faqLoader;

  public APAProviderShape apaProvider;
  public FaqStore faqStore;

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(2132346383, container, false);
  }

  /**
   * Runs the base A18 first, then sets the title for non-visitors.
   */
  @Override
  public void A18() {
    super.A18();
    updatePageActionBar();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The subscribers are created in onFragmentCreated, so that must already have run; A16
    // unregisters each of them.
    faqStore.register(upsellSubscriber);
    faqStore.register(questionSubscriber);
    faqStore.register(composerSubscriber);
    faqStore.register(reorderSubscriber);
    faqStore.register(adminSubscriber);

    recyclerView = (BaseRecyclerView) findViewById(2131367207);
    recyclerView.setVerticalScrollBarEnabled(!isVisitor);

    getContext();
    BetterLinearLayoutManager layoutManager = new BetterLinearLayoutManager(1, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(new FaqItemDecoration());

    // Setting state and calling applyVisibility directly skips setState's ERROR check, so no toast
    // can appear during this setup.
    FaqStateController controller = stateController;
    BaseRecyclerView list = recyclerView;
    View nullStateView = findViewById(2131364430);
    View upsellView = findViewById(2131368106);
    controller.composerBlock = list;
    controller.nullStateView = nullStateView;
    controller.upsellView = upsellView;
    controller.state = ViewStates.LOADING;
    FaqStateController.applyVisibility(controller);

    // Stable ids let the list match rows across the full notifyDataSetChanged in onSuccess, and
    // with no item animator those updates are not animated.
    adapter = new FaqAdapter(apaProvider, pageId, getContext());
    adapter.setHasStableIds(true);
    recyclerView.setAdapter(adapter);
    recyclerView.setItemAnimator(null);
    // The first load; its result comes back to onSuccess or onError on this fragment.
    faqLoader.load(pageId, this);
  }

  @Override
  public void onFragmentCreated(Bundle savedInstanceState) {
    super.onFragmentCreated(savedInstanceState);
    ServiceLocator services = ServiceLocator.get(getContext());
    faqStore = FaqStore.get(services);
    faqLoader = new FaqLoader(services);
    adminProvider = ProviderLookup.get(10182, services);
    stateController = new FaqStateController(services);
    apaProvider = new APAProviderShape(services, 1785);

    // A missing page id reads as -1 and aborts creation; pageId has not been assigned yet when the
    // message is built.
    Bundle args = A0H;
    long pageIdLong = args.getLong(
                                   ExtraObjectsMethodsForWeb.$const$string(4), -1L);
    if (pageIdLong == -1L) {
      throw new IllegalArgumentException(StringUtil.concat("Invalide page id", pageId));
    }
    // For example, a stored 12345 becomes "12345".
    pageId = Long.toString(pageIdLong);

    // An absent flag counts as not a visitor.
    isVisitor = args.getBoolean(
                                StringConstants.getConstString(2), false);
    // Each subscriber keeps this fragment so its event can start a load; they are registered
    // later, in onViewCreated.
    upsellSubscriber = new UpsellEventSubscriber(this);
    questionSubscriber = new QuestionEventSubscriber(this);
    composerSubscriber = new ComposerEventSubscriber(this);
    reorderSubscriber = new ReorderEventSubscriber(this);
    adminSubscriber = new AdminStateSubscriber(this);
  }

  private void updatePageActionBar() {
    // Only non-visitors get a title, set on the title bar obtained through adminProvider.
    if (!isVisitor) {
      TitleBarView titleBar = (TitleBarView) ((ProviderHandle) adminProvider.get()).get();
      titleBar.setTitle(2131890361);
    }
  }

  /**
   * Called by the question, composer, reorder and upsell subscribers; if the controller is already
   * in ERROR, setState only shows a toast and the state stays ERROR.
   */
  public void reloadFaq() {
    stateController.setState(ViewStates.LOADING);
    faqLoader.load(pageId, this);
  }

  /**
   * Every failed load goes through setState with ERROR, which shows a toast and leaves the views
   * as they were.
   */
  @Override
  public void onError(Throwable throwable) {
    stateController.setState(ViewStates.ERROR);
  }

  /**
   * Each step of the tree may be null; a missing page tree, a missing FAQ tree or a null or empty
   * FAQ id all end in ERROR with the sections untouched.
   */
  @Override
  public void onSuccess(GSTModelShape1S0000000 model) {
    GSTModelShape1S0000000 pageModel = model.getTree(1047);
    GSTModelShape1S0000000 pageFaq = pageModel != null ? pageModel.getTree(376) : null;
    String pageFaqId = pageFaq != null ? pageFaq.getString(242) : null;

    if (Strings.isNullOrEmpty(pageFaqId)) {
      stateController.setState(ViewStates.ERROR);
      return;
    }

    stateController.setState(ViewStates.LOADED);

    // Covers a load that completes while no adapter exists yet.
    if (adapter == null) {
      adapter = new FaqAdapter(apaProvider, pageId, getContext());
      adapter.setHasStableIds(true);
      recyclerView.setAdapter(adapter);
    }

    FaqAdapter faqAdapter = adapter;
    Preconditions.checkNotNull(model);
    GSTModelShape1S0000000 checkedFaq = model.getTree(1047).getTree(376);
    Preconditions.checkNotNull(checkedFaq);
    Preconditions.checkNotNull(checkedFaq.getString(242));
    // Sections are rebuilt from scratch on each success, so rows from an earlier load never carry
    // over.
    faqAdapter.model = model;
    faqAdapter.pageFaqId = pageFaqId;
    faqAdapter.permissions = model.getTree(1047).getList(522);
    faqAdapter.sections = new FaqSectionsModel();
    // Three layouts result: an admin with no questions gets only the null-state header and no
    // upsell; an admin with questions gets the composer header, the questions and the admin
    // upsell; anyone else gets no header, the questions (possibly none) and the visitor upsell.
    if (faqAdapter.model.getTree(1047).getTree(376).getList(205).isEmpty()
        && PagePermissions.isAdmin(faqAdapter.permissions)) {
      ArrayList headerRows = new ArrayList<>();
      headerRows.add(FaqRowType.ADMIN_NULL_STATE_VIEW);
      FaqSectionsModel sections = faqAdapter.sections;
      Preconditions.checkNotNull(headerRows);
      sections.headerRows = headerRows;
      FaqSectionsModel questionSections = faqAdapter.sections;
      ImmutableList questions = faqAdapter.model.getTree(1047).getTree(376).getList(205);
      Preconditions.checkNotNull(questions);
      questionSections.questions = ImmutableList.copyOf(questions);
    } else {
      ArrayList upsellRows;
      FaqRowType upsellType;
      if (PagePermissions.isAdmin(faqAdapter.permissions)) {
        ArrayList headerRows = new ArrayList<>();
        headerRows.add(FaqRowType.ADMIN_COMPOSER_BLOCK_VIEW);
        FaqSectionsModel sections = faqAdapter.sections;
        Preconditions.checkNotNull(headerRows);
        sections.headerRows = headerRows;
        FaqSectionsModel questionSections = faqAdapter.sections;
        ImmutableList questions = faqAdapter.model.getTree(1047).getTree(376).getList(205);
        Preconditions.checkNotNull(questions);
        questionSections.questions = ImmutableList.copyOf(questions);
        upsellRows = new ArrayList<>();
        upsellType = FaqRowType.ADMIN_UPSELL_VIEW;
      } else {
        FaqSectionsModel questionSections = faqAdapter.sections;
        ImmutableList questions = faqAdapter.model.getTree(1047).getTree(376).getList(205);
        Preconditions.checkNotNull(questions);
        questionSections.questions = ImmutableList.copyOf(questions);
        upsellRows = new ArrayList<>();
        upsellType = FaqRowType.VISITOR_UPSELL_VIEW;
      }
      upsellRows.add(upsellType);
      FaqSectionsModel sections = faqAdapter.sections;
      Preconditions.checkNotNull(upsellRows);
      sections.upsellRows = upsellRows;
    }
    // One full refresh after every section has been set.
    adapter.notifyDataSetChanged();
  }

  /**
   * Unregisters the same five subscribers that onViewCreated registered, so events posted
   * afterwards no longer reach this fragment.
   */
  @Override
  public void A16() {
    super.A16();

    faqStore.unregister(upsellSubscriber);
    faqStore.unregister(questionSubscriber);
    faqStore.unregister(composerSubscriber);
    faqStore.unregister(reorderSubscriber);
    faqStore.unregister(adminSubscriber);
  }

  @Override
  public String getAnalyticsName() {
    return "page_faq";
  }
}
