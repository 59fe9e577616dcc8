package app.components;

/**
 * A native template's component, with the value it shares with the components it makes.
 */
public class TemplateNode extends Component {
    public Object sharedValue;

    public TemplateNode(String simpleName) {
        super(simpleName);
    }
}
