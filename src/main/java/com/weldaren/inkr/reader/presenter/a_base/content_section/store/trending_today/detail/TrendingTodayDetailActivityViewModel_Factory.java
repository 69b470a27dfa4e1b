/*
 * Builds TrendingTodayDetailActivityViewModel from a SavedStateHandle provider: get takes a handle
 * from the provider and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingTodayDetailActivityViewModel_Factory implements Factory<TrendingTodayDetailActivityViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TrendingTodayDetailActivityViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TrendingTodayDetailActivityViewModel get() {
    // There is no caching; each get call builds a new view model with whatever handle the provider
    // returns.
    return newInstance(savedStateHandleProvider.get());
  }

  public static TrendingTodayDetailActivityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TrendingTodayDetailActivityViewModel_Factory(savedStateHandleProvider);
  }

  public static TrendingTodayDetailActivityViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new TrendingTodayDetailActivityViewModel(savedStateHandle);
  }
}
