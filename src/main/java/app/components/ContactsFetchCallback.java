/*
 * Rebuilds the adapter's rows from a finished contacts fetch. Selected profiles come first, then
 * the fetched profiles grouped under section headers. It then notifies the adapter and updates the
 * fragment's view visibility. Failures are only logged.
 */
package app.components;

import com.facebook.ipc.model.FacebookProfile;

import java.util.Iterator;
import java.util.List;

public final class ContactsFetchCallback extends FutureCallbackBase {
  public final ProfilesListFragment fragment;

  public ContactsFetchCallback(ProfilesListFragment fragment) {
    this.fragment = fragment;
  }

  public final void onSuccess(Object result) {
    List profiles = (List)result;

    fragment.adapter.rows.clear();

    String prevHeader = null;

    // Selected profiles are listed at the top, in the set's iteration order, whether or not the
    // fetch returned them.
    for (FacebookProfile profile: fragment.adapter.selectedProfiles) {
      fragment.adapter.rows.add(new ProfileRow(fragment.adapter, profile));
    }
    Iterator<FacebookProfile> profileIterator = profiles.iterator();

     while (profileIterator.hasNext()) {
      FacebookProfile profile = (FacebookProfile)profileIterator.next();
      String currentHeader = fragment.adapter.imageLoader.getSectionKey(ProfilesAdapter.getInitial(profile));
      // A header is added each time the section key differs from the previous profile's. Input
      // sorted by section gives one header per section; e.g. keys A, A, B put headers before the
      // first and third profiles.
      if (fragment.adapter.showHeaders && (prevHeader == null || !prevHeader.equals(currentHeader))) {
        fragment.adapter.rows.add(new SectionHeaderRow(fragment.adapter, ProfilesAdapter.getInitial(profile)));
        prevHeader = currentHeader;
      }

      // The header check runs before this one, so a section whose profiles are all selected still
      // gets its header.
      if (!fragment.adapter.selectedProfiles.contains(profile)) {
        fragment.adapter.rows.add(new ProfileRow(fragment.adapter, profile));
      }
    }

    fragment.adapter.notifyDataSetChanged();
    // Loading is over, and the list shows if any rows exist, headers and selected profiles
    // included.
    fragment.updateViewVisibility(false, !fragment.adapter.isEmpty());
  }

  public final void onFailure(Throwable error) {
    Logger3.error(ProfilesListFragment.logTag, "Failure fetching contacts", error);
  }
}
