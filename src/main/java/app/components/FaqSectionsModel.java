/*
 * Mutable holder for the FAQ adapter's three row groups; each starts empty rather than null, and
 * FaqFragment replaces them whole.
 */
package app.components;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class FaqSectionsModel {
    public List headerRows;
    public ImmutableList questions;
    public List upsellRows;

    public FaqSectionsModel() {
        super();
        this.headerRows = new ArrayList();
        this.questions = ImmutableList.of();
        this.upsellRows = new ArrayList();
    }
}
