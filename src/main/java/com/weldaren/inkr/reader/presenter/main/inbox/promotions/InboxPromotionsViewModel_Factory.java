/*
 * Supplies InboxPromotionsViewModel objects, which take no dependencies, through a single shared
 * factory object.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.promotions;

import dagger.internal.Factory;

public final class InboxPromotionsViewModel_Factory implements Factory<InboxPromotionsViewModel> {
  @Override
  public InboxPromotionsViewModel get() {
    return newInstance();
  }

  public static InboxPromotionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxPromotionsViewModel newInstance() {
    return new InboxPromotionsViewModel();
  }

  /**
   * Defers creating INSTANCE until create first reads it, and JVM class initialization makes that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final InboxPromotionsViewModel_Factory INSTANCE = new InboxPromotionsViewModel_Factory();
  }
}
