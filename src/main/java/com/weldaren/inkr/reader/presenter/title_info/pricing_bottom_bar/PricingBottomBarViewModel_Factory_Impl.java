/*
 * Adapts PricingBottomBarViewModel_Factory to the PricingBottomBarViewModel.Factory interface, so
 * a caller holding only a SavedStateHandle can obtain a view model while the delegate resolves the
 * other dependencies. Both static methods wrap a new adapter in Dagger's InstanceFactory, and the
 * resulting provider hands back that same adapter on every get.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PricingBottomBarViewModel_Factory_Impl implements PricingBottomBarViewModel.Factory {
  private final PricingBottomBarViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter through the static methods.
   */
  PricingBottomBarViewModel_Factory_Impl(PricingBottomBarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PricingBottomBarViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<PricingBottomBarViewModel.Factory> create(
      PricingBottomBarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PricingBottomBarViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create but typed as dagger.internal.Provider, for wiring code that expects that type.
   */
  public static dagger.internal.Provider<PricingBottomBarViewModel.Factory> createFactoryProvider(
      PricingBottomBarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PricingBottomBarViewModel_Factory_Impl(delegateFactory));
  }
}
