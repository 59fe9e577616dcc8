package app.components;

/**
 * Keeps one option of a budget list checked: check(id) checks the option with that view id,
 * unchecks the others and tells the listener the option's index.
 */
public class BudgetPicker {
    public final BudgetListView list;
    public BudgetOptionSelectListener listener;

    public BudgetPicker(BudgetListView list) {
        this.list = list;
    }

    public void check(int id) {
        int index = -1;
        for (int i = 0; i < this.list.options.size(); i++) {
            BudgetOptionView option = this.list.options.get(i);
            option.setChecked(option.getId() == id);
            if (option.getId() == id) {
                index = i;
            }
        }
        BudgetOptionView custom = this.list.customOption;
        custom.setChecked(custom.getId() == id);
        if (custom.getId() == id) {
            index = (Integer) custom.getTag();
        }
        this.list.selectedIndex = index;
        if (this.listener != null) {
            this.listener.onOptionSelected(index);
        }
    }
}
