package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

// Object with a post promotion info payload
public interface PostPromotionInfoNode extends GraphQLModel2 {

    /**
     * The post counterpart of EventPromotionInfoNode, returning the same generic model shape.
     */
    GSTModelShape1S0000000 getPostPromotionInfo();
}
