/*
 * Adapts StoreTitleBrowserPreviewFragmentViewModel_Factory to the
 * StoreTitleBrowserPreviewFragmentViewModelFactory interface. create(handle) forwards to
 * delegateFactory.get(handle), so each call yields a new view model with freshly requested
 * dependencies. The two static methods each wrap a single new adapter in InstanceFactory, so the
 * returned provider gives back that same adapter on every get.
 */
package com.weldaren.inkr.reader.presenter.title_browser.store_title_browser;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StoreTitleBrowserPreviewFragmentViewModel_StoreTitleBrowserPreviewFragmentViewModelFactory_Impl implements StoreTitleBrowserPreviewFragmentViewModel.StoreTitleBrowserPreviewFragmentViewModelFactory {
  private final StoreTitleBrowserPreviewFragmentViewModel_Factory delegateFactory;

  /**
   * Package-private. Code outside the package obtains an adapter only through the static methods.
   */
  StoreTitleBrowserPreviewFragmentViewModel_StoreTitleBrowserPreviewFragmentViewModelFactory_Impl(
      StoreTitleBrowserPreviewFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreTitleBrowserPreviewFragmentViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Returns a javax.inject.Provider. It is otherwise identical to createFactoryProvider.
   */
  public static Provider<StoreTitleBrowserPreviewFragmentViewModel.StoreTitleBrowserPreviewFragmentViewModelFactory> create(
      StoreTitleBrowserPreviewFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreTitleBrowserPreviewFragmentViewModel_StoreTitleBrowserPreviewFragmentViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Same as the static create, but the declared return type is dagger.internal.Provider.
   */
  public static dagger.internal.Provider<StoreTitleBrowserPreviewFragmentViewModel.StoreTitleBrowserPreviewFragmentViewModelFactory> createFactoryProvider(
      StoreTitleBrowserPreviewFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreTitleBrowserPreviewFragmentViewModel_StoreTitleBrowserPreviewFragmentViewModelFactory_Impl(delegateFactory));
  }
}
