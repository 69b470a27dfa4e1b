/*
 * Builds InboxActivitySectionEmbedViewModelImpl when part of its input arrives at call time. The
 * CoroutineScope parentScope comes from the caller of get, while the five use cases and the user
 * repository come from providers held since construction. It implements no Factory interface
 * because get takes an argument; InboxActivitySectionEmbedViewModelImpl_Factory_Impl wraps it to
 * offer the create(CoroutineScope) form. newInstance takes every value directly and fixes the
 * constructor's argument order.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.activities;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.use_case.comment.CacheInboxMessageRepliesUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.FetchInboxMessageRepliesUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.GetCacheInboxMessageRepliesUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCommentContentUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.MarkReadMessageActivityUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class InboxActivitySectionEmbedViewModelImpl_Factory {
  /**
   * There is one provider per injected dependency. None is read until get runs, so building this
   * object resolves nothing.
   */
  private final Provider<FetchInboxMessageRepliesUseCase> fetchInboxMessageRepliesUseCaseProvider;

  private final Provider<CacheInboxMessageRepliesUseCase> cacheInboxMessageRepliesUseCaseProvider;

  private final Provider<GetCacheInboxMessageRepliesUseCase> getCacheInboxMessageRepliesUseCaseProvider;

  private final Provider<LoadCommentContentUseCase> loadCommentContentUseCaseProvider;

  private final Provider<MarkReadMessageActivityUseCase> markReadMessageActivityUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InboxActivitySectionEmbedViewModelImpl_Factory(
      Provider<FetchInboxMessageRepliesUseCase> fetchInboxMessageRepliesUseCaseProvider,
      Provider<CacheInboxMessageRepliesUseCase> cacheInboxMessageRepliesUseCaseProvider,
      Provider<GetCacheInboxMessageRepliesUseCase> getCacheInboxMessageRepliesUseCaseProvider,
      Provider<LoadCommentContentUseCase> loadCommentContentUseCaseProvider,
      Provider<MarkReadMessageActivityUseCase> markReadMessageActivityUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Providers are stored as given with no null check, so a null provider fails only when get
    // runs.
    this.fetchInboxMessageRepliesUseCaseProvider = fetchInboxMessageRepliesUseCaseProvider;
    this.cacheInboxMessageRepliesUseCaseProvider = cacheInboxMessageRepliesUseCaseProvider;
    this.getCacheInboxMessageRepliesUseCaseProvider = getCacheInboxMessageRepliesUseCaseProvider;
    this.loadCommentContentUseCaseProvider = loadCommentContentUseCaseProvider;
    this.markReadMessageActivityUseCaseProvider = markReadMessageActivityUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * parentScope is passed first and unchanged. Each call reads all six providers once and returns
   * a new view model, so two calls with the same scope still give distinct instances.
   */
  public InboxActivitySectionEmbedViewModelImpl get(CoroutineScope parentScope) {
    return newInstance(parentScope, fetchInboxMessageRepliesUseCaseProvider.get(), cacheInboxMessageRepliesUseCaseProvider.get(), getCacheInboxMessageRepliesUseCaseProvider.get(), loadCommentContentUseCaseProvider.get(), markReadMessageActivityUseCaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * This static entry point only stores the providers, the same as the public constructor.
   */
  public static InboxActivitySectionEmbedViewModelImpl_Factory create(
      Provider<FetchInboxMessageRepliesUseCase> fetchInboxMessageRepliesUseCaseProvider,
      Provider<CacheInboxMessageRepliesUseCase> cacheInboxMessageRepliesUseCaseProvider,
      Provider<GetCacheInboxMessageRepliesUseCase> getCacheInboxMessageRepliesUseCaseProvider,
      Provider<LoadCommentContentUseCase> loadCommentContentUseCaseProvider,
      Provider<MarkReadMessageActivityUseCase> markReadMessageActivityUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new InboxActivitySectionEmbedViewModelImpl_Factory(fetchInboxMessageRepliesUseCaseProvider, cacheInboxMessageRepliesUseCaseProvider, getCacheInboxMessageRepliesUseCaseProvider, loadCommentContentUseCaseProvider, markReadMessageActivityUseCaseProvider, userRepositoryProvider);
  }

  /**
   * The argument order matches the constructor: scope, fetch, cache, get-cached, load content,
   * mark read, then user repository. Each parameter has a distinct type, so swapping two fails to
   * compile, but adding a dependency means updating get, create and this method together.
   */
  public static InboxActivitySectionEmbedViewModelImpl newInstance(CoroutineScope parentScope,
      FetchInboxMessageRepliesUseCase fetchInboxMessageRepliesUseCase,
      CacheInboxMessageRepliesUseCase cacheInboxMessageRepliesUseCase,
      GetCacheInboxMessageRepliesUseCase getCacheInboxMessageRepliesUseCase,
      LoadCommentContentUseCase loadCommentContentUseCase,
      MarkReadMessageActivityUseCase markReadMessageActivityUseCase,
      UserRepository userRepository) {
    return new InboxActivitySectionEmbedViewModelImpl(parentScope, fetchInboxMessageRepliesUseCase, cacheInboxMessageRepliesUseCase, getCacheInboxMessageRepliesUseCase, loadCommentContentUseCase, markReadMessageActivityUseCase, userRepository);
  }
}
