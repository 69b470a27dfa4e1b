/*
 * Builds CMSSearchResultSectionEmbedViewModelImpl objects by pairing a CoroutineScope supplied by
 * the caller with a CMSSearchTitleUseCase drawn from an injected Provider;
 * CMSSearchResultSectionEmbedViewModelImpl_Factory_Impl forwards its create calls to get here.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search.cms_search_result;

import com.weldaren.inkr.reader.domain.use_case.cms.CMSSearchTitleUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CMSSearchResultSectionEmbedViewModelImpl_Factory {
  private final Provider<CMSSearchTitleUseCase> cmsSearchTitleUseCaseProvider;

  public CMSSearchResultSectionEmbedViewModelImpl_Factory(
      Provider<CMSSearchTitleUseCase> cmsSearchTitleUseCaseProvider) {
    this.cmsSearchTitleUseCaseProvider = cmsSearchTitleUseCaseProvider;
  }

  /**
   * Asks the provider for the use case again on every call, so each view model gets whatever the
   * provider returns at that moment; the scope is never stored and must come from the caller.
   */
  public CMSSearchResultSectionEmbedViewModelImpl get(CoroutineScope parentScope) {
    return newInstance(parentScope, cmsSearchTitleUseCaseProvider.get());
  }

  public static CMSSearchResultSectionEmbedViewModelImpl_Factory create(
      Provider<CMSSearchTitleUseCase> cmsSearchTitleUseCaseProvider) {
    return new CMSSearchResultSectionEmbedViewModelImpl_Factory(cmsSearchTitleUseCaseProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold both arguments.
   */
  public static CMSSearchResultSectionEmbedViewModelImpl newInstance(CoroutineScope parentScope,
      CMSSearchTitleUseCase cmsSearchTitleUseCase) {
    return new CMSSearchResultSectionEmbedViewModelImpl(parentScope, cmsSearchTitleUseCase);
  }
}
