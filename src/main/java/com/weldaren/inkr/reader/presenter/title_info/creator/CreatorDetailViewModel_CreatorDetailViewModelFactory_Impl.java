/*
 * Adapts CreatorDetailViewModel_Factory to the CreatorDetailViewModelFactory interface.
 * create(SavedStateHandle) passes the handle in at call time, and the delegate supplies the
 * remaining dependency. Both static methods wrap one Impl in InstanceFactory, so the returned
 * provider yields that same object every time. They differ only in returning the javax or the
 * dagger Provider type.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreatorDetailViewModel_CreatorDetailViewModelFactory_Impl implements CreatorDetailViewModel.CreatorDetailViewModelFactory {
  private final CreatorDetailViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so callers outside the package go through the static
   * methods.
   */
  CreatorDetailViewModel_CreatorDetailViewModelFactory_Impl(
      CreatorDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreatorDetailViewModel create(SavedStateHandle savedStateHandle) {
    // Each call builds a new view model, with the ICDClient taken from the delegate's provider.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<CreatorDetailViewModel.CreatorDetailViewModelFactory> create(
      CreatorDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreatorDetailViewModel_CreatorDetailViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreatorDetailViewModel.CreatorDetailViewModelFactory> createFactoryProvider(
      CreatorDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreatorDetailViewModel_CreatorDetailViewModelFactory_Impl(delegateFactory));
  }
}
