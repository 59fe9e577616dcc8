/*
 * Renders a form field where the user picks an address. A location event stores the address,
 * submitAddress sends its parts to the choice loader, and the loaded suggestions fill a recycler
 * list the user picks from. The listener objects made in the constructor read and write this
 * view's public fields (suggestions, selectedKey, address, adapter) and call its static helpers.
 * bind must run before any listener fires, since it sets item, registers the location subscriber
 * and gives the loader its suggestion callback. unbind removes the subscriber and the clear view's
 * click handler.
 */
package app.components;

import android.content.Context;
import android.location.Address;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.widget.recyclerview.BetterLinearLayoutManager;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Map;

public final class AddressEntryView extends BaseBlockView implements FormFieldView2, FieldStateView {
    public static final ViewFactory viewFactory = new AddressViewFactory();
    public FormInputField item;
    
    /**
     * Holds the suggestions from the last successful load. indexOfKey reads it without a null
     * check, so a load must have completed first.
     */
    public ImmutableList suggestions;
    /**
     * Holds the address from the last location event. While it is null, submitAddress shows the
     * idle hint instead of loading, and showError and showHint use the empty view.
     */
    public Address address;
    public String query;
    /**
     * Key of the picked suggestion, or null. It is cleared when a new location arrives or when a
     * new load no longer contains it.
     */
    public String selectedKey;
    /**
     * Set to true only when a picked key is found in the suggestions.
     */
    public boolean submitted;
    
    /**
     * Always the empty set, so getChoiceKeys reports no keys for this field.
     */
    private final ImmutableSet choiceKeys;
    /**
     * Passed to the loader on each submit. setAnswers and addAnswers ignore their input, so the
     * map stays as created here.
     */
    public final Map answers;
    public ScopedProvider injector;
    
    /**
     * Kept in fields so the same subscriber instance can be registered in bind and unregistered in
     * unbind.
     */
    private final AddressTypeaheadSubscriber loadCallback;
    private final LoadCallback suggestionCallback;
    private final ChoiceSelectionListener selectListener;
    
    /**
     * Shared with the select and suggestion callbacks, which write its items and selectedIndex and
     * trigger redraws.
     */
    public ChoiceAdapter adapter;
    
    private TextView titleView;
    public TextView detailView;
    private View editContainer;
    private RecyclerContainer recyclerView;
    private TextView hintView;
    private View contentView;
    private View errorView;
    private View progressView;
    /**
     * Shows the label of the chosen location, and clicks on it post a detail event.
     */
    public final TextView clearView;
    /**
     * Shown by showError when no address is set.
     */
    public final TextView emptyView;
    private FormModel state;

    public AddressEntryView(Context context, FormModel formModel) {
        super(context);
        this.choiceKeys = ImmutableSet.of();
        this.answers = new HashMap<String, String>();
        // The callbacks are created first because the adapter built below needs selectListener,
        // and bind later registers the other two.
        this.loadCallback = new AddressTypeaheadSubscriber(this);
        this.suggestionCallback = new AddressSuggestionCallback(this);
        this.selectListener = new AddressChoiceSelectListener(this);
        
        ServiceLocator service = ServiceLocator.get(getContext());
        this.injector = new ScopedProvider(4, service);
        // The layout must be inflated before any of the findView calls below.
        this.inflateLayout(R.layout.ndl_row_address);
        this.state = formModel;
        
        this.titleView = (TextView) this.findView(R.id.text);
        // When the gate is on for this form model, the title gets the alternate style. The same
        // check also removes the edit background and picks the primary colour for the adapter.
        if (((LeadFormGate) ServiceLocator.getService(2, 33040, injector)).isEnabled(state)) {
            ViewStyler.apply(this.titleView, R.style.FormFieldTitle2);
        }
        
        this.detailView = (TextView) this.findView(R.id.subtext);
        this.editContainer = this.findView(R.id.editable);
        if (((LeadFormGate) ServiceLocator.getService(2, 33040, injector)).isEnabled(state)) {
            this.editContainer.setBackground(null);
        }
        
        this.recyclerView = (RecyclerContainer) this.findView(R.id.recycler);
        this.hintView = (TextView) this.findView(R.id.hint);
        this.contentView = this.findView(R.id.selected);
        this.errorView = this.findView(R.id.tips);
        this.progressView = this.findView(R.id.message);
        this.clearView = (TextView) this.findView(R.id.detail);
        this.emptyView = (TextView) this.findView(R.id.empty);
        
        this.adapter = new ChoiceAdapter(this.selectListener, ColorResolver3.resolve(this.getContext(),
                ((LeadFormGate) ServiceLocator.getService(2, 33040, injector)).isEnabled(state) ? 
                ColorToken.PRIMARY : ColorToken.SECONDARY));
        
        ((RecyclerView) this.recyclerView).setLayoutManager(new BetterLinearLayoutManager(RecyclerView.VERTICAL, false));
        ((RecyclerView) this.recyclerView).setAdapter(this.adapter);
        
        // Submit sends the current address to the loader, while a tap on the edit area only posts
        // an action event.
        Button submitButton = (Button) this.findView(R.id.submit_btn);
        submitButton.setOnClickListener(new AddressSubmitClickListener(this));
        this.editContainer.setOnClickListener(new AddressEditClickListener(this));
    }

    /**
     * Does a linear search of suggestions and returns the first matching position, or -1. A null
     * key matches nothing because equals is called on each item's key. For example, keys [a, b, c]
     * with key "b" give 1.
     */
    public static int indexOfKey(AddressEntryView view, String key) {
        for (int i = 0; i < view.suggestions.size(); i++) {
            if (((ChoiceItem) view.suggestions.get(i)).key.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Without an address, it shows the idle hint and loads nothing. Otherwise it builds seven
     * inputs, each pairing a label such as "CITY_NAME" with one part of the address. It asks the
     * loader for suggestions with the field key, current query and answers, then shows the ready
     * state until the suggestion callback reports.
     */
    public static void submitAddress(AddressEntryView view) {
        Integer status;
        if (view.address == null) {
            status = Constants2.IDLE;
        } else {
            GQLCallInputCInputShape0S0000000 queryInput = new GQLCallInputCInputShape0S0000000(357);
            queryInput.A0G("QUERY", 71);
            queryInput.A0G(view.address.getAddressLine(0), 180);
            
            GQLCallInputCInputShape0S0000000 cityInput = new GQLCallInputCInputShape0S0000000(357);
            cityInput.A0G("CITY_NAME", 71);
            cityInput.A0G(view.address.getLocality(), 180);
            
            GQLCallInputCInputShape0S0000000 stateInput = new GQLCallInputCInputShape0S0000000(357);
            stateInput.A0G("STATE_NAME", 71);
            stateInput.A0G(view.address.getAdminArea(), 180);
            
            GQLCallInputCInputShape0S0000000 countryInput = new GQLCallInputCInputShape0S0000000(357);
            countryInput.A0G("COUNTRY_NAME", 71);
            countryInput.A0G(view.address.getCountryName(), 180);
            
            GQLCallInputCInputShape0S0000000 postalInput = new GQLCallInputCInputShape0S0000000(357);
            postalInput.A0G("POSTAL_CODE", 71);
            postalInput.A0G(view.address.getPostalCode(), 180);
            
            GQLCallInputCInputShape0S0000000 latitudeInput = new GQLCallInputCInputShape0S0000000(357);
            latitudeInput.A0G("LATITUDE", 71);
            // Coordinates are doubles, so they are sent as decimal strings; for example, 37.5
            // becomes "37.5".
            latitudeInput.A0G(Double.toString(view.address.getLatitude()), 180);
            
            GQLCallInputCInputShape0S0000000 longitudeInput = new GQLCallInputCInputShape0S0000000(357);
            longitudeInput.A0G("LONGITUDE", 71);
            longitudeInput.A0G(Double.toString(view.address.getLongitude()), 180);
            
            ImmutableList inputs = ImmutableList.of(queryInput, cityInput, stateInput, countryInput,
                    postalInput, latitudeInput, longitudeInput);
            
            ((ChoiceLoader) ServiceLocator.getService(3, 49235, view.injector)).load(
                    view.item.key, view.query, view.answers, inputs);
            status = Constants2.READY;
        }
        showStatus(view, status);
    }

    /**
     * IDLE shows the hint, READY the content view, EMPTY the error area and PROGRESS the progress
     * view, and the others are hidden. The list is visible only for LOADED and is otherwise
     * INVISIBLE, so it keeps its space. Status is compared by reference, so callers pass the
     * Constants2 values themselves.
     */
    public static void showStatus(AddressEntryView view, Integer status) {
        view.hintView.setVisibility(status == Constants2.IDLE ? View.VISIBLE : View.GONE);
        view.contentView.setVisibility(status == Constants2.READY ? View.VISIBLE : View.GONE);
        view.errorView.setVisibility(status == Constants2.EMPTY ? View.VISIBLE : View.GONE);
        view.progressView.setVisibility(status == Constants2.PROGRESS ? View.VISIBLE : View.GONE);
        view.recyclerView.setVisibility(status != Constants2.LOADED ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Stores the field and shows its title. It registers the location subscriber on the dispatcher
     * and makes this view's callback the loader's callback, replacing any earlier one. Clicks on
     * the clear view then post detail events.
     */
    @Override
    public final void bind(FormInputField field, LeadFormFields leadFormFields, int i) {
        this.item = field;
        this.titleView.setText(this.item.title);
        ((EventDispatcher) ServiceLocator.getService(0, 32916, this.injector)).register(this.loadCallback);
        ((ChoiceLoader) ServiceLocator.getService(3, 49235, this.injector)).callback = this.suggestionCallback;
        this.clearView.setOnClickListener(new AddressDetailClickListener(this));
    }

    /**
     * Hides only detailView. emptyView, which showError uses when there is no address, keeps its
     * visibility.
     */
    @Override
    public final void hideError() {
        this.detailView.setVisibility(View.GONE);
    }

    /**
     * Undoes the click handler and subscriber set in bind. The loader keeps the callback bind gave
     * it.
     */
    @Override
    public final void unbind() {
        this.clearView.setOnClickListener(null);
        ((EventDispatcher) ServiceLocator.getService(0, 32916, this.injector)).unregister(this.loadCallback);
    }

    /**
     * With the gate on, it scrolls the whole view into sight. Otherwise it scrolls to the clear
     * and empty views when no address is set, or to the list and detail view, matching where
     * showError puts its message.
     */
    @Override
    public final void showHint() {
        if (((LeadFormGate) ServiceLocator.getService(2, 33040, injector)).isEnabled(state)) {
            FormLayoutHelper.scrollIntoView(this.getContext(), this);
            return;
        }
        
        if (this.address == null) {
            FormLayoutHelper.scrollTo(this.clearView, this.emptyView);
        } else {
            FormLayoutHelper.scrollTo(this.recyclerView, this.detailView);
        }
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

    /**
     * A null selection is returned as an empty string, so callers never receive null.
     */
    @Override
    public final String getSelectedKey() {
        return this.selectedKey == null ? "" : this.selectedKey;
    }

    @Override
    public final boolean isSubmitted() {
        return this.submitted;
    }

    @Override
    public final void setAnswers(Map answerMap) {
        // Intentionally empty
    }

    @Override
    public final void setSelectedKey(String key) {
        // Intentionally empty
    }

    @Override
    public final void setQuery(String query) {
        // The query is only read when submitAddress calls the loader.
        this.query = query;
    }

    /**
     * With an address, emptyView is hidden and the message is written into detailView. Without
     * one, emptyView is shown with whatever text it already holds.
     */
    @Override
    public final void showError(String message) {
        TextView targetView;
        if (this.address == null) {
            targetView = this.emptyView;
        } else {
            this.emptyView.setVisibility(View.GONE);
            targetView = this.detailView;
            targetView.setText(message);
        }
        targetView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void addAnswers(Map answerMap) {
        // Intentionally empty
    }
}
