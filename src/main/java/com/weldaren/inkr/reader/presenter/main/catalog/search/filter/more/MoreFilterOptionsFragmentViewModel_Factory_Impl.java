/*
 * Adapts MoreFilterOptionsFragmentViewModel_Factory to the
 * MoreFilterOptionsFragmentViewModel.Factory interface by forwarding each create(handle) call to
 * the delegate's get(handle).
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.more;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MoreFilterOptionsFragmentViewModel_Factory_Impl implements MoreFilterOptionsFragmentViewModel.Factory {
  private final MoreFilterOptionsFragmentViewModel_Factory delegateFactory;

  MoreFilterOptionsFragmentViewModel_Factory_Impl(
      MoreFilterOptionsFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MoreFilterOptionsFragmentViewModel create(SavedStateHandle handle) {
    // Returns a new view model on every call, with freshly resolved dependencies.
    return delegateFactory.get(handle);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get() on the returned provider yields
   * that same adapter.
   */
  public static Provider<MoreFilterOptionsFragmentViewModel.Factory> create(
      MoreFilterOptionsFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MoreFilterOptionsFragmentViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create(), typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<MoreFilterOptionsFragmentViewModel.Factory> createFactoryProvider(
      MoreFilterOptionsFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MoreFilterOptionsFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
