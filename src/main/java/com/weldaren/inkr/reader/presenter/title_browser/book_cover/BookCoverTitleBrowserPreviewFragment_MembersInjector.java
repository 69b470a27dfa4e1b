/*
 * Fills the viewModelFactory field of BookCoverTitleBrowserPreviewFragment from a stored provider.
 * injectMembers reads the provider once per call and passes the result to the static
 * injectViewModelFactory, which writes the field directly. That field must therefore be reachable
 * from this package, not private.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookCoverTitleBrowserPreviewFragment_MembersInjector implements MembersInjector<BookCoverTitleBrowserPreviewFragment> {
  private final Provider<BookCoverTitleBrowserPreviewFragmentViewModel.Factory> viewModelFactoryProvider;

  public BookCoverTitleBrowserPreviewFragment_MembersInjector(
      Provider<BookCoverTitleBrowserPreviewFragmentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookCoverTitleBrowserPreviewFragment> create(
      Provider<BookCoverTitleBrowserPreviewFragmentViewModel.Factory> viewModelFactoryProvider) {
    return new BookCoverTitleBrowserPreviewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookCoverTitleBrowserPreviewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BookCoverTitleBrowserPreviewFragment instance,
      BookCoverTitleBrowserPreviewFragmentViewModel.Factory viewModelFactory) {
    // A plain field write that replaces any earlier value, so injecting twice leaves the factory
    // from the latest provider read.
    instance.viewModelFactory = viewModelFactory;
  }
}
