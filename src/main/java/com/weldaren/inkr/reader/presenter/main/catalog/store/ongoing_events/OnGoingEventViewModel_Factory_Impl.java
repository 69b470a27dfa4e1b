/*
 * Adapts OnGoingEventViewModel_Factory to the OnGoingEventViewModel.Factory interface. Code that
 * holds the interface, such as the fragment's injected field, creates a ViewModel by passing a
 * SavedStateHandle, and create forwards it to the delegate.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnGoingEventViewModel_Factory_Impl implements OnGoingEventViewModel.Factory {
  private final OnGoingEventViewModel_Factory delegateFactory;

  OnGoingEventViewModel_Factory_Impl(OnGoingEventViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnGoingEventViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  // Both static helpers wrap one new adapter in an InstanceFactory, so every get() on the returned
  // provider yields that same adapter; they differ only in which Provider type they return.
  public static Provider<OnGoingEventViewModel.Factory> create(
      OnGoingEventViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnGoingEventViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OnGoingEventViewModel.Factory> createFactoryProvider(
      OnGoingEventViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnGoingEventViewModel_Factory_Impl(delegateFactory));
  }
}
