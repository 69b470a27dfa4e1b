/*
 * Builds InboxPromotionSectionEmbedViewModelImpl objects by combining a CoroutineScope supplied by
 * the caller with three dependencies drawn from injected providers. The providers are fixed once
 * at construction, while the scope arrives separately on every get call, so each view model is
 * tied to whichever scope its owner passes in. create is a static alternative to the constructor.
 * newInstance performs the actual constructor call for callers that already hold all four values.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.promotions;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.use_case.promotion.GetInboxPromotionsUseCase;
import com.weldaren.inkr.reader.domain.use_case.promotion.MarkReadPromotionsUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class InboxPromotionSectionEmbedViewModelImpl_Factory {
  private final Provider<GetInboxPromotionsUseCase> getInboxPromotionsUseCaseProvider;

  private final Provider<MarkReadPromotionsUseCase> markReadPromotionsUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InboxPromotionSectionEmbedViewModelImpl_Factory(
      Provider<GetInboxPromotionsUseCase> getInboxPromotionsUseCaseProvider,
      Provider<MarkReadPromotionsUseCase> markReadPromotionsUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.getInboxPromotionsUseCaseProvider = getInboxPromotionsUseCaseProvider;
    this.markReadPromotionsUseCaseProvider = markReadPromotionsUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Calls get on each of the three providers on every invocation, then forwards the results with
   * parentScope to newInstance; whether those calls return shared or fresh objects depends on how
   * each provider is bound.
   */
  public InboxPromotionSectionEmbedViewModelImpl get(CoroutineScope parentScope) {
    return newInstance(parentScope, getInboxPromotionsUseCaseProvider.get(), markReadPromotionsUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static InboxPromotionSectionEmbedViewModelImpl_Factory create(
      Provider<GetInboxPromotionsUseCase> getInboxPromotionsUseCaseProvider,
      Provider<MarkReadPromotionsUseCase> markReadPromotionsUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new InboxPromotionSectionEmbedViewModelImpl_Factory(getInboxPromotionsUseCaseProvider, markReadPromotionsUseCaseProvider, userRepositoryProvider);
  }

  public static InboxPromotionSectionEmbedViewModelImpl newInstance(
      CoroutineScope parentScope, GetInboxPromotionsUseCase getInboxPromotionsUseCase,
      MarkReadPromotionsUseCase markReadPromotionsUseCase, UserRepository userRepository) {
    return new InboxPromotionSectionEmbedViewModelImpl(parentScope, getInboxPromotionsUseCase, markReadPromotionsUseCase, userRepository);
  }
}
