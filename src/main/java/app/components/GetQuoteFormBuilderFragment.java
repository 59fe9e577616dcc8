/*
 * Runs the screen where a quote form's title, description and questions are built or edited in a
 * RecyclerView backed by GetQuoteAdapter. onFragmentCreated sets up the helpers, reads the page id
 * and edit mode, and restores the working and original form data after recreation. onCreateView
 * then either binds that data or fetches it. TapNextListener calls validateForm, then either opens
 * the confirmation step or calls submitForm. In edit mode onBackPressed compares formData with
 * originalFormData and asks before changes are discarded.
 */
package app.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.messaging.professionalservices.getquote.fragment.GetQuoteFormBuilderConfirmationDialogFragment;
import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class GetQuoteFormBuilderFragment extends LifecycleFragment implements HostFragmentCallback {
    public static final String __redex_internal_original_name = "com.facebook.messaging.professionalservices.getquote.fragment.GetQuoteFormBuilderFragment";

    public AsyncDraftSaver fetchController;
    public CreateFormMutator createFormMutator;
    public GraphQlHelper graphQlHelper;
    public SharedFormHolder sharedFormHolder;
    /**
     * Compared with formData in onBackPressed to detect edits. It is saved and restored with the
     * instance state.
     */
    public FormData originalFormData;

    public String pageId;
    public String viewerId;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    /**
     * The working form data. While it is null, onCreateView starts a fetch instead of binding it.
     */
    public FormData formData;
    public GetQuoteAdapter adapter;
    public ToastManager toaster;
    public GetQuoteLogger logger;
    public boolean isEditFlow;
    /**
     * True by default; when false, back in edit mode leaves without the discard dialog.
     */
    public boolean shouldConfirmDiscard;

    public static void setProgressVisible(GetQuoteFormBuilderFragment getQuoteFormBuilderFragment, boolean z) {
        ProgressBar progressBar = getQuoteFormBuilderFragment.progressBar;
        if (progressBar != null) {
            // 0 is View.VISIBLE and 8 is View.GONE. Before onCreateView has found the bar, the
            // call does nothing.
            progressBar.setVisibility(z ? 0 : 8);
        }
    }

    public GetQuoteFormBuilderFragment() {
        this.shouldConfirmDiscard = true;
    }

    public static void submitForm(final GetQuoteFormBuilderFragment getQuoteFormBuilderFragment) {
        setProgressVisible(getQuoteFormBuilderFragment, true);
        // The value from copy() is both sent and passed to FormSuccessCallback, so the callback
        // sees exactly what was submitted.
        FormData submittedData = getQuoteFormBuilderFragment.formData.copy();
        CreateFormMutator createFormMutator = getQuoteFormBuilderFragment.createFormMutator;
        String str = getQuoteFormBuilderFragment.viewerId;
        String str2 = getQuoteFormBuilderFragment.pageId;
        FormSuccessCallback formSuccessCallback = new FormSuccessCallback(getQuoteFormBuilderFragment, submittedData);
        // This uses the same task key as ConfirmClickListener; the outcome reaches
        // FormSuccessCallback through CreateFormCallback.
        createFormMutator.tasksManager.addTask("getquote_create_form", new FormSubmitCallable(createFormMutator, str, str2, submittedData), new CreateFormCallback(formSuccessCallback));
    }

    /**
     * Makes two passes over the adapter's sections: first for required fields, then for length
     * limits. Only GetQuoteFormAdapter and FormFieldsAdapter sections are checked. A failing pass
     * shows a toast, scrolls the list and returns false. The method returns true only when both
     * passes succeed.
     */
    public static boolean validateForm(GetQuoteFormBuilderFragment getQuoteFormBuilderFragment) {
        FormData formData = getQuoteFormBuilderFragment.formData;
        if (formData == null) {
            // Before data has been restored or fetched, the form counts as invalid.
            return false;
        }
        try {
            GetQuoteAdapter getQuoteAdapter = getQuoteFormBuilderFragment.adapter;
            ArrayList<Integer> arrayList = new ArrayList<Integer>();
            for (int i = 0; i < getQuoteAdapter.sections.size(); i++) {
                RecyclerAdapter recyclerAdapter = (RecyclerAdapter)getQuoteAdapter.sections.get(i);
                if (!(recyclerAdapter instanceof FormSummaryAdapter)) {
                    if (recyclerAdapter instanceof GetQuoteFormAdapter) {
                        GetQuoteFormAdapter getQuoteFormAdapter = (GetQuoteFormAdapter)recyclerAdapter;
                        try {
                            boolean z = false;
                            // Null or empty title and description become empty strings, so the
                            // blank checks and the length pass never see null here.
                            if (StringUtil.isNullOrEmpty(formData.title)) {
                                formData.title = "";
                            }
                            if (StringUtil.isNullOrEmpty(formData.description)) {
                                formData.description = "";
                            }
                            // The title is checked before the description, so when both are blank
                            // only the title message is raised. In both cases the hint flag is set
                            // and the header section's adapter is redrawn.
                            if (StringUtil.isBlank(formData.title)) {
                                z = true;
                            }
                            if (z) {
                                getQuoteFormAdapter.showEmptyHint = true;
                                FieldHeaderSection fieldHeaderSection = getQuoteFormAdapter.listener;
                                if (fieldHeaderSection != null) {
                                    ((RecyclerAdapter)fieldHeaderSection.adapter).notifyDataSetChanged();
                                }
                                throw new EmptyFieldException("Form title is required");
                            } else if (StringUtil.isBlank(formData.description)) {
                                getQuoteFormAdapter.showEmptyHint = true;
                                FieldHeaderSection fieldHeaderSection2 = getQuoteFormAdapter.listener;
                                if (fieldHeaderSection2 != null) {
                                    ((RecyclerAdapter)fieldHeaderSection2.adapter).notifyDataSetChanged();
                                }
                                throw new EmptyFieldException("Form description is required");
                            }
                            // Reached only when both fields have text, so any hint shown earlier
                            // is cleared.
                            getQuoteFormAdapter.showEmptyHint = false;
                        } catch (EmptyFieldException ignored) {
                            // The failure is caught per section, so the loop goes on and every
                            // failing section's position is collected.
                            arrayList.add(Integer.valueOf(GetQuoteAdapter.offsetOfSection(getQuoteAdapter.sections, i)));
                        }
                    } else if (!(recyclerAdapter instanceof UserInfoAdapter) && (recyclerAdapter instanceof FormFieldsAdapter)) {
                        FormFieldsAdapter formFieldsAdapter = (FormFieldsAdapter)recyclerAdapter;
                        try {
                            Iterator<FormData.Question> it = formData.questions.iterator();
                            while (it.hasNext()) {
                                FormData.Question next = it.next();
                                if (StringUtil.isNullOrEmpty(next.text)) {
                                    // Null question text becomes an empty string, so the blank
                                    // check below and FormFieldsAdapter's length read get a
                                    // string.
                                    next.text = "";
                                }
                            }
                            // At least one question must have non-blank text
                            Iterator<FormData.Question> it2 = formData.questions.iterator();
                            // The do-while stops at the first question whose text is not blank.
                            // Running out of questions means every question is blank, which sets
                            // showError, redraws the header section and throws.
                            do {
                                if (!it2.hasNext()) {
                                    formFieldsAdapter.showError = true;
                                    FieldHeaderSection sectionHeader = formFieldsAdapter.questionSection;
                                    if (sectionHeader != null) {
                                        ((RecyclerAdapter)sectionHeader.adapter).notifyDataSetChanged();
                                    }
                                    throw new EmptyFieldException("At least Question 1 is required");
                                }
                            } while (StringUtil.isBlank(it2.next().text));
                            formFieldsAdapter.showError = false;
                        } catch (EmptyFieldException ignored) {
                            arrayList.add(Integer.valueOf(GetQuoteAdapter.offsetOfSection(getQuoteAdapter.sections, i)));
                        }
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                // One exception carries every collected position, so a single toast covers all
                // failing sections.
                throw new EmptyFieldsException("We have empty required fields", ImmutableList.copyOf(arrayList));
            }
        } catch (EmptyFieldsException e) {
            getQuoteFormBuilderFragment.toaster.show(new ToastMessage(2131891314));
            LinearLayoutManager layoutManager = (LinearLayoutManager) getQuoteFormBuilderFragment.recyclerView.mLayout;
            ImmutableList<Integer> adapterPositions = e.mAdapterPositions;
            // The first collected position, belonging to the earliest failing section, is passed
            // to the layout manager together with 0.
            layoutManager.CWA(adapterPositions.get(0), 0);
            return false;
        }
        try {
            GetQuoteAdapter getQuoteAdapter2 = getQuoteFormBuilderFragment.adapter;
            FormData formData2 = getQuoteFormBuilderFragment.formData;
            ArrayList<Integer> arrayList2 = new ArrayList<Integer>();
            for (int i2 = 0; i2 < getQuoteAdapter2.sections.size(); i2++) {
                RecyclerAdapter recyclerAdapter2 = (RecyclerAdapter)getQuoteAdapter2.sections.get(i2);
                if (!(recyclerAdapter2 instanceof FormSummaryAdapter)) {
                    if (recyclerAdapter2 instanceof GetQuoteFormAdapter) {
                        try {
                            String str3 = formData2.title;
                            // Limits are 40 characters for the title, 200 for the description and
                            // 150 for each question; null values pass. Example: a 41-character
                            // title records this section's position.
                            if (str3 != null && str3.length() > 40) {
                                throw new FieldOverflowException("Form title field overflowed");
                            }
                            String str4 = formData2.description;
                            if (str4 != null && str4.length() > 200) {
                                throw new FieldOverflowException("Form description field overflowed");
                            }
                        } catch (FieldOverflowException ignored) {
                            arrayList2.add(Integer.valueOf(GetQuoteAdapter.offsetOfSection(getQuoteAdapter2.sections, i2)));
                        }
                    } else if (!(recyclerAdapter2 instanceof UserInfoAdapter) && (recyclerAdapter2 instanceof FormFieldsAdapter)) {
                        try {
                            Iterator<FormData.Question> it3 = formData2.questions.iterator();
                            while (it3.hasNext()) {
                                String str5 = it3.next().text;
                                if (str5 != null && str5.length() > 150) {
                                    throw new FieldOverflowException("At least one field overflowed");
                                }
                            }
                        } catch (FieldOverflowException ignored) {
                            arrayList2.add(Integer.valueOf(GetQuoteAdapter.offsetOfSection(getQuoteAdapter2.sections, i2)));
                        }
                    }
                }
                // This check sits inside the loop, so the pass throws after the first section that
                // overflowed instead of gathering all of them.
                if (!arrayList2.isEmpty()) {
                    throw new TooLongFieldsException("We have too long sentences", ImmutableList.copyOf(arrayList2));
                }
            }
            return true;
        } catch (TooLongFieldsException e) {
            getQuoteFormBuilderFragment.toaster.show(new ToastMessage(2131891315));
            LinearLayoutManager layoutManager = (LinearLayoutManager) getQuoteFormBuilderFragment.recyclerView.mLayout;
            ImmutableList<Integer> adapterPositions = e.mAdapterPositions;
            layoutManager.CWA(adapterPositions.get(0), 0);
            return false;
        }
    }

    @Override
    public final boolean onBackPressed() {
        if (this.isEditFlow) {
            FormData formData = this.formData;
            // Back is handled here only in edit mode, when data exists, differs from
            // originalFormData and confirmation is enabled. Returning false leaves back handling
            // to the caller.
            if (formData == null || formData.equals(this.originalFormData) || !this.shouldConfirmDiscard) {
                return false;
            }
            Bundle bundle = new Bundle();
            String value = Bxj.$const$string(212);
            bundle.putString(Bxj.$const$string(354), value);
            GetQuoteFormBuilderConfirmationDialogFragment getQuoteFormBuilderConfirmationDialogFragment = new GetQuoteFormBuilderConfirmationDialogFragment();
            getQuoteFormBuilderConfirmationDialogFragment.setArguments(bundle);
            // The dialog's listener is given this fragment, so the user's choice can act on it.
            getQuoteFormBuilderConfirmationDialogFragment.listener = new ConfirmationDialogListener(this);
            getQuoteFormBuilderConfirmationDialogFragment.show(Aty(), "get_quote_form_builder_confirmation_dialog_fragment_tag");
            return true;
        }
        return false;
    }

    @Override
    public final void A18() {
        super.A18();
        TitleBarController titleBarController = (TitleBarController) ((LifecycleFragment) this).getService(TitleBarController.class);
        if (titleBarController != null) {
            // Create and edit mode use different titles. Edit mode reuses the button text of the
            // confirmation screen.
            int i = 2131891311;
            if (this.isEditFlow) {
                i = 2131891288;
            }
            titleBarController.setTitle(i);
            TitleBarButtonBuilder builder = TitleBarButtonSpec.newBuilder();
            builder.text = this.isEditFlow ? getResources().getString(2131891309) : getResources().getString(2131891301);
            titleBarController.setPrimaryButton(builder.build());
            titleBarController.setOnPrimaryButtonClickListener(new TapNextListener(this));
            titleBarController.setHasBackButton(true);
        }
    }

    @Override
    public final void A1K(Bundle bundle) {
        super.A1K(bundle);
        // Both values are saved so that the edits and the baseline for the discard check survive
        // recreation; onFragmentCreated reads them back.
        bundle.putParcelable("state_form_data", this.formData);
        bundle.putParcelable("state_original_form_data", this.originalFormData);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2132345666, viewGroup, false);
        this.progressBar = (ProgressBar) ViewFinder.requireView(inflate, 2131365028);
        this.recyclerView = (RecyclerView) ViewFinder.requireView(inflate, 2131365029);
        getContext();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        this.recyclerView.setAdapter(this.adapter);
        FormData formData = this.formData;
        // With no data, a network-only, high-priority query keyed by the page id is started and
        // the progress bar shown. GetQuoteFetchCallback receives the result.
        if (formData == null) {
            setProgressVisible(this, true);
            AsyncDraftSaver fetchController = this.fetchController;
            GraphQlHelper graphQlHelper = this.graphQlHelper;
            String str = this.pageId;
            GQSQStringShape query = new GQSQStringShape(607);
            query.putString(str, 79);
            GraphQlExecutor queryExecutor = graphQlHelper.queryExecutor;
            GraphQLRequest request = GraphQLRequest.create(query);
            request.setPriority(RequestPriority2.HIGH_PRIORITY);
            request.setCachePolicy(CachePolicy.NETWORK_ONLY);
            // The task is registered under the key fetch_form_builder_data with the fragment's
            // fetch controller.
            fetchController.startTask("fetch_form_builder_data", queryExecutor.execute(request), new GetQuoteFetchCallback(this));
        } else {
            // Data restored from saved state is bound directly, and no fetch is made.
            this.adapter.setFormData(formData);
            ((RecyclerAdapter) this.adapter).notifyDataSetChanged();
        }
        return inflate;
    }

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        Injector injector = Injector.get(getContext());
        this.graphQlHelper = new GraphQlHelper(injector);
        this.fetchController = AsyncDraftSaver.getInstance(injector);
        this.createFormMutator = new CreateFormMutator(injector);
        this.viewerId = (String) ViewerIdProvider.get(injector).get();
        SharedFormHolder holderInstance;
        // Lazily creates the shared instance within the injector's scope
        synchronized (SharedFormHolder.class) {
            ScopeHolder scopedHolder = SharedFormHolder.holder = ScopeHolder.get(SharedFormHolder.holder);
            try {
                if (scopedHolder.isNewScope(injector)) {
                    SharedFormHolder.holder.enter();
                    SharedFormHolder.holder.store = new SharedFormHolder();
                }
                // The instance created for the current scope is returned again on later calls
                // within that scope.
                holderInstance = (SharedFormHolder) SharedFormHolder.holder.store;
            } finally {
                SharedFormHolder.holder.exit();
            }
        }
        this.sharedFormHolder = holderInstance;
        this.toaster = (ToastManager) ServiceLocator.get(0, 17622, injector);
        this.logger = new GetQuoteLogger(injector);
        this.pageId = this.A0H.getString("arg_page_id");
        // A missing arg_page_id fails here with a NullPointerException.
        Preconditions.checkNotNull(this.pageId);
        this.isEditFlow = this.A0H.getBoolean("arg_is_edit_flow");
        // The adapter is created here, before any view exists, so onCreateView can attach it. It
        // receives the edit-mode flag.
        this.adapter = new GetQuoteAdapter(getContext(), this.isEditFlow);
        // bundle is non-null only when the fragment is being recreated.
        if (bundle != null) {
            this.formData = (FormData)bundle.getParcelable("state_form_data");
            this.originalFormData = (FormData)bundle.getParcelable("state_original_form_data");
        }
    }
}
