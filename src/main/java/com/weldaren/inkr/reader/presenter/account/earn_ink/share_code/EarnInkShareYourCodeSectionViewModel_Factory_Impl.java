/*
 * Adapts the provider-backed factory to the EarnInkShareYourCodeSectionViewModel.Factory
 * interface, so callers pass only a CoroutineScope. Each create call forwards to the delegate's
 * get and yields a new view model. The static methods wrap one adapter in an InstanceFactory,
 * whose provider returns that same adapter each time.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink.share_code;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EarnInkShareYourCodeSectionViewModel_Factory_Impl implements EarnInkShareYourCodeSectionViewModel.Factory {
  private final EarnInkShareYourCodeSectionViewModel_Factory delegateFactory;

  EarnInkShareYourCodeSectionViewModel_Factory_Impl(
      EarnInkShareYourCodeSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EarnInkShareYourCodeSectionViewModel create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  public static Provider<EarnInkShareYourCodeSectionViewModel.Factory> create(
      EarnInkShareYourCodeSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EarnInkShareYourCodeSectionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same body as the create above. It differs only in returning dagger.internal.Provider instead
   * of javax.inject.Provider.
   */
  public static dagger.internal.Provider<EarnInkShareYourCodeSectionViewModel.Factory> createFactoryProvider(
      EarnInkShareYourCodeSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EarnInkShareYourCodeSectionViewModel_Factory_Impl(delegateFactory));
  }
}
