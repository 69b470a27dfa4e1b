/*
 * Exposes the scope-only factory through the LatestUpdatesSectionViewModel.Factory interface by
 * forwarding create(parentScope) to the delegate's get. The two static methods each wrap a new
 * adapter in an InstanceFactory. They differ only in whether the result is typed as a javax.inject
 * or a dagger.internal Provider.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.latest_updates;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LatestUpdatesSectionViewModel_Factory_Impl implements LatestUpdatesSectionViewModel.Factory {
  private final LatestUpdatesSectionViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package gets instances only through
   * the static create methods.
   */
  LatestUpdatesSectionViewModel_Factory_Impl(LatestUpdatesSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LatestUpdatesSectionViewModel create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  public static Provider<LatestUpdatesSectionViewModel.Factory> create(
      LatestUpdatesSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LatestUpdatesSectionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LatestUpdatesSectionViewModel.Factory> createFactoryProvider(
      LatestUpdatesSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LatestUpdatesSectionViewModel_Factory_Impl(delegateFactory));
  }
}
