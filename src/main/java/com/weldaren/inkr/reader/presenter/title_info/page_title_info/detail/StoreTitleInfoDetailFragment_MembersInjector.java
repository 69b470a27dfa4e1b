/*
 * Fills the viewModelFactory field of a StoreTitleInfoDetailFragment from a Provider held by this
 * injector. injectMembers asks the provider for a factory and hands it to the static
 * injectViewModelFactory, which can also be called directly with a ready factory.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreTitleInfoDetailFragment_MembersInjector implements MembersInjector<StoreTitleInfoDetailFragment> {
  private final Provider<StoreTitleInfoDetailViewModel.Factory> viewModelFactoryProvider;

  public StoreTitleInfoDetailFragment_MembersInjector(
      Provider<StoreTitleInfoDetailViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreTitleInfoDetailFragment> create(
      Provider<StoreTitleInfoDetailViewModel.Factory> viewModelFactoryProvider) {
    return new StoreTitleInfoDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreTitleInfoDetailFragment instance) {
    // The provider is asked on every injection, so whether fragments share one factory depends on
    // that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StoreTitleInfoDetailFragment instance,
      StoreTitleInfoDetailViewModel.Factory viewModelFactory) {
    // This is a plain field write, so the fragment's viewModelFactory field must be visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
