/*
 * Fills the viewModelFactory field of a ComingSoonBottomBarFragment through Dagger's
 * MembersInjector contract. Each injectMembers call takes a new value from the held provider. The
 * static injectViewModelFactory allows the field to be set directly with a factory obtained
 * elsewhere.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar.coming_soon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComingSoonBottomBarFragment_MembersInjector implements MembersInjector<ComingSoonBottomBarFragment> {
  private final Provider<ComingSoonBottomBarViewModel.Factory> viewModelFactoryProvider;

  public ComingSoonBottomBarFragment_MembersInjector(
      Provider<ComingSoonBottomBarViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ComingSoonBottomBarFragment> create(
      Provider<ComingSoonBottomBarViewModel.Factory> viewModelFactoryProvider) {
    return new ComingSoonBottomBarFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ComingSoonBottomBarFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ComingSoonBottomBarFragment instance,
      ComingSoonBottomBarViewModel.Factory viewModelFactory) {
    // Direct field assignment, so that field must be non-private and reachable from this package.
    // Nothing here checks the instance or the factory for null.
    instance.viewModelFactory = viewModelFactory;
  }
}
