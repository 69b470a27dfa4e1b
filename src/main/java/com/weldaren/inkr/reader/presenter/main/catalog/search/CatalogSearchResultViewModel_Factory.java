/*
 * Builds CatalogSearchResultViewModel instances from a SavedStateHandle provider. get pulls a
 * handle from the provider on each call and passes it to newInstance, which calls the constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogSearchResultViewModel_Factory implements Factory<CatalogSearchResultViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CatalogSearchResultViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CatalogSearchResultViewModel get() {
    // A new view model is made on every call; this factory caches nothing.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CatalogSearchResultViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CatalogSearchResultViewModel_Factory(savedStateHandleProvider);
  }

  // This method is static, so a caller that already holds a SavedStateHandle can build the view
  // model without any provider or factory instance.
  public static CatalogSearchResultViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CatalogSearchResultViewModel(savedStateHandle);
  }
}
