/*
 * Fills the fragment's viewModelFactory field from a Provider. injectMembers asks the provider for
 * a factory on each call and hands it to the static injectViewModelFactory, which writes the field
 * directly.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnGoingEventFragment_MembersInjector implements MembersInjector<OnGoingEventFragment> {
  private final Provider<OnGoingEventViewModel.Factory> viewModelFactoryProvider;

  public OnGoingEventFragment_MembersInjector(
      Provider<OnGoingEventViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnGoingEventFragment> create(
      Provider<OnGoingEventViewModel.Factory> viewModelFactoryProvider) {
    return new OnGoingEventFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnGoingEventFragment instance) {
    // A fresh get() runs on each injection, so whether fragments share one factory depends on the
    // provider passed to the constructor.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OnGoingEventFragment instance,
      OnGoingEventViewModel.Factory viewModelFactory) {
    // Writes the package-visible field directly with no null check, so a null factory is stored as
    // is.
    instance.viewModelFactory = viewModelFactory;
  }
}
