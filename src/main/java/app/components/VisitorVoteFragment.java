/*
 * Shows a single question to a page visitor with its answers and useful or useless vote controls.
 * onFragmentCreated resolves services and reads the question id, admin flag and page id from the
 * fragment arguments; onViewCreated, which depends on those, binds views, puts the header
 * controller into loading and starts the fetch whose SingleQuestionLoadCallback fills the view.
 * The vote listeners and callbacks then update the public fields and views shared here.
 */
package app.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import java.util.List;

public final class VisitorVoteFragment extends LifecycleFragment {
    public AnimatedTextBase usefulCheckbox;
    public AnimatedTextBase uselessCheckbox;
    public DescriptionTextView countText;
    public ActionButton usefulButton;
    public ActionButton uselessButton;
    public String questionBody;
    public String questionId;
    public String pageId;
    public String questionTitle;
    public boolean isAdmin = false;
    public List answerTexts;
    public boolean markedUseful = false;
    public boolean markedUseless = false;
    public int questionCount;
    public BaseBlockView questionCard;
    public ViewStub usefulStub;
    public AnswerListView answerList;

    public FaqStore eventBus;
    private ViewStub extraStub;
    private BaseCustomView headerView;
    public MarkUsefulServices markUsefulServices;
    public MarkUselessServices markUselessServices;
    public FaqStateController headerController;
    public SingleQuestionLoader questionLoader;

    public static final String __redex_internal_original_name = "com.facebook.pages.common.faq.PagesFAQVisitorVoteFragment";

    /**
     * Inflates the marked-state stub and wires its text to MarkedStateClickListener; a ViewStub
     * inflates only once, so calling this twice on the same fragment fails to find the stub.
     */
    public static void inflateMarkedState(VisitorVoteFragment fragment) {
        ((ViewStub) fragment.findViewById(2131364408)).inflate();
        ((ClickableTextView) fragment.findViewById(2131366463)).setOnClickListener(new MarkedStateClickListener(fragment));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching, so the container adds the returned view itself.
        return inflater.inflate(2132345491, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.usefulCheckbox = (AnimatedTextBase) findViewById(2131364424);
        this.uselessCheckbox = (AnimatedTextBase) findViewById(2131364423);
        this.extraStub = (ViewStub) findViewById(2131364412);
        this.headerView = (BaseCustomView) findViewById(2131364422);
        // The extra stub is inflated before the answer list and count text are looked up.
        this.extraStub.inflate();
        this.answerList = (AnswerListView) findViewById(2131364413);
        this.countText = (DescriptionTextView) findViewById(2131364415);
        FaqStateController controller = this.headerController;
        BaseCustomView header = this.headerView;
        View contentView = findViewById(2131364430);
        View progressView = findViewById(2131368106);
        // The controller gets the header, content and progress views before its state is set to
        // loading and its visibility is applied.
        controller.composerBlock = header;
        controller.nullStateView = contentView;
        controller.upsellView = progressView;
        controller.state = ViewStates.LOADING;
        FaqStateController.applyVisibility(controller);
        SingleQuestionLoader loader = this.questionLoader;
        String questionId = this.questionId;
        // The task runs QuestionFetchCallable for the stored question id and reports to
        // SingleQuestionLoadCallback, which moves the controller to loaded or error.
        loader.tasksManager.startTask("page_faq_single_question_loader", new QuestionFetchCallable(loader, questionId), new SingleQuestionLoadCallback(loader, this));
    }

    @Override
    public void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        // Every service is built from the same locator so the vote flows and the loader share one
        // injector.
        ServiceLocator l = ServiceLocator.get(getContext());
        this.markUsefulServices = new MarkUsefulServices(l);
        this.markUselessServices = new MarkUselessServices(l);
        this.eventBus = FaqStore.get(l);
        this.headerController = new FaqStateController(l);
        this.questionLoader = new SingleQuestionLoader(l);
        // The question id key comes from a shared constant, while the admin flag and page id use
        // literal keys.
        Bundle b = super.A0H;
        this.questionId = b.getString(StringConstants3.getString(13));
        this.isAdmin = b.getBoolean("is_admin");
        this.pageId = b.getString("page_id");
    }
}
