/*
 * Supplies Dagger with EarnInkBottomSheetViewModel instances that take no constructor arguments.
 * create() always returns one shared factory, while get() and newInstance() build a new view model
 * on each call.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet.earn_ink;

import dagger.internal.Factory;

public final class EarnInkBottomSheetViewModel_Factory implements Factory<EarnInkBottomSheetViewModel> {
  @Override
  public EarnInkBottomSheetViewModel get() {
    return newInstance();
  }

  public static EarnInkBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EarnInkBottomSheetViewModel newInstance() {
    return new EarnInkBottomSheetViewModel();
  }

  /**
   * The holder class builds the single factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final EarnInkBottomSheetViewModel_Factory INSTANCE = new EarnInkBottomSheetViewModel_Factory();
  }
}
