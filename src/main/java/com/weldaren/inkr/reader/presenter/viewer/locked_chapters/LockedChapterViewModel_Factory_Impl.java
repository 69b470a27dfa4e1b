/*
 * Adapts LockedChapterViewModel_Factory to the LockedChapterViewModel.Factory interface, where
 * create(titleId) forwards to the delegate's get. The static create and createFactoryProvider each
 * wrap a new adapter in an InstanceFactory. The provider then returns that same adapter on every
 * call. The two differ only in the Provider type they return.
 */
package com.weldaren.inkr.reader.presenter.viewer.locked_chapters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LockedChapterViewModel_Factory_Impl implements LockedChapterViewModel.Factory {
  private final LockedChapterViewModel_Factory delegateFactory;

  LockedChapterViewModel_Factory_Impl(LockedChapterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LockedChapterViewModel create(String titleId) {
    return delegateFactory.get(titleId);
  }

  public static Provider<LockedChapterViewModel.Factory> create(
      LockedChapterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LockedChapterViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LockedChapterViewModel.Factory> createFactoryProvider(
      LockedChapterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LockedChapterViewModel_Factory_Impl(delegateFactory));
  }
}
