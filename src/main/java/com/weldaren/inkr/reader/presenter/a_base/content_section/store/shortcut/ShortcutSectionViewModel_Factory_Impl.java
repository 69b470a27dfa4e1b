/*
 * Exposes ShortcutSectionViewModel_Factory through ShortcutSectionViewModel.Factory: create
 * forwards the scope to the delegate's get, which supplies the other three dependencies. Both
 * static methods wrap one new adapter in an InstanceFactory, so the returned provider hands back
 * that same adapter on every get. The two methods differ only in the Provider type they return.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ShortcutSectionViewModel_Factory_Impl implements ShortcutSectionViewModel.Factory {
  private final ShortcutSectionViewModel_Factory delegateFactory;

  ShortcutSectionViewModel_Factory_Impl(ShortcutSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShortcutSectionViewModel create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  public static Provider<ShortcutSectionViewModel.Factory> create(
      ShortcutSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShortcutSectionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ShortcutSectionViewModel.Factory> createFactoryProvider(
      ShortcutSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShortcutSectionViewModel_Factory_Impl(delegateFactory));
  }
}
