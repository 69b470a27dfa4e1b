/*
 * Fills the viewModelFactory field of a StoreTitleInfoSimilarFragment from a Provider held by this
 * injector. injectMembers asks the provider for a factory and passes it to the static
 * injectViewModelFactory, which callers can also use directly when they already hold a factory.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.similar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreTitleInfoSimilarFragment_MembersInjector implements MembersInjector<StoreTitleInfoSimilarFragment> {
  private final Provider<StoreTitleInfoSimilarViewModel.Factory> viewModelFactoryProvider;

  public StoreTitleInfoSimilarFragment_MembersInjector(
      Provider<StoreTitleInfoSimilarViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreTitleInfoSimilarFragment> create(
      Provider<StoreTitleInfoSimilarViewModel.Factory> viewModelFactoryProvider) {
    return new StoreTitleInfoSimilarFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreTitleInfoSimilarFragment instance) {
    // The provider is asked on every injection, so whether fragments share one factory depends on
    // that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StoreTitleInfoSimilarFragment instance,
      StoreTitleInfoSimilarViewModel.Factory viewModelFactory) {
    // This is a plain field write, so the fragment's viewModelFactory field must be visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
