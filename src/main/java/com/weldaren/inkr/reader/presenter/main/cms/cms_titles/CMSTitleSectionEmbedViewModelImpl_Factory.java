/*
 * Builds CMSTitleSectionEmbedViewModelImpl instances that need both a caller-supplied
 * CoroutineScope and an injected CMSGetAllTitleUseCase. The use case comes from the stored
 * Provider, while the scope is passed in by the caller, so the Factory_Impl adapter can forward
 * its own scope argument here through get.
 */
package com.weldaren.inkr.reader.presenter.main.cms.cms_titles;

import com.weldaren.inkr.reader.domain.use_case.cms.CMSGetAllTitleUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CMSTitleSectionEmbedViewModelImpl_Factory {
  private final Provider<CMSGetAllTitleUseCase> getAllCmsTitleUseCaseProvider;

  public CMSTitleSectionEmbedViewModelImpl_Factory(
      Provider<CMSGetAllTitleUseCase> getAllCmsTitleUseCaseProvider) {
    this.getAllCmsTitleUseCaseProvider = getAllCmsTitleUseCaseProvider;
  }

  /**
   * Asks the provider again on every call, so each new view model gets whatever instance the
   * provider yields at that moment.
   */
  public CMSTitleSectionEmbedViewModelImpl get(CoroutineScope parentScope) {
    return newInstance(parentScope, getAllCmsTitleUseCaseProvider.get());
  }

  public static CMSTitleSectionEmbedViewModelImpl_Factory create(
      Provider<CMSGetAllTitleUseCase> getAllCmsTitleUseCaseProvider) {
    return new CMSTitleSectionEmbedViewModelImpl_Factory(getAllCmsTitleUseCaseProvider);
  }

  public static CMSTitleSectionEmbedViewModelImpl newInstance(CoroutineScope parentScope,
      CMSGetAllTitleUseCase getAllCmsTitleUseCase) {
    return new CMSTitleSectionEmbedViewModelImpl(parentScope, getAllCmsTitleUseCase);
  }
}
