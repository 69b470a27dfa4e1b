/*
 * Adapts GenreTitlesViewModel_Factory to the GenreTitlesViewModelFactory interface, so a caller
 * can supply the SavedStateHandle at run time. create(handle) forwards the handle to
 * delegateFactory.get. The two static methods each wrap one new adapter in an InstanceFactory,
 * which returns that same adapter on every get. They differ only in the Provider type they
 * declare.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GenreTitlesViewModel_GenreTitlesViewModelFactory_Impl implements GenreTitlesViewModel.GenreTitlesViewModelFactory {
  private final GenreTitlesViewModel_Factory delegateFactory;

  GenreTitlesViewModel_GenreTitlesViewModelFactory_Impl(GenreTitlesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenreTitlesViewModel create(SavedStateHandle handle) {
    // The handle passes through unchanged, and this adapter keeps no state besides the delegate.
    return delegateFactory.get(handle);
  }

  public static Provider<GenreTitlesViewModel.GenreTitlesViewModelFactory> create(
      GenreTitlesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenreTitlesViewModel_GenreTitlesViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GenreTitlesViewModel.GenreTitlesViewModelFactory> createFactoryProvider(
      GenreTitlesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenreTitlesViewModel_GenreTitlesViewModelFactory_Impl(delegateFactory));
  }
}
