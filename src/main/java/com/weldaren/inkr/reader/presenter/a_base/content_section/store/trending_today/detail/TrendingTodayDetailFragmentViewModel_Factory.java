/*
 * Builds TrendingTodayDetailFragmentViewModel from a SavedStateHandle provider: get takes a handle
 * from the provider and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingTodayDetailFragmentViewModel_Factory implements Factory<TrendingTodayDetailFragmentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TrendingTodayDetailFragmentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TrendingTodayDetailFragmentViewModel get() {
    // Nothing is cached; every call builds a new view model from a handle taken from the provider.
    return newInstance(savedStateHandleProvider.get());
  }

  public static TrendingTodayDetailFragmentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TrendingTodayDetailFragmentViewModel_Factory(savedStateHandleProvider);
  }

  public static TrendingTodayDetailFragmentViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new TrendingTodayDetailFragmentViewModel(savedStateHandle);
  }
}
