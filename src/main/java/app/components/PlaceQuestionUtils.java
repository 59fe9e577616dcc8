package app.components;

import com.facebook.graphql.enums.GraphQLPlaceQuestionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import com.google.common.base.Strings;

/**
 * Rules on place question models: which cards the app can show.
 */
public final class PlaceQuestionUtils {
    private PlaceQuestionUtils() {
    }

    /** A question whose type (-1152295237) is one the app knows. */
    public static boolean isSupportedQuestion(GSTModelShape1S0000000 question) {
        return question != null && question.A5S(-1152295237, GraphQLPlaceQuestionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != GraphQLPlaceQuestionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    /** A card with an id (242), the key its answers are sent under. */
    public static boolean isValidQuestion(GSTModelShape1S0000000 card) {
        return !Strings.isNullOrEmpty(card.AA9(242));
    }

    /** The question a map item stands for: the item's own model. */
    public static GSTModelShape1S0000000 fromItem(GSTModelShape1S0000000 item) {
        return item;
    }

    /** The name (321) of the question's place (-1365509722), or null. */
    public static String getPlaceName(GSTModelShape1S0000000 question) {
        GSTModelShape1S0000000 place = (GSTModelShape1S0000000) question.A5N(-1365509722, GSTModelShape1S0000000.class, -590562758);
        return place == null ? null : place.AA9(321);
    }

    /** A question with a time limit (103) in milliseconds. */
    public static boolean isTimed(GSTModelShape1S0000000 question) {
        return question.A5X(103) > 0;
    }

    /** The key a question's card is known by: its id (242). */
    public static String getQuestionKey(GSTModelShape1S0000000 question) {
        return question.AA9(242);
    }
}
