package app.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of budget options with the own-amount option (customOption, an EditorViewHolder) after
 * them; its picker keeps one checked. It holds a row for each of the five tiers a recommendation
 * brings, hidden until an editor shows it.
 */
public class BudgetListView extends LinearLayout {
    public static final int OPTION_COUNT = 5;

    public final List<BudgetOptionView> options = new ArrayList<>();
    public final LinearLayout optionsContainer;
    public final BudgetOptionView customOption;
    public final BudgetPicker picker = new BudgetPicker(this);
    public int selectedIndex = -1;

    public BudgetListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.optionsContainer = new LinearLayout(context);
        this.optionsContainer.setOrientation(VERTICAL);
        this.customOption = new EditorViewHolder(context);
        this.customOption.setTag(0);
        this.customOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                picker.check(view.getId());
            }
        });
        addView(this.optionsContainer);
        addView(this.customOption);
        for (int i = 0; i < OPTION_COUNT; i++) {
            addOptionRow();
        }
    }

    /** Adds a hidden option row at the end. */
    public void addOptionRow() {
        BudgetOptionView option = new BudgetOptionView(getContext());
        option.setVisibility(GONE);
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                picker.check(view.getId());
            }
        });
        this.options.add(option);
        this.optionsContainer.addView(option);
    }

    /** Unchecks and hides every option. */
    public void clearOptions() {
        for (BudgetOptionView option : this.options) {
            option.setChecked(false);
            option.setVisibility(GONE);
        }
        this.customOption.setChecked(false);
        this.selectedIndex = -1;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        for (int i = 0; i < this.options.size(); i++) {
            this.options.get(i).setChecked(i == index);
        }
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }
}
