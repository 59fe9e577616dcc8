/*
 * Mounts a vertical layout: a text view for the model's "question" field and, when the "options"
 * field is a List, one button per entry. create hands a new instance to a litho builder, and model
 * must be set before the component mounts.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import java.util.List;

/**
 * The component of a poll: its question above a button per option.
 */
public final class ComponentFactory extends Component {
    public ModelStatus model;

    public ComponentFactory() {
        super("ComponentFactory");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext context) {
        return new ComponentBuilderCBuilderShape0_0S0300000(new ComponentFactory());
    }

    @Override
    public View createMountContent(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView question = new TextView(context);
        // The question must be a String or null; any other type throws ClassCastException.
        question.setText((String) model.fields.get("question"));
        layout.addView(question);
        Object options = model.fields.get("options");
        // Any value that is not a List, null included, adds no buttons. Labels use String.valueOf,
        // so a null option shows "null".
        if (options instanceof List) {
            for (Object option : (List) options) {
                Button button = new Button(context);
                button.setText(String.valueOf(option));
                layout.addView(button);
            }
        }
        return layout;
    }
}
