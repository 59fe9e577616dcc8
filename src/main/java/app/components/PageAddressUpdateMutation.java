/*
 * Describes the page_address_update mutation, which passes its arguments through one parameter
 * named input.
 */
package app.components;

import com.facebook.graphservice.modelutil.GraphQLTreeModel;

public final class PageAddressUpdateMutation extends NamedInputMutation {
    public PageAddressUpdateMutation() {
        super(GraphQLTreeModel.class, -1760408579, 2534558717L, false, true, 96, "PageAddressUpdate", "page_address_update", "input", 2534558717L);
    }
}
