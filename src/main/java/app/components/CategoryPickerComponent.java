/*
 * Builds a vertical list of check boxes, one per suggested category, each tagged with its
 * WebsiteInput so pick can read the selection back from the views alone.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.google.common.collect.ImmutableList;

/**
 * The category step's picker: a check box for each suggested category, those of the draft ticked.
 * The ticked categories, at first and after each change, go to the category step, whose Next needs
 * at least one.
 */
public final class CategoryPickerComponent extends LithoComponent {
    public ImmutableList<WebsiteInput> mSuggestedCategories;
    public ImmutableList<WebsiteInput> mDraftCategory;
    public PageCreationCategoryFragment mCallback;

    public CategoryPickerComponent() {
        super("CategoryPickerComponent");
    }

    @Override
    public View createMountContent(Context context) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Ticks are matched by id, so a draft category ticks the suggestion with the same id even
        // when it is a different object; a null id list ticks nothing.
        ImmutableList<String> draftIds = UnsavedChangesGuard.toIdList(this.mDraftCategory);
        for (WebsiteInput category : this.mSuggestedCategories) {
            CheckBox box = new CheckBox(context);
            box.setText(category.name);
            box.setTag(category);
            box.setChecked(draftIds != null && draftIds.contains(category.id));
            // Set after setChecked, so the initial ticks do not count as user changes or mark the
            // step as having unsaved changes.
            box.setOnCheckedChangeListener((button, checked) -> select(list));
            list.addView(box);
        }
        // Publishes the initial selection and the Next button's state before the user touches
        // anything.
        pick(list);
        return list;
    }

    private void select(LinearLayout list) {
        pick(list);
        // Every toggle, unticking included, marks the step as changed.
        this.mCallback.hasUnsavedChanges = true;
        PageCreationCategoryFragment.logCategorySelect(this.mCallback);
    }

    private void pick(LinearLayout list) {
        ImmutableList.Builder<WebsiteInput> selected = ImmutableList.builder();
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = (CheckBox) list.getChildAt(i);
            if (box.isChecked()) {
                selected.add((WebsiteInput) box.getTag());
            }
        }
        // Order follows the list, not the order of taps: ticking the third box and then the first
        // gives [first, third].
        this.mCallback.selectedCategories = selected.build();
        this.mCallback.nextButton.setEnabled(!this.mCallback.selectedCategories.isEmpty());
    }
}
