package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

// Object with an event promotion info payload
public interface EventPromotionInfoNode extends GraphQLModel2 {

    /**
     * Returns the generic model shape, not a typed promotion model.
     */
    GSTModelShape1S0000000 getEventPromotionInfo();
}
