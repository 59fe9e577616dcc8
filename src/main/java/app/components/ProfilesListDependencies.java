/*
 * Holds two suppliers shared by profile-list screens. The fragment lazily creates the single
 * instance and stores it in the static field.
 */
package app.components;

import javax.inject.Singleton;

@Singleton
public final class ProfilesListDependencies {
  /**
   * volatile, so an instance written under the lock is seen by threads that read it without the
   * lock.
   */
  public static volatile ProfilesListDependencies instance;

  public final SupplierBase profilesProvider;
  public final SupplierBase contactsProvider;
 

  public ProfilesListDependencies(SupplierBase contactsProvider, SupplierBase profilesProvider) {
    this.contactsProvider = contactsProvider;
    this.profilesProvider = profilesProvider;
  }
}
