/*
 * Implements StoreSelectLockedChapterViewModel.Factory by forwarding each create call unchanged to
 * a StoreSelectLockedChapterViewModel_Factory, which adds the injected services. The two static
 * methods wrap one such implementation in an InstanceFactory, so every request for the Factory
 * through the returned provider yields that same object. One returns it as a javax.inject Provider
 * and the other as a dagger.internal.Provider.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class StoreSelectLockedChapterViewModel_Factory_Impl implements StoreSelectLockedChapterViewModel.Factory {
  private final StoreSelectLockedChapterViewModel_Factory delegateFactory;

  StoreSelectLockedChapterViewModel_Factory_Impl(
      StoreSelectLockedChapterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreSelectLockedChapterViewModel create(String titleId, String currentChapterOID,
      boolean isFromViewer, List<String> initSelectedChapterIds) {
    return delegateFactory.get(titleId, currentChapterOID, isFromViewer, initSelectedChapterIds);
  }

  public static Provider<StoreSelectLockedChapterViewModel.Factory> create(
      StoreSelectLockedChapterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreSelectLockedChapterViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreSelectLockedChapterViewModel.Factory> createFactoryProvider(
      StoreSelectLockedChapterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreSelectLockedChapterViewModel_Factory_Impl(delegateFactory));
  }
}
