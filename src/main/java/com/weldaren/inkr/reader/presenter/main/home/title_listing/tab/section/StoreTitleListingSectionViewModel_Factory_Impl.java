/*
 * Implements StoreTitleListingSectionViewModel.Factory on top of
 * StoreTitleListingSectionViewModel_Factory. Callers pass only the four per-instance values, and
 * the delegate adds the ten injected dependencies. Two static helpers wrap a new implementation in
 * a provider.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing.tab.section;

import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreTitleListingSectionViewModel_Factory_Impl implements StoreTitleListingSectionViewModel.Factory {
  private final StoreTitleListingSectionViewModel_Factory delegateFactory;

  StoreTitleListingSectionViewModel_Factory_Impl(
      StoreTitleListingSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreTitleListingSectionViewModel create(CoroutineScope parentScope,
      PresenterSectionItem item, int numOfTabs, String location) {
    // Forwards the four caller values unchanged to delegateFactory.get, which resolves the
    // remaining dependencies before constructing the ViewModel.
    return delegateFactory.get(parentScope, item, numOfTabs, location);
  }

  public static Provider<StoreTitleListingSectionViewModel.Factory> create(
      StoreTitleListingSectionViewModel_Factory delegateFactory) {
    // Wraps a new implementation, so every get() on the returned provider yields that same
    // instance.
    return InstanceFactory.create(new StoreTitleListingSectionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreTitleListingSectionViewModel.Factory> createFactoryProvider(
      StoreTitleListingSectionViewModel_Factory delegateFactory) {
    // Does the same wrapping as create, but typed as dagger.internal.Provider.
    return InstanceFactory.create(new StoreTitleListingSectionViewModel_Factory_Impl(delegateFactory));
  }
}
