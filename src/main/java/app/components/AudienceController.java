/*
 * Fills the radio group on bind with one RadioButton per audience, labelled by the name extractor,
 * and a listener that calls onSelectionChanged, which stores the checked button's position as the
 * selection index kept by the base controller.
 */
package app.components;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/**
 * The audience row: a radio button for each audience, labelled by its name, the one checked being
 * the row's pick (kept until the row is flushed).
 */
public class AudienceController extends BoostController {
    public RadioGroup radioGroup;
    private final TextExtractor nameExtractor = new AudienceNameExtractorA();

    public AudienceController(List<GSTModelShape1S0000000> audiences) {
        super(audiences);
    }

    @Override
    public void bind(View view, ComponentBindingSpec componentBindingSpec) {
        super.bind(view, componentBindingSpec);
        this.radioGroup = (RadioGroup) view;
        // Clearing first keeps a rebind of the same view from adding a second set of buttons.
        this.radioGroup.removeAllViews();
        for (GSTModelShape1S0000000 audience : this.audiences) {
            RadioButton button = new RadioButton(view.getContext());
            button.setId(View.generateViewId());
            button.setText(this.nameExtractor.extract(audience));
            this.radioGroup.addView(button);
        }
        this.radioGroup.setOnCheckedChangeListener(new AudienceRadioListener(this));
    }

    public void onSelectionChanged() {
        // Buttons are added in list order, so the child position is the audience's index; with
        // nothing checked the id is -1, the lookup yields null and indexOfChild returns -1.
        this.selection.selectedIndex = this.radioGroup.indexOfChild(this.radioGroup.findViewById(this.radioGroup.getCheckedRadioButtonId()));
    }
}
