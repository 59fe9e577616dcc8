package app.components;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Base of the boost editors that take a typed amount: it holds the own-amount option's views and
 * the screen's data controller (session), checks typed amounts, and hides the keyboard when the
 * amount field loses focus. Binding the row binds the editor's view; unbinding destroys it.
 */
public abstract class BaseEditor extends BoostedComponentEditor {
    public final InputMethodManager inputMethodManager;
    public EditorViewHolder views;
    public AdInterfacesDataController session;

    public BaseEditor(InputMethodManager inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
    }

    public abstract void setModel(AdInterfacesBoostedComponentDataModel model);

    public abstract void bindView(View view, ComponentBindingSpec pager);

    /** Sets up the amount field once the options are shown. */
    public abstract void setupEditor();

    @Override
    public void bindDataModel(AdInterfacesBoostedComponentDataModel model) {
        setModel(model);
    }

    @Override
    public void bind(View view, ComponentBindingSpec componentBindingSpec) {
        super.bind(view, componentBindingSpec);
        bindView(view, componentBindingSpec);
    }

    @Override
    public void onUnbind() {
        onDestroy();
    }

    public void bindViewHolder(BudgetListView view, ComponentBindingSpec pager) {
        this.session = pager.eventBus;
        this.views = (EditorViewHolder) view.customOption;
    }

    /**
     * A typed amount is VALID when it is a positive number (up to two decimals), NONE when
     * nothing is typed, INSUFFICIENT otherwise.
     */
    public Integer validateInput(String input) {
        if (input == null || input.trim().isEmpty()) {
            return Constants2.NONE;
        }
        if (!input.trim().matches("\\d+([.,]\\d{1,2})?") || input.trim().replaceAll("[.,0]", "").isEmpty()) {
            return Constants2.INSUFFICIENT;
        }
        return Constants2.VALID;
    }

    /** Hides the keyboard when the amount field loses focus. */
    public View.OnFocusChangeListener getFocusChangeListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus && inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        };
    }

    public void onDestroy() {
        if (this.views != null) {
            this.views.amountInput.setOnFocusChangeListener(null);
        }
        this.views = null;
    }
}
