/*
 * Eligibility check that passes a boosted component model only if it has a page and one of seven
 * listed statuses.
 */
package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class BoostedStatusFilter implements BoostEligibilityChecker {

  @Override
  public boolean isEligible(
      AdInterfacesBoostedComponentDataModel data, AdInterfacesDataController eventBus) {
    // Null data or a missing page rejects the model before the status is looked at.
    if (data == null || data.page == null) {
      return false;
    }
    BoostStatus status = data.status;
    // A status outside these seven, including null, gives false.
    return status == BoostStatus.INACTIVE
        || status == BoostStatus.PAUSED
        || status == BoostStatus.REJECTED
        || status == BoostStatus.ACTIVE
        || status == BoostStatus.PENDING
        || status == BoostStatus.FINISHED
        || status == BoostStatus.EXTENDABLE;
  }
}
