/*
 * Implements the fragment view model's Factory interface by forwarding create, with the caller's
 * SavedStateHandle, to get on the stored BookCoverTitleBrowserPreviewFragmentViewModel_Factory.
 * Both static methods wrap a single new Impl in an InstanceFactory, so each resulting provider
 * always hands back that same Impl.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BookCoverTitleBrowserPreviewFragmentViewModel_Factory_Impl implements BookCoverTitleBrowserPreviewFragmentViewModel.Factory {
  private final BookCoverTitleBrowserPreviewFragmentViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside the package obtains an Impl only through the static methods.
   */
  BookCoverTitleBrowserPreviewFragmentViewModel_Factory_Impl(
      BookCoverTitleBrowserPreviewFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookCoverTitleBrowserPreviewFragmentViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Builds the same InstanceFactory as createFactoryProvider; the two differ only in their
   * declared provider type, javax.inject versus dagger.internal.
   */
  public static Provider<BookCoverTitleBrowserPreviewFragmentViewModel.Factory> create(
      BookCoverTitleBrowserPreviewFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BookCoverTitleBrowserPreviewFragmentViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BookCoverTitleBrowserPreviewFragmentViewModel.Factory> createFactoryProvider(
      BookCoverTitleBrowserPreviewFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BookCoverTitleBrowserPreviewFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
