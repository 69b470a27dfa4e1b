/*
 * Supplies BulkDiscountDetailViewModel instances through Dagger's Factory contract: create()
 * returns one shared factory, while get() and newInstance() build a new view model on every call.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.bulk_discount;

import dagger.internal.Factory;

public final class BulkDiscountDetailViewModel_Factory implements Factory<BulkDiscountDetailViewModel> {
  @Override
  public BulkDiscountDetailViewModel get() {
    return newInstance();
  }

  public static BulkDiscountDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BulkDiscountDetailViewModel newInstance() {
    return new BulkDiscountDetailViewModel();
  }

  /**
   * The holder class is initialized on the first create() call, so the shared factory is built
   * lazily and reused after that.
   */
  private static final class InstanceHolder {
    private static final BulkDiscountDetailViewModel_Factory INSTANCE = new BulkDiscountDetailViewModel_Factory();
  }
}
