package app.components;

import com.google.common.collect.ImmutableList;

/**
 * Thrown by the get-quote form check with the adapter positions of the sections that failed.
 */
public final class TooLongFieldsException extends Exception {
    public final ImmutableList<Integer> mAdapterPositions;

    public TooLongFieldsException(String message, ImmutableList<Integer> adapterPositions) {
        super(message);
        this.mAdapterPositions = adapterPositions;
    }
}
