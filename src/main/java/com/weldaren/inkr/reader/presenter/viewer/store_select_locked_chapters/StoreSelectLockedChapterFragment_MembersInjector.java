/*
 * Fills the viewModelFactory field of StoreSelectLockedChapterFragment for Dagger. injectMembers
 * takes one StoreSelectLockedChapterViewModel.Factory from the held provider and hands it to the
 * static injectViewModelFactory, which assigns the field directly.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSelectLockedChapterFragment_MembersInjector implements MembersInjector<StoreSelectLockedChapterFragment> {
  private final Provider<StoreSelectLockedChapterViewModel.Factory> viewModelFactoryProvider;

  public StoreSelectLockedChapterFragment_MembersInjector(
      Provider<StoreSelectLockedChapterViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreSelectLockedChapterFragment> create(
      Provider<StoreSelectLockedChapterViewModel.Factory> viewModelFactoryProvider) {
    return new StoreSelectLockedChapterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreSelectLockedChapterFragment instance) {
    // The provider is read on each injectMembers call, which happens once per fragment instance
    // injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StoreSelectLockedChapterFragment instance,
      StoreSelectLockedChapterViewModel.Factory viewModelFactory) {
    // Direct assignment requires the field to be visible from this package, so it cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
