/*
 * Fills the fragment's viewModelFactory field from a provider. injectMembers requests a factory
 * and hands it to the static injectViewModelFactory, which writes the field directly. That write
 * only compiles while the field stays accessible from this package. Each call requests a factory
 * again and overwrites whatever the field held before.
 */
package com.weldaren.inkr.reader.presenter.title_browser.store_title_browser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreTitleBrowserPreviewFragment_MembersInjector implements MembersInjector<StoreTitleBrowserPreviewFragment> {
  private final Provider<StoreTitleBrowserPreviewFragmentViewModel.StoreTitleBrowserPreviewFragmentViewModelFactory> viewModelFactoryProvider;

  public StoreTitleBrowserPreviewFragment_MembersInjector(
      Provider<StoreTitleBrowserPreviewFragmentViewModel.StoreTitleBrowserPreviewFragmentViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreTitleBrowserPreviewFragment> create(
      Provider<StoreTitleBrowserPreviewFragmentViewModel.StoreTitleBrowserPreviewFragmentViewModelFactory> viewModelFactoryProvider) {
    return new StoreTitleBrowserPreviewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreTitleBrowserPreviewFragment instance) {
    // The provider is queried on every injection, so whether fragments share one factory depends
    // on that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a factory that has already been obtained can be assigned without a provider. No
   * null check is made, so null is stored as given.
   */
  public static void injectViewModelFactory(StoreTitleBrowserPreviewFragment instance,
      StoreTitleBrowserPreviewFragmentViewModel.StoreTitleBrowserPreviewFragmentViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
