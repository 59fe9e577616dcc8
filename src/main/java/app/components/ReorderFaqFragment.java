/*
 * Lets a page's FAQ questions be reordered by dragging and saves the new order when paused.
 * onFragmentCreated builds the loader, store and dependencies and reads the page id; onViewCreated
 * wires the list, adapter and drag helper, shows flipper child 0 and loads through a
 * FaqLoadCallback, which fills the adapter and switches the flipper. On pause, an admin's current
 * order is sent as a mutation whose ReorderCallback posts ReorderFaqEvent to faqStore.
 */
package app.components;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * Fragment to reorder a page's FAQ questions.
 */
public final class ReorderFaqFragment extends LifecycleFragment implements HostFragmentCallback {

  public static final String __redex_internal_original_name = "com.facebook.pages.common.faq.PagesFAQQuestionsReorderFragment";

  public QuestionListAdapter adapter;
  private BaseRecyclerView recyclerView;
  /**
   * Shows child 0 while loading, 1 after a successful load and 2 after a failed one.
   */
  public ViewFlipper flipper;
  /**
   * Its click only reloads the FAQ; the order is saved in onPause.
   */
  private BaseCustomView saveButton;

  /**
   * Built in onViewCreated; each row's DragTouchListener calls startDrag on it.
   */
  public ReorderTouchHelper reorderHelper;

  /**
   * Pages data
   */
  public String pageId;
  /**
   * Set by a successful load; onPause reads it only when isAdmin is true, which that same load
   * sets.
   */
  public GSTModelShape1S0000000 pageFaq;

  /** 
   * Dependencies
   */
  public ReorderFaqDependencies reorderDeps;
  public FaqLoader faqLoader;
  public FaqStore faqStore;

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
      return inflater.inflate(2132345325, container, false);
  }

  /**
   * Enables back and sets the title only when a title bar controller exists; onViewCreated does
   * the same.
   */
  @Override
  public void A18() {
    super.A18();

    final TitleBarController titleBarController = (TitleBarController)this.getService(TitleBarController.class);
    if (titleBarController != null) {
      titleBarController.setBackEnabled(true);
      titleBarController.setTitle(2131890350);
    }
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.flipper = (ViewFlipper)this.findViewById(2131363829);
      this.recyclerView = (BaseRecyclerView)this.findViewById(2131368094);
      this.saveButton = (BaseCustomView)this.findViewById(2131363919);
      final TitleBarController titleBarController = (TitleBarController)this.getService(TitleBarController.class);
      if (titleBarController != null) {
          titleBarController.setBackEnabled(true);
          titleBarController.setTitle(2131890350);
      }
      this.adapter = new QuestionListAdapter(this.getContext(), this);
      this.getContext();
      final LinearLayoutManager layoutManager = new LinearLayoutManager();
      // 1 is LinearLayoutManager.VERTICAL.
      layoutManager.setOrientation(1);
      ((RecyclerView)this.recyclerView).setLayoutManager(layoutManager);
      final BaseRecyclerView recycler = this.recyclerView;
      ((RecyclerView)recycler).A0U = false;
      ((RecyclerView)recycler).setAdapter(
                                                this.adapter
      );
      // The helper's callback works on the same adapter whose rows start drags, so both act on one
      // question list.
      this.reorderHelper = new ReorderTouchHelper(new ReorderItemCallback(this.adapter));
      this.reorderHelper.attachToRecyclerView(this.recyclerView);
      this.flipper.setDisplayedChild(0);
      // One callback serves the first load and every reload from the save button.
      final FaqLoadCallback faqLoadCallback = new FaqLoadCallback(this);
      this.faqLoader.load(this.pageId, faqLoadCallback);
      this.saveButton.setOnClickListener(
                                   new FaqRefreshClickListener(this, faqLoadCallback)
      );
  }

  @Override
  public void onFragmentCreated(final Bundle savedInstanceState) {
      super.onFragmentCreated(savedInstanceState);
      final ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
      this.faqLoader = new FaqLoader(serviceLocator);
      this.faqStore = FaqStore.get(serviceLocator);
      this.reorderDeps = new ReorderFaqDependencies(serviceLocator);
      // Read with no check, so a missing id leaves pageId null.
      this.pageId = ((Fragment)this).A0H.getString(
                                                   ExtraObjectsMethodsForWeb.$const$string(4)
      );
  }

  /**
   * Finishes the host activity with Activity.RESULT_OK (-1) and an empty intent, and reports the
   * press as handled.
   */
  @Override
  public final boolean onBackPressed() {
    final Activity hostActivity = this.getActivity();
    hostActivity.setResult(-1, new Intent());
    hostActivity.finish();
    return true;
  }

  /**
   * Every pause by an admin sends the current order, changed or not; non-admins send nothing.
   */
  @Override
  public void onPause() {
      super.onPause();
      if (this.adapter.isAdmin) {
          final ImmutableCollection<GSTModelShape1S0000000> copy = ImmutableList.copyOf(this.adapter.questions);
          final ArrayList list = new ArrayList<>();
          // Collects each question's id in list order; for example, rows shown as B, A, C send
          // [idB, idA, idC].
          for (final GSTModelShape1S0000000 question : copy) {
              list.add(question.getString(242));
          }
          final FaqFragmentRef faqFragmentRef = new FaqFragmentRef(this);
          final ReorderFaqDependencies reorderDeps = this.reorderDeps;
          final String pageFaqId = this.pageFaq.getString(242);
          // Nothing is sent when the list or the FAQ id is empty.
          if (!list.isEmpty() && !Strings.isNullOrEmpty(pageFaqId)) {
              // The input carries the FAQ id, the viewer id and the ordered question ids.
              final GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(483);
              ((GraphQlCallInput)input).setString("page_faq_id", pageFaqId);
              input.setIndexed((String)reorderDeps.viewerContext.get(), 3);
              ((GraphQlCallInput)input).setList("question_ids", list);
              final ReorderQuestionsMutation reorderQuestionsMutation = new ReorderQuestionsMutation();
              ((GraphQlMutationBase)reorderQuestionsMutation).setVariable("input", input);
              final GraphQLRequest request = GraphQLRequestFactory.get(reorderQuestionsMutation);
              // mutationExecutor runs the request and graphQlExecutor submits its future under
              // "reorder_questions", with ReorderCallback handling the result.
              reorderDeps.graphQlExecutor.submit("reorder_questions", reorderDeps.mutationExecutor.execute(request), new ReorderCallback(reorderDeps, faqFragmentRef));
          }
      }
  }
}
