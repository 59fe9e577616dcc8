/*
 * Renders a form field whose options load once all of its option keys have non-empty answers. bind
 * records the option keys, starts an empty answer map, registers the subscriber and installs this
 * view's callback on its loader. Each setAnswers or addAnswers call runs refreshStatus, which
 * starts a load only when every option key is answered. The loader's callback then fills choices
 * and the adapter. The event bus, loader and logger are kept in fields, and the listeners use
 * those.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.widget.recyclerview.BetterLinearLayoutManager;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ChoiceListRowView extends BaseBlockView implements FormFieldView2, FieldStateView {
    public static final ViewFactory viewFactory = new ChoiceViewFactory();
    public FormInputField item;
    
    /**
     * Holds the choices from the last load. indexOfKey reads it without a null check.
     */
    public ImmutableList choices;
    public String query;
    public String selectedKey;
    public boolean submitted;
    /**
     * Keys that must all have non-empty answers before a load. bind copies them from the field.
     */
    public ImmutableSet choiceKeys;
    /**
     * Answers by key: setAnswers replaces the map, addAnswers merges into it, and each bind resets
     * it to empty.
     */
    public Map answers;
    
    public ScopedProvider injector;
    public EventDispatcher eventBus;
    /**
     * This loader is created for this view in the constructor, and bind installs choiceListener on
     * it.
     */
    public ChoiceLoader pickerStore;
    public LeadGenLogger logger;
    
    /**
     * Kept in a field so bind and unbind register and unregister the same instance.
     */
    private final EventSubscriber loadCallback;
    private final LoadCallback choiceListener;
    private final ChoiceSelectionListener selectListener;
    
    public ChoiceAdapter adapter;
    
    private TextView titleView;
    private TextView messageView;
    private View editView;
    private RecyclerContainer recyclerView;
    private TextView hintView;
    private View submitView;
    private View skipView;
    private View progressView;
    private FormModel state;

    public ChoiceListRowView(Context context, FormModel formModel) {
        super(context);
        this.loadCallback = new ChoiceViewCallback(this);
        this.choiceListener = new ChoiceListCallback(this);
        this.selectListener = new ChoiceSelectListener(this);
        
        ServiceLocator service = ServiceLocator.get(getContext());
        this.injector = new ScopedProvider(1, service);
        this.eventBus = (EventDispatcher) ServiceLocator.getService(0, 32916, service);
        this.pickerStore = new ChoiceLoader(service);
        this.logger = LeadGenLogger.getInstance(service);
        
        this.inflateLayout(R.layout.ndl_row_pick);
        this.state = formModel;
        
        this.titleView = (TextView) this.findView(R.id.text);
        // With the gate on, the title is hidden (8 is View.GONE) and the edit background is
        // removed.
        if (((LeadFormGate) ServiceLocator.getService(0, 33040, injector)).isEnabled(state)) {
            this.titleView.setVisibility(8);
        }
        
        this.messageView = (TextView) this.findView(R.id.subtext);
        this.editView = this.findView(R.id.editable);
        if (((LeadFormGate) ServiceLocator.getService(0, 33040, injector)).isEnabled(state)) {
            this.editView.setBackground(null);
        }
        
        this.recyclerView = (RecyclerContainer) this.findView(R.id.recycler);
        this.hintView = (TextView) this.findView(R.id.hint);
        this.submitView = this.findView(R.id.selected);
        this.skipView = this.findView(R.id.tips);
        this.progressView = this.findView(R.id.message);
        
        this.adapter = new ChoiceAdapter(this.selectListener, ColorResolver3.resolve(this.getContext(),
                ((LeadFormGate) ServiceLocator.getService(0, 33040, injector)).isEnabled(state) ? 
                ColorToken.PRIMARY : ColorToken.SECONDARY));
        
        ((RecyclerView) this.recyclerView).setLayoutManager(new BetterLinearLayoutManager(RecyclerView.VERTICAL, false));
        ((RecyclerView) this.recyclerView).setAdapter(this.adapter);
        
        Button submitButton = (Button) this.findView(R.id.submit_btn);
        submitButton.setOnClickListener(new ChoiceSubmitClickListener(this));
        this.editView.setOnClickListener(new ChoiceEditClickListener(this));
    }

    /**
     * Does the same linear search as the address view and returns the first position whose key
     * equals key, or -1.
     */
    public static int indexOfKey(ChoiceListRowView view, String key) {
        for (int i = 0; i < view.choices.size(); i++) {
            if (((ChoiceItem) view.choices.get(i)).key.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Scans choiceKeys and stops at the first key whose answer is missing or empty. If one is
     * missing, it clears the selection and shows the idle hint; otherwise it loads with the field
     * key, query and answers and shows ready. For example, keys {state, city} with city mapped to
     * "" do not count as answered. An empty key set counts as answered, so a load starts at once.
     * bind must have run first.
     */
    public static void refreshStatus(ChoiceListRowView view) {
        boolean allAnswered = true;
        Iterator iterator = ((ImmutableCollection) view.choiceKeys).iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (view.answers.get(key) == null || ((String) view.answers.get(key)).isEmpty()) {
                allAnswered = false;
                break;
            }
        }
        Integer status;
        if (!allAnswered) {
            view.selectedKey = null;
            status = Constants2.IDLE;
        } else {
            ((ChoiceLoader) view.pickerStore).load(view.item.key, view.query, view.answers, null);
            status = Constants2.READY;
        }
        showStatus(view, status);
    }

    /**
     * Uses the same status-to-view mapping as the address view. The list is shown only for LOADED,
     * and status is compared by reference.
     */
    public static void showStatus(ChoiceListRowView view, Integer status) {
        view.hintView.setVisibility(status == Constants2.IDLE ? View.VISIBLE : View.GONE);
        view.submitView.setVisibility(status == Constants2.READY ? View.VISIBLE : View.GONE);
        view.skipView.setVisibility(status == Constants2.EMPTY ? View.VISIBLE : View.GONE);
        view.progressView.setVisibility(status == Constants2.PROGRESS ? View.VISIBLE : View.GONE);
        view.recyclerView.setVisibility(status != Constants2.LOADED ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Stores the field and copies its option keys. It resets answers, sets the title, registers
     * the subscriber, installs the loader callback, and logs the option key count with the
     * "ndl_num:" prefix.
     */
    @Override
    public final void bind(FormInputField field, LeadFormFields leadFormFields, int i) {
        this.item = field;
        this.choiceKeys = ImmutableSet.copyOf(this.item.optionKeys);
        // A fresh map on each bind drops answers left from an earlier binding.
        this.answers = new HashMap<String, String>();
        this.titleView.setText(this.item.title);
        ((EventDispatcher) this.eventBus).register(this.loadCallback);
        ((ChoiceLoader) this.pickerStore).callback = this.choiceListener;
        ((LeadGenLogger) this.logger).logDismiss(StringUtil2.format("ndl_num:", this.choiceKeys.size()));
    }

    @Override
    public final void hideError() {
        this.messageView.setVisibility(View.GONE);
    }

    /**
     * Only unregisters the subscriber, and the loader keeps its callback.
     */
    @Override
    public final void unbind() {
        ((EventDispatcher) this.eventBus).unregister(this.loadCallback);
    }

    /**
     * With the gate on, it scrolls the whole view into sight. Otherwise it scrolls to the list and
     * the message view.
     */
    @Override
    public final void showHint() {
        if (((LeadFormGate) ServiceLocator.getService(0, 33040, injector)).isEnabled(state)) {
            FormLayoutHelper.scrollIntoView(this.getContext(), this);
            return;
        }
        FormLayoutHelper.scrollTo(this.recyclerView, this.messageView);
    }

    @Override
    public final void clearState() {
        // Intentionally empty
    }

    @Override
    public final String getEventTag() {
        return "";
    }

    @Override
    public final FormInputField getItem() {
        return this.item;
    }

    @Override
    public final ImmutableSet getChoiceKeys() {
        return this.choiceKeys;
    }

    @Override
    public final String getSelectedKey() {
        return this.selectedKey == null ? "" : this.selectedKey;
    }

    @Override
    public final boolean isSubmitted() {
        return this.submitted;
    }

    /**
     * The map is copied, so later changes to the caller's map do not reach this view, and then the
     * key check runs again.
     */
    @Override
    public final void setAnswers(Map answerMap) {
        this.answers = new HashMap<String, String>(answerMap);
        refreshStatus(this);
    }

    @Override
    public final void setSelectedKey(String key) {
        this.selectedKey = key;
    }

    @Override
    public final void setQuery(String query) {
        this.query = query;
    }

    @Override
    public final void showError(String message) {
        TextView messageTextView = this.messageView;
        messageTextView.setText(message);
        messageTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Merges into the existing map, overwriting equal keys, then checks again. answers is null
     * until bind runs, so bind must come first.
     */
    @Override
    public final void addAnswers(Map answerMap) {
        this.answers.putAll(answerMap);
        refreshStatus(this);
    }
}
