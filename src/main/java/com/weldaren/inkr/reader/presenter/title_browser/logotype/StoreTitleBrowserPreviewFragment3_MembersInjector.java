/*
 * Fills the viewModelFactory field of StoreTitleBrowserPreviewFragment3. injectMembers() fetches a
 * Factory from the stored provider and assigns it through the static injectViewModelFactory(),
 * which can also be called directly with a Factory already in hand.
 */
package com.weldaren.inkr.reader.presenter.title_browser.logotype;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreTitleBrowserPreviewFragment3_MembersInjector implements MembersInjector<StoreTitleBrowserPreviewFragment3> {
  private final Provider<StoreTitleBrowserPreviewFragment3ViewModel.Factory> viewModelFactoryProvider;

  public StoreTitleBrowserPreviewFragment3_MembersInjector(
      Provider<StoreTitleBrowserPreviewFragment3ViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreTitleBrowserPreviewFragment3> create(
      Provider<StoreTitleBrowserPreviewFragment3ViewModel.Factory> viewModelFactoryProvider) {
    return new StoreTitleBrowserPreviewFragment3_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreTitleBrowserPreviewFragment3 instance) {
    // The provider is queried on every call, so two fragments may receive one shared Factory or
    // two, depending on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StoreTitleBrowserPreviewFragment3 instance,
      StoreTitleBrowserPreviewFragment3ViewModel.Factory viewModelFactory) {
    // Direct field write, so viewModelFactory must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
