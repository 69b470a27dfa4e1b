/*
 * Creates CoinShopBottomSheetViewModel through its no-argument constructor. The factory has no
 * providers, so create() returns one shared instance, and each get() call returns a new view
 * model.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet;

import dagger.internal.Factory;

public final class CoinShopBottomSheetViewModel_Factory implements Factory<CoinShopBottomSheetViewModel> {
  @Override
  public CoinShopBottomSheetViewModel get() {
    return newInstance();
  }

  public static CoinShopBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoinShopBottomSheetViewModel newInstance() {
    return new CoinShopBottomSheetViewModel();
  }

  /**
   * Built when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final CoinShopBottomSheetViewModel_Factory INSTANCE = new CoinShopBottomSheetViewModel_Factory();
  }
}
