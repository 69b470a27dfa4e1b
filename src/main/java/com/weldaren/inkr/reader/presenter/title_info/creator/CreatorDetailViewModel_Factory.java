/*
 * Builds CreatorDetailViewModel instances from a SavedStateHandle given by the caller plus an
 * ICDClient pulled from the provider on each get(). newInstance skips the provider and takes both
 * arguments directly.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;

import javax.inject.Provider;

public final class CreatorDetailViewModel_Factory {
  private final Provider<ICDClient> icdClientProvider;

  public CreatorDetailViewModel_Factory(Provider<ICDClient> icdClientProvider) {
    this.icdClientProvider = icdClientProvider;
  }

  public CreatorDetailViewModel get(SavedStateHandle savedStateHandle) {
    // Fetches the client at call time, not at construction time, so the provider's scoping decides
    // whether view models share one client.
    return newInstance(savedStateHandle, icdClientProvider.get());
  }

  public static CreatorDetailViewModel_Factory create(Provider<ICDClient> icdClientProvider) {
    return new CreatorDetailViewModel_Factory(icdClientProvider);
  }

  public static CreatorDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      ICDClient icdClient) {
    return new CreatorDetailViewModel(savedStateHandle, icdClient);
  }
}
