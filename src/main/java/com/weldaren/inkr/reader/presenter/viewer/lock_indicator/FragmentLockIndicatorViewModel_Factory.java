/*
 * Dagger factory for FragmentLockIndicatorViewModel, which takes no dependencies. create returns
 * one shared factory from a holder class, while get and newInstance build a new view model on each
 * call, so the factory itself keeps no state.
 */
package com.weldaren.inkr.reader.presenter.viewer.lock_indicator;

import dagger.internal.Factory;

public final class FragmentLockIndicatorViewModel_Factory implements Factory<FragmentLockIndicatorViewModel> {
  @Override
  public FragmentLockIndicatorViewModel get() {
    return newInstance();
  }

  public static FragmentLockIndicatorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentLockIndicatorViewModel newInstance() {
    return new FragmentLockIndicatorViewModel();
  }

  private static final class InstanceHolder {
    private static final FragmentLockIndicatorViewModel_Factory INSTANCE = new FragmentLockIndicatorViewModel_Factory();
  }
}
