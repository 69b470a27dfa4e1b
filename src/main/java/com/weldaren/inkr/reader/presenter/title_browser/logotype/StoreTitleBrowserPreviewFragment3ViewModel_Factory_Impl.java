/*
 * Adapts StoreTitleBrowserPreviewFragment3ViewModel_Factory to the ViewModel's own Factory
 * interface, so code holding that interface creates ViewModels by passing only a SavedStateHandle.
 */
package com.weldaren.inkr.reader.presenter.title_browser.logotype;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StoreTitleBrowserPreviewFragment3ViewModel_Factory_Impl implements StoreTitleBrowserPreviewFragment3ViewModel.Factory {
  private final StoreTitleBrowserPreviewFragment3ViewModel_Factory delegateFactory;

  StoreTitleBrowserPreviewFragment3ViewModel_Factory_Impl(
      StoreTitleBrowserPreviewFragment3ViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreTitleBrowserPreviewFragment3ViewModel create(SavedStateHandle savedStateHandle) {
    // Delegates fully; the delegate supplies every other constructor argument from its providers.
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Each call wraps one new adapter in an InstanceFactory, whose get() returns that same adapter
   * every time; createFactoryProvider does the same but is typed as dagger.internal.Provider.
   */
  public static Provider<StoreTitleBrowserPreviewFragment3ViewModel.Factory> create(
      StoreTitleBrowserPreviewFragment3ViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreTitleBrowserPreviewFragment3ViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreTitleBrowserPreviewFragment3ViewModel.Factory> createFactoryProvider(
      StoreTitleBrowserPreviewFragment3ViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreTitleBrowserPreviewFragment3ViewModel_Factory_Impl(delegateFactory));
  }
}
