/*
 * Builds the all-my-comments section view model, which takes no identifier. Only the parent
 * coroutine scope comes from the caller. The load-current-user-comments, like and unlike use cases
 * and the comment repository come from four providers. get resolves all four and passes them with
 * the scope to newInstance, which calls the constructor directly.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.list_all_my_comments;

import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository;
import com.weldaren.inkr.reader.domain.use_case.comment.LikeCommentUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCurrentUserCommentsUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.UnlikeCommentUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AllMyCommentsSectionViewModel_Factory {
  /**
   * The four providers are resolved on every get call, so each view model holds whatever instances
   * the bindings give then: scoped bindings are shared across view models, and unscoped ones yield
   * new objects.
   */
  private final Provider<LoadCurrentUserCommentsUseCase> loadCurrentUserCommentsUseCaseProvider;

  private final Provider<LikeCommentUseCase> likeCommentsUseCaseProvider;

  private final Provider<UnlikeCommentUseCase> unlikeCommentUseCaseProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public AllMyCommentsSectionViewModel_Factory(
      Provider<LoadCurrentUserCommentsUseCase> loadCurrentUserCommentsUseCaseProvider,
      Provider<LikeCommentUseCase> likeCommentsUseCaseProvider,
      Provider<UnlikeCommentUseCase> unlikeCommentUseCaseProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.loadCurrentUserCommentsUseCaseProvider = loadCurrentUserCommentsUseCaseProvider;
    this.likeCommentsUseCaseProvider = likeCommentsUseCaseProvider;
    this.unlikeCommentUseCaseProvider = unlikeCommentUseCaseProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  public AllMyCommentsSectionViewModel get(CoroutineScope parentScope) {
    return newInstance(parentScope, loadCurrentUserCommentsUseCaseProvider.get(), likeCommentsUseCaseProvider.get(), unlikeCommentUseCaseProvider.get(), commentRepositoryProvider.get());
  }

  /**
   * Stores the providers without resolving them, so nothing is fetched until get runs.
   */
  public static AllMyCommentsSectionViewModel_Factory create(
      Provider<LoadCurrentUserCommentsUseCase> loadCurrentUserCommentsUseCaseProvider,
      Provider<LikeCommentUseCase> likeCommentsUseCaseProvider,
      Provider<UnlikeCommentUseCase> unlikeCommentUseCaseProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new AllMyCommentsSectionViewModel_Factory(loadCurrentUserCommentsUseCaseProvider, likeCommentsUseCaseProvider, unlikeCommentUseCaseProvider, commentRepositoryProvider);
  }

  /**
   * All five parameters have distinct types, so reordering the arguments here or in get fails to
   * compile rather than wiring the wrong dependency.
   */
  public static AllMyCommentsSectionViewModel newInstance(CoroutineScope parentScope,
      LoadCurrentUserCommentsUseCase loadCurrentUserCommentsUseCase,
      LikeCommentUseCase likeCommentsUseCase, UnlikeCommentUseCase unlikeCommentUseCase,
      CommentRepository commentRepository) {
    return new AllMyCommentsSectionViewModel(parentScope, loadCurrentUserCommentsUseCase, likeCommentsUseCase, unlikeCommentUseCase, commentRepository);
  }
}
