/*
 * Gives Dagger a Factory for CoinReduceDetailViewModel. create() hands back one shared factory,
 * and get() or newInstance() constructs a fresh view model each time.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.coin_reduce;

import dagger.internal.Factory;

public final class CoinReduceDetailViewModel_Factory implements Factory<CoinReduceDetailViewModel> {
  @Override
  public CoinReduceDetailViewModel get() {
    return newInstance();
  }

  public static CoinReduceDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoinReduceDetailViewModel newInstance() {
    return new CoinReduceDetailViewModel();
  }

  /**
   * The holder is initialized on the first create() call, which builds the single factory instance
   * lazily.
   */
  private static final class InstanceHolder {
    private static final CoinReduceDetailViewModel_Factory INSTANCE = new CoinReduceDetailViewModel_Factory();
  }
}
