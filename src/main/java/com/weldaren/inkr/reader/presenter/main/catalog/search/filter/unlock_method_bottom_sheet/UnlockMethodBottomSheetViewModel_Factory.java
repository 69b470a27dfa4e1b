/*
 * Dagger factory for UnlockMethodBottomSheetViewModel, which takes no dependencies. get and
 * newInstance each build a fresh view model, while create hands back one shared factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.unlock_method_bottom_sheet;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnlockMethodBottomSheetViewModel_Factory implements Factory<UnlockMethodBottomSheetViewModel> {
  @Override
  public UnlockMethodBottomSheetViewModel get() {
    return newInstance();
  }

  public static UnlockMethodBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnlockMethodBottomSheetViewModel newInstance() {
    return new UnlockMethodBottomSheetViewModel();
  }

  // Holds the shared factory, which is only built when create first touches this class.
  private static final class InstanceHolder {
    private static final UnlockMethodBottomSheetViewModel_Factory INSTANCE = new UnlockMethodBottomSheetViewModel_Factory();
  }
}
