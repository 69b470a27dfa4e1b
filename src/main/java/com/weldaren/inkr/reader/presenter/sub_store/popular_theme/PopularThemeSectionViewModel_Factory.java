/*
 * Builds PopularThemeSectionViewModel instances whose scope and search type are supplied by the
 * caller at creation time, while the GetPopularThemeUseCase comes from an injected Provider.
 * PopularThemeSectionViewModel_Factory_Impl wraps this class to expose it through the view model's
 * Factory interface.
 */
package com.weldaren.inkr.reader.presenter.sub_store.popular_theme;

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;
import com.weldaren.inkr.reader.domain.use_case.sub_store.GetPopularThemeUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PopularThemeSectionViewModel_Factory {
  private final Provider<GetPopularThemeUseCase> getPopularThemeUseCaseProvider;

  public PopularThemeSectionViewModel_Factory(
      Provider<GetPopularThemeUseCase> getPopularThemeUseCaseProvider) {
    this.getPopularThemeUseCaseProvider = getPopularThemeUseCaseProvider;
  }

  // Takes the per-instance arguments that a plain no-argument get cannot supply. The use case
  // provider is queried once per call, so whether view models share a use case depends on how that
  // binding is scoped.
  public PopularThemeSectionViewModel get(CoroutineScope parentScope,
      StoreCatalogSearchType storeCatalogSearchType) {
    return newInstance(parentScope, storeCatalogSearchType, getPopularThemeUseCaseProvider.get());
  }

  public static PopularThemeSectionViewModel_Factory create(
      Provider<GetPopularThemeUseCase> getPopularThemeUseCaseProvider) {
    return new PopularThemeSectionViewModel_Factory(getPopularThemeUseCaseProvider);
  }

  public static PopularThemeSectionViewModel newInstance(CoroutineScope parentScope,
      StoreCatalogSearchType storeCatalogSearchType, GetPopularThemeUseCase getPopularThemeUseCase) {
    return new PopularThemeSectionViewModel(parentScope, storeCatalogSearchType, getPopularThemeUseCase);
  }
}
