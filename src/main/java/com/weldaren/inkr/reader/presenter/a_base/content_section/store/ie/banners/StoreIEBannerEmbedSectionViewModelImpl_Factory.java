/*
 * Builds StoreIEBannerEmbedSectionViewModelImpl instances by pairing a coroutine scope that the
 * caller supplies with a banner-list use case taken from an injected Provider. The create method
 * wraps the provider, get resolves it on each call, and newInstance makes the constructor call, so
 * the scope never goes through dependency injection.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.ie.banners;

import com.weldaren.inkr.reader.domain.use_case.contentful.GetStoreExploreBannerListUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreIEBannerEmbedSectionViewModelImpl_Factory {
  /**
   * This is resolved inside get rather than at construction, so each view model receives whatever
   * the provider returns at that moment.
   */
  private final Provider<GetStoreExploreBannerListUseCase> getStoreExploreBannerListUseCaseProvider;

  public StoreIEBannerEmbedSectionViewModelImpl_Factory(
      Provider<GetStoreExploreBannerListUseCase> getStoreExploreBannerListUseCaseProvider) {
    this.getStoreExploreBannerListUseCaseProvider = getStoreExploreBannerListUseCaseProvider;
  }

  public StoreIEBannerEmbedSectionViewModelImpl get(CoroutineScope parentScope) {
    return newInstance(parentScope, getStoreExploreBannerListUseCaseProvider.get());
  }

  public static StoreIEBannerEmbedSectionViewModelImpl_Factory create(
      Provider<GetStoreExploreBannerListUseCase> getStoreExploreBannerListUseCaseProvider) {
    return new StoreIEBannerEmbedSectionViewModelImpl_Factory(getStoreExploreBannerListUseCaseProvider);
  }

  public static StoreIEBannerEmbedSectionViewModelImpl newInstance(CoroutineScope parentScope,
      GetStoreExploreBannerListUseCase getStoreExploreBannerListUseCase) {
    return new StoreIEBannerEmbedSectionViewModelImpl(parentScope, getStoreExploreBannerListUseCase);
  }
}
