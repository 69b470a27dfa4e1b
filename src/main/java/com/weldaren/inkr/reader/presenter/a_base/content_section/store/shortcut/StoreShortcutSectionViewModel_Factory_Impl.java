/*
 * Adapts StoreShortcutSectionViewModel_Factory to StoreShortcutSectionViewModel.Factory: create
 * forwards the scope to the delegate's get, which fills in the app config repository and the use
 * case. Each static method wraps a new adapter in an InstanceFactory, whose provider returns that
 * one adapter on every get. The two methods differ only in whether the result is typed as
 * javax.inject.Provider or dagger.internal.Provider.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreShortcutSectionViewModel_Factory_Impl implements StoreShortcutSectionViewModel.Factory {
  private final StoreShortcutSectionViewModel_Factory delegateFactory;

  StoreShortcutSectionViewModel_Factory_Impl(
      StoreShortcutSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreShortcutSectionViewModel create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  public static Provider<StoreShortcutSectionViewModel.Factory> create(
      StoreShortcutSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreShortcutSectionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreShortcutSectionViewModel.Factory> createFactoryProvider(
      StoreShortcutSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreShortcutSectionViewModel_Factory_Impl(delegateFactory));
  }
}
