/*
 * Sets an InkrTipsFragment's viewModelFactory field, either from the stored Dagger provider
 * through injectMembers or directly through the static setter.
 */
package com.weldaren.inkr.reader.presenter.main.home.inkr_tips;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InkrTipsFragment_MembersInjector implements MembersInjector<InkrTipsFragment> {
  private final Provider<InkrTipsViewModel.Factory> viewModelFactoryProvider;

  public InkrTipsFragment_MembersInjector(
      Provider<InkrTipsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InkrTipsFragment> create(
      Provider<InkrTipsViewModel.Factory> viewModelFactoryProvider) {
    return new InkrTipsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InkrTipsFragment instance) {
    // Each call takes a fresh value from the provider, so injecting the same fragment twice
    // replaces the field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InkrTipsFragment instance,
      InkrTipsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
