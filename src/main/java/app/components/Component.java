package app.components;

import android.content.Context;
import android.view.View;

/**
 * A piece of UI that a LithoView shows. scope is the component's key among its siblings and
 * scopedComponentInfo the key of the component it was made under, if any.
 */
public class Component {
    public final String simpleName;
    public String scope;
    public String scopedComponentInfo;

    public Component(String simpleName) {
        this.simpleName = simpleName;
        this.scope = simpleName;
    }

    /**
     * The view showing this component, made for the LithoView it is mounted in; a component that
     * draws nothing of its own mounts an empty view.
     */
    public View createMountContent(Context context) {
        return new View(context);
    }
}
