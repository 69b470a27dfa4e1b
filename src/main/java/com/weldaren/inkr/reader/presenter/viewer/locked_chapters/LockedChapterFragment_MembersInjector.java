/*
 * Dagger members injector that fills LockedChapterFragment's viewModelFactory field. injectMembers
 * takes a factory from the provider on each call and hands it to the static
 * injectViewModelFactory. That method writes the field directly and can be used without an
 * injector instance.
 */
package com.weldaren.inkr.reader.presenter.viewer.locked_chapters;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockedChapterFragment_MembersInjector implements MembersInjector<LockedChapterFragment> {
  /**
   * Kept as a Provider, so the factory is fetched at each injection rather than when this injector
   * is built.
   */
  private final Provider<LockedChapterViewModel.Factory> viewModelFactoryProvider;

  public LockedChapterFragment_MembersInjector(
      Provider<LockedChapterViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LockedChapterFragment> create(
      Provider<LockedChapterViewModel.Factory> viewModelFactoryProvider) {
    return new LockedChapterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LockedChapterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LockedChapterFragment instance,
      LockedChapterViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
