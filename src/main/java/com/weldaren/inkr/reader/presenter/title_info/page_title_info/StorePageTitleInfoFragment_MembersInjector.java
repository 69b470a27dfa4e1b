/*
 * Fills the injected field of StorePageTitleInfoFragment. injectMembers takes a
 * StorePageTitleInfoViewModel.Factory from the stored provider and writes it into the fragment
 * through injectViewModelFactory.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorePageTitleInfoFragment_MembersInjector implements MembersInjector<StorePageTitleInfoFragment> {
  private final Provider<StorePageTitleInfoViewModel.Factory> viewModelFactoryProvider;

  public StorePageTitleInfoFragment_MembersInjector(
      Provider<StorePageTitleInfoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StorePageTitleInfoFragment> create(
      Provider<StorePageTitleInfoViewModel.Factory> viewModelFactoryProvider) {
    return new StorePageTitleInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StorePageTitleInfoFragment instance) {
    // The provider is asked once per injection, so each fragment gets whatever the provider
    // returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StorePageTitleInfoFragment instance,
      StorePageTitleInfoViewModel.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must stay non-private and visible in this
    // package. A null factory would be stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
