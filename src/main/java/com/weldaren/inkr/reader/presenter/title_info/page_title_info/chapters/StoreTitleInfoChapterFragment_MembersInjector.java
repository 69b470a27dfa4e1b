/*
 * Fills the view-model factory field of a StoreTitleInfoChapterFragment. injectMembers asks the
 * stored Provider for a factory and passes it to injectViewModelFactory, which writes the field
 * directly.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreTitleInfoChapterFragment_MembersInjector implements MembersInjector<StoreTitleInfoChapterFragment> {
  /**
   * This provider is resolved only at injection time, so what each injectMembers call receives
   * depends on how the provider is scoped.
   */
  private final Provider<StoreTitleInfoChapterViewModel.StoreTitleInfoChapterViewModelFactory> viewModelFactoryProvider;

  public StoreTitleInfoChapterFragment_MembersInjector(
      Provider<StoreTitleInfoChapterViewModel.StoreTitleInfoChapterViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreTitleInfoChapterFragment> create(
      Provider<StoreTitleInfoChapterViewModel.StoreTitleInfoChapterViewModelFactory> viewModelFactoryProvider) {
    return new StoreTitleInfoChapterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreTitleInfoChapterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StoreTitleInfoChapterFragment instance,
      StoreTitleInfoChapterViewModel.StoreTitleInfoChapterViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory must be visible in this package and must not be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
