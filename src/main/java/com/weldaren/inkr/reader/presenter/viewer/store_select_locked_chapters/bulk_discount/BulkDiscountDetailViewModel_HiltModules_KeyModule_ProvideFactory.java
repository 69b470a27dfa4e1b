/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean. create() returns one shared instance,
 * and get() boxes the result, which is always true because provide() returns a constant.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.bulk_discount;

import dagger.internal.Factory;

public final class BulkDiscountDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BulkDiscountDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The static form lets callers read the flag without holding a factory instance.
   */
  public static boolean provide() {
    return BulkDiscountDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BulkDiscountDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BulkDiscountDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
