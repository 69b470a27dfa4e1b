/*
 * Builds InkrTipsBannerEmbedSectionViewModel objects from three caller-supplied values, a parent
 * CoroutineScope, a StoreCatalogSearchType and a location string. These are combined with a
 * GetINKRTipsListUseCase pulled from a Dagger provider. get resolves the use case and calls the
 * static newInstance, which invokes the view model constructor.
 */
package com.weldaren.inkr.reader.presenter.main.home.inkr_tips;

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;
import com.weldaren.inkr.reader.domain.use_case.contentful.GetINKRTipsListUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class InkrTipsBannerEmbedSectionViewModel_Factory {
  private final Provider<GetINKRTipsListUseCase> getINKRTipsListUseCaseProvider;

  public InkrTipsBannerEmbedSectionViewModel_Factory(
      Provider<GetINKRTipsListUseCase> getINKRTipsListUseCaseProvider) {
    this.getINKRTipsListUseCaseProvider = getINKRTipsListUseCaseProvider;
  }

  public InkrTipsBannerEmbedSectionViewModel get(CoroutineScope parentScope,
      StoreCatalogSearchType type, String location) {
    // The provider is read once per call. No argument is checked here, so null handling for the
    // scope, type or location is left to the view model constructor.
    return newInstance(parentScope, type, location, getINKRTipsListUseCaseProvider.get());
  }

  public static InkrTipsBannerEmbedSectionViewModel_Factory create(
      Provider<GetINKRTipsListUseCase> getINKRTipsListUseCaseProvider) {
    return new InkrTipsBannerEmbedSectionViewModel_Factory(getINKRTipsListUseCaseProvider);
  }

  public static InkrTipsBannerEmbedSectionViewModel newInstance(CoroutineScope parentScope,
      StoreCatalogSearchType type, String location,
      GetINKRTipsListUseCase getINKRTipsListUseCase) {
    return new InkrTipsBannerEmbedSectionViewModel(parentScope, type, location, getINKRTipsListUseCase);
  }
}
