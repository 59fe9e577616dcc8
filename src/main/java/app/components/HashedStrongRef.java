package app.components;

/**
 * A strong ref with a stored hash, which getWeight returns.
 */
public final class HashedStrongRef extends StrongRef {
    public final int hash;

    public HashedStrongRef(Object obj, int hash) {
        super(obj);
        this.hash = hash;
    }
}
