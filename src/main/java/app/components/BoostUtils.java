package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentObjective;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Helpers over a boost's data model; an instance logs what its callers catch.
 */
public final class BoostUtils {
    public final AdInterfacesLogger logger;

    public BoostUtils(AdInterfacesLogger logger) {
        this.logger = logger;
    }

    /** The boost runs for a page. */
    public static boolean isPageBoosted(AdInterfacesBoostedComponentDataModel model) {
        return model.page != null;
    }

    /**
     * The duration can be chosen for a boost not yet created and for one that runs, is paused or
     * can be extended; not while it is being created or reviewed, nor once it was rejected, has
     * finished or failed.
     */
    public static boolean isDurationEditable(AdInterfacesBoostedComponentDataModel model) {
        return isEditable(model.status);
    }

    /** Detailed targeting can be changed in the same states as the duration. */
    public static boolean canEditDetailedTargeting(AdInterfacesBoostedComponentDataModel model) {
        return isEditable(model.status);
    }

    private static boolean isEditable(BoostStatus status) {
        return status != BoostStatus.CREATING && status != BoostStatus.PENDING && status != BoostStatus.REJECTED
                && status != BoostStatus.FINISHED && status != BoostStatus.ERROR;
    }

    /**
     * The boosted component's (A0M) entry for the objective: one of the objectives listed under
     * 1170, each naming its objective under 1171 and its id under 242.
     */
    public static GSTModelShape1S0000000 findObjective(AdInterfacesBoostedComponentDataModel model, GraphQLBoostedComponentObjective objective) {
        for (Object entry : model.A0M.A5Q(1170, GSTModelShape1S0000000.class, 0)) {
            GSTModelShape1S0000000 candidate = (GSTModelShape1S0000000) entry;
            if (candidate.A5S(1171, GraphQLBoostedComponentObjective.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == objective) {
                return candidate;
            }
        }
        return null;
    }

    /** A new model with the same values, for an edit screen to change. */
    public static AdInterfacesBoostedComponentDataModel copy(AdInterfacesBoostedComponentDataModel model) {
        return new AdInterfacesBoostedComponentDataModel(model);
    }
}
