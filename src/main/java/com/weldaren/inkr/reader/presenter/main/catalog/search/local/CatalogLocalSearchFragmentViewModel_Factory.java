/*
 * Dagger factory that builds CatalogLocalSearchFragmentViewModel from an AppConfigRepository. The
 * repository provider is kept from construction. Each get call resolves the provider again and
 * builds a new view model, so whether the repository instance is shared depends on how that
 * provider is scoped.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.local;

import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogLocalSearchFragmentViewModel_Factory implements Factory<CatalogLocalSearchFragmentViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public CatalogLocalSearchFragmentViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public CatalogLocalSearchFragmentViewModel get() {
    // Resolves the provider at each call, not at construction, so the graph supplies the
    // repository lazily.
    return newInstance(appConfigRepositoryProvider.get());
  }

  public static CatalogLocalSearchFragmentViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new CatalogLocalSearchFragmentViewModel_Factory(appConfigRepositoryProvider);
  }

  // Builds the view model directly from a given repository, bypassing any provider.
  public static CatalogLocalSearchFragmentViewModel newInstance(
      AppConfigRepository appConfigRepository) {
    return new CatalogLocalSearchFragmentViewModel(appConfigRepository);
  }
}
