/*
 * Eligibility check driven by a TargetingSpecState: it can require a boosted page, and the status
 * must appear in the configured allow list.
 */
package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

public final class BoostedStatusAllowlistFilter implements BoostEligibilityChecker {
  private final ImmutableList allowedStatuses;
  private final boolean requiresBoostedPage;

  public BoostedStatusAllowlistFilter(TargetingSpecState options) {
    this.allowedStatuses = options.options;
    this.requiresBoostedPage = options.enabled;
  }

  @Override
  public boolean isEligible(AdInterfacesBoostedComponentDataModel data, AdInterfacesDataController eventBus) {
    // A boosted page is required only when options.enabled was set at construction.
    if (this.requiresBoostedPage && !BoostUtils.isPageBoosted(data)) {
      return false;
    }
    BoostStatus status = data.status;
    // Membership uses the list's equality check, so only statuses present in options.options pass.
    return this.allowedStatuses.contains(status);
  }
}
