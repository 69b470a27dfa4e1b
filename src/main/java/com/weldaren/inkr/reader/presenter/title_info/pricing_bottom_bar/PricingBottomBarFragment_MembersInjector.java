/*
 * Fills the viewModelFactory field of a PricingBottomBarFragment through Dagger's MembersInjector
 * contract. Each injectMembers call pulls a fresh value from the held provider. The static
 * injectViewModelFactory lets wiring code set the field directly with a factory it has already
 * obtained.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PricingBottomBarFragment_MembersInjector implements MembersInjector<PricingBottomBarFragment> {
  private final Provider<PricingBottomBarViewModel.Factory> viewModelFactoryProvider;

  public PricingBottomBarFragment_MembersInjector(
      Provider<PricingBottomBarViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PricingBottomBarFragment> create(
      Provider<PricingBottomBarViewModel.Factory> viewModelFactoryProvider) {
    return new PricingBottomBarFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PricingBottomBarFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PricingBottomBarFragment instance,
      PricingBottomBarViewModel.Factory viewModelFactory) {
    // Writes the field directly, so that field cannot be private and must be visible in this
    // package. No null check is made on either argument.
    instance.viewModelFactory = viewModelFactory;
  }
}
