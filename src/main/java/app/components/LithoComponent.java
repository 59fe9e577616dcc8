package app.components;

/**
 * A component made under another: key is its own key, parentKey the key of the component it was
 * made under, and its metadata names the spec it comes from.
 */
public class LithoComponent extends Component {
    /** Describes where a component comes from. */
    public static final class Metadata {
        public String sourceName;

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }
    }

    public String key;
    public String parentKey;
    private final Metadata metadata = new Metadata();

    public LithoComponent(String simpleName) {
        super(simpleName);
        this.key = simpleName;
    }

    public Metadata getMetadata() {
        return this.metadata;
    }
}
