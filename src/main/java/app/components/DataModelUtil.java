package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLAdCreativeAuthorizationCategory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.List;

/**
 * Reads the boost data model: the viewer's ad accounts (A0L, the list 272 under 36, each with
 * its id under 272), the selected one (A04) and the flow's state.
 */
public final class DataModelUtil {
    private DataModelUtil() {
    }

    /**
     * The selected ad account, or null when none is selected; an id that is not among the
     * accounts throws IllegalArgumentException ("Ad account ID was not found").
     */
    public static GSTModelShape1S0000000 getSelectedAdAccount(AdInterfacesBoostedComponentDataModel model) {
        String accountId = model.A04();
        return accountId == null ? null : (GSTModelShape1S0000000) getAccountTree(model, accountId);
    }

    public static TreeJNI getAccountTree(AdInterfacesBoostedComponentDataModel model, String accountId) {
        GSTModelShape1S0000000 accounts = model.A0L == null ? null : model.A0L.A9t(36);
        if (accounts != null) {
            for (Object account : accounts.AA7(272)) {
                if (accountId.equals(((GSTModelShape1S0000000) account).AA9(272))) {
                    return (TreeJNI) account;
                }
            }
        }
        throw new IllegalArgumentException(StringUtil.concat("Ad account ", accountId, " was not found"));
    }

    /** The position of the account with accountId among accounts, or 0. */
    public static int indexOfAccount(List accounts, String accountId) {
        for (int i = 0; i < accounts.size(); i++) {
            if (StringUtil.equal(((GSTModelShape1S0000000) accounts.get(i)).AA9(272), accountId)) {
                return i;
            }
        }
        return 0;
    }

    /** A boost already running (or paused) is edited rather than created. */
    public static boolean isEditingBoost(AdInterfacesBoostedComponentDataModel model) {
        return model.status == BoostStatus.ACTIVE || model.status == BoostStatus.PAUSED;
    }

    /** The creative is already marked as a political ad. */
    public static boolean isPoliticalFlowEnabled(AdInterfacesBoostedComponentDataModel model) {
        return model.A0B != null && model.A0B.A00 == GraphQLAdCreativeAuthorizationCategory.POLITICAL;
    }
}
