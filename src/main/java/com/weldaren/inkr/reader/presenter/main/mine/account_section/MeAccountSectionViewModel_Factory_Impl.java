/*
 * Adapts the account-section factory to the view model's Factory interface. create(parentScope)
 * forwards straight to the delegate, which resolves the other dependencies. The static methods
 * wrap one adapter in an InstanceFactory so Dagger can supply it as a provider.
 */
package com.weldaren.inkr.reader.presenter.main.mine.account_section;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MeAccountSectionViewModel_Factory_Impl implements MeAccountSectionViewModel.Factory {
  private final MeAccountSectionViewModel_Factory delegateFactory;

  MeAccountSectionViewModel_Factory_Impl(MeAccountSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MeAccountSectionViewModel create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  /**
   * Every call makes a new adapter, and the returned provider yields that same adapter each time
   * it is asked.
   */
  public static Provider<MeAccountSectionViewModel.Factory> create(
      MeAccountSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MeAccountSectionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Behaves like create, but the result is typed as Dagger's internal Provider rather than the
   * javax one.
   */
  public static dagger.internal.Provider<MeAccountSectionViewModel.Factory> createFactoryProvider(
      MeAccountSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MeAccountSectionViewModel_Factory_Impl(delegateFactory));
  }
}
