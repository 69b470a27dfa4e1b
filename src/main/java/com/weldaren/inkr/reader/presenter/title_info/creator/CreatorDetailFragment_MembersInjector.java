/*
 * Fills the fragment's viewModelFactory field from a Provider. injectMembers asks the provider for
 * a value on every call, so whether fragments share one factory depends on how the provider was
 * built. The static injectViewModelFactory writes the field directly, which is why that field
 * cannot be private.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatorDetailFragment_MembersInjector implements MembersInjector<CreatorDetailFragment> {
  private final Provider<CreatorDetailViewModel.CreatorDetailViewModelFactory> viewModelFactoryProvider;

  public CreatorDetailFragment_MembersInjector(
      Provider<CreatorDetailViewModel.CreatorDetailViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreatorDetailFragment> create(
      Provider<CreatorDetailViewModel.CreatorDetailViewModelFactory> viewModelFactoryProvider) {
    return new CreatorDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreatorDetailFragment instance) {
    // Calls get() on each injection rather than caching, and hands the result to the static
    // setter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreatorDetailFragment instance,
      CreatorDetailViewModel.CreatorDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
