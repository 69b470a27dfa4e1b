/*
 * Adapts SearchQueriesRepositoryImpl_Factory to the SearchQueriesRepositoryImpl.Factory interface
 * by forwarding create(preferences, storageKey) unchanged to delegateFactory.get. Both static
 * builders wrap one new adapter in an InstanceFactory, so every lookup through the returned
 * provider yields that same adapter.
 */
package com.weldaren.inkr.reader.data.repository.search;

import com.weldaren.inkr.reader.app.SharePreferences;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchQueriesRepositoryImpl_Factory_Impl implements SearchQueriesRepositoryImpl.Factory {
  private final SearchQueriesRepositoryImpl_Factory delegateFactory;

  SearchQueriesRepositoryImpl_Factory_Impl(SearchQueriesRepositoryImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchQueriesRepositoryImpl create(SharePreferences preferences, String storageKey) {
    return delegateFactory.get(preferences, storageKey);
  }

  /**
   * Returns the javax.inject Provider type, and the method below returns the dagger.internal one;
   * both build the same adapter around the same delegate.
   */
  public static Provider<SearchQueriesRepositoryImpl.Factory> create(
      SearchQueriesRepositoryImpl_Factory delegateFactory) {
    return InstanceFactory.create(new SearchQueriesRepositoryImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SearchQueriesRepositoryImpl.Factory> createFactoryProvider(
      SearchQueriesRepositoryImpl_Factory delegateFactory) {
    return InstanceFactory.create(new SearchQueriesRepositoryImpl_Factory_Impl(delegateFactory));
  }
}
