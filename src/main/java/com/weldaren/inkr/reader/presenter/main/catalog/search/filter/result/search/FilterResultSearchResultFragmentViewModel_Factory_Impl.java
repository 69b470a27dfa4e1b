/*
 * Adapts the argument-taking factory to the FilterResultSearchResultFragmentViewModel.Factory
 * interface that callers see, forwarding each create call's filter id and empty flag to
 * delegateFactory.get. The two static methods each wrap a new instance in InstanceFactory so the
 * wiring code can hand it out as a provider. One is typed with javax.inject.Provider and the other
 * with dagger.internal.Provider.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

// Assisted-injection factory implementation that delegates to the generated factory
public final class FilterResultSearchResultFragmentViewModel_Factory_Impl implements FilterResultSearchResultFragmentViewModel.Factory {
  private final FilterResultSearchResultFragmentViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains instances through the
   * static methods.
   */
  FilterResultSearchResultFragmentViewModel_Factory_Impl(FilterResultSearchResultFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FilterResultSearchResultFragmentViewModel create(int customFilterId, boolean isFilterEmpty) {
    return delegateFactory.get(customFilterId, isFilterEmpty);
  }

  public static Provider<FilterResultSearchResultFragmentViewModel.Factory> create(
      FilterResultSearchResultFragmentViewModel_Factory delegateFactory) {
    // InstanceFactory returns the same wrapped object from every get, so all users of the returned
    // provider share one Impl.
    return InstanceFactory.create(new FilterResultSearchResultFragmentViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FilterResultSearchResultFragmentViewModel.Factory> createFactoryProvider(
      FilterResultSearchResultFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FilterResultSearchResultFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
