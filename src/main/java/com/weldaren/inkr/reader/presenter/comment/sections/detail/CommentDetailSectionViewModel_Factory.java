/*
 * Builds comment-detail section view models by combining three values the caller supplies (parent
 * coroutine scope, comment OID, reload flow) with a load-full-comment-detail use case taken from
 * an injected provider. The instance get method fetches the use case and hands all four values to
 * the static newInstance, which only calls the constructor.
 * CommentDetailSectionViewModel_Factory_Impl exposes get through the section's Factory interface.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.detail;

import com.weldaren.inkr.android.masterlist.utils.Event;
import com.weldaren.inkr.reader.domain.use_case.comment.LoadFullCommentDetailUseCase;
import com.weldaren.inkr.reader.presenter.comment.base.ReloadEvent;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CommentDetailSectionViewModel_Factory {
  /**
   * Queried on every get call, so whether view models share one use case depends on how the
   * provider is bound.
   */
  private final Provider<LoadFullCommentDetailUseCase> loadFullCommentDetailUseCaseProvider;

  public CommentDetailSectionViewModel_Factory(
      Provider<LoadFullCommentDetailUseCase> loadFullCommentDetailUseCaseProvider) {
    this.loadFullCommentDetailUseCaseProvider = loadFullCommentDetailUseCaseProvider;
  }

  public CommentDetailSectionViewModel get(CoroutineScope parentScope, String commentOID,
      MutableSharedFlow<Event<ReloadEvent>> reloadChannel) {
    return newInstance(parentScope, commentOID, reloadChannel, loadFullCommentDetailUseCaseProvider.get());
  }

  public static CommentDetailSectionViewModel_Factory create(
      Provider<LoadFullCommentDetailUseCase> loadFullCommentDetailUseCaseProvider) {
    return new CommentDetailSectionViewModel_Factory(loadFullCommentDetailUseCaseProvider);
  }

  public static CommentDetailSectionViewModel newInstance(CoroutineScope parentScope,
      String commentOID, MutableSharedFlow<Event<ReloadEvent>> reloadChannel,
      LoadFullCommentDetailUseCase loadFullCommentDetailUseCase) {
    return new CommentDetailSectionViewModel(parentScope, commentOID, reloadChannel, loadFullCommentDetailUseCase);
  }
}
