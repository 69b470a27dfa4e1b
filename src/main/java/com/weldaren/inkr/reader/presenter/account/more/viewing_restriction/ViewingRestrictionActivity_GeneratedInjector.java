/*
 * Declares the one method that fills in a ViewingRestrictionActivity's dependencies.
 */
package com.weldaren.inkr.reader.presenter.account.more.viewing_restriction;

public interface ViewingRestrictionActivity_GeneratedInjector {
  void injectViewingRestrictionActivity(ViewingRestrictionActivity viewingRestrictionActivity);
}
