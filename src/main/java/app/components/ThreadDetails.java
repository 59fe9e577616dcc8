/*
 * Immutable set of four image URIs copied from a ThreadDetailsBuilder, with equals comparing all
 * four through Assertions.areEqual and hashCode folding the same four.
 */
package app.components;

public final class ThreadDetails {
    public final String fullUri;
    /**
     * Private, but still part of equals and hashCode, so two details differing only in iconUri are
     * unequal.
     */
    private final String iconUri;
    public final String previewUri;
    public final String thumbnailUri;

    public ThreadDetails(ThreadDetailsBuilder threadDetailsBuilder) {
        this.previewUri = threadDetailsBuilder.previewUri;
        this.thumbnailUri = threadDetailsBuilder.thumbnailUri;
        this.iconUri = threadDetailsBuilder.iconUri;
        this.fullUri = threadDetailsBuilder.fullUri;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ThreadDetails) {
            ThreadDetails threadDetails = (ThreadDetails)object;
            return Assertions.areEqual(this.previewUri, threadDetails.previewUri) && Assertions.areEqual(this.thumbnailUri, threadDetails.thumbnailUri) && Assertions.areEqual(this.iconUri, threadDetails.iconUri) && Assertions.areEqual(this.fullUri, threadDetails.fullUri);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four URIs through Assertions.hashObject, starting from 1, in the same order
        // that equals compares them.
        return Assertions.hashObject(Assertions.hashObject(Assertions.hashObject(Assertions.hashObject(1, this.previewUri), this.thumbnailUri), this.iconUri), this.fullUri);
    }
}
