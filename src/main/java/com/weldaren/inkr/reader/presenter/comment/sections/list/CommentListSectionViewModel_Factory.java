/*
 * Builds comment-list section view models for one thread OID. The caller supplies the parent
 * scope, the thread OID and the reload flow. get pulls a comments-loading use case and a comment
 * repository from their providers and hands all five values to newInstance. newInstance only calls
 * the constructor, so it can build a view model without going through the providers.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.list;

import com.weldaren.inkr.android.masterlist.utils.Event;
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository;
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCommentsOfAnOIDUseCase;
import com.weldaren.inkr.reader.presenter.comment.base.ReloadEvent;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CommentListSectionViewModel_Factory {
  /**
   * Both providers are queried on every get call, so each view model receives whatever the
   * bindings yield at that moment.
   */
  private final Provider<LoadCommentsOfAnOIDUseCase> loadCommentsOfAnOIDUseCaseProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public CommentListSectionViewModel_Factory(
      Provider<LoadCommentsOfAnOIDUseCase> loadCommentsOfAnOIDUseCaseProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.loadCommentsOfAnOIDUseCaseProvider = loadCommentsOfAnOIDUseCaseProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  public CommentListSectionViewModel get(CoroutineScope parentScope, String threadOID,
      MutableSharedFlow<Event<ReloadEvent>> reloadFlow) {
    // The reload flow is passed by reference, so the view model and whoever emits into it share
    // one flow object.
    return newInstance(parentScope, threadOID, reloadFlow, loadCommentsOfAnOIDUseCaseProvider.get(), commentRepositoryProvider.get());
  }

  public static CommentListSectionViewModel_Factory create(
      Provider<LoadCommentsOfAnOIDUseCase> loadCommentsOfAnOIDUseCaseProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new CommentListSectionViewModel_Factory(loadCommentsOfAnOIDUseCaseProvider, commentRepositoryProvider);
  }

  public static CommentListSectionViewModel newInstance(CoroutineScope parentScope,
      String threadOID, MutableSharedFlow<Event<ReloadEvent>> reloadFlow,
      LoadCommentsOfAnOIDUseCase loadCommentsOfAnOIDUseCase, CommentRepository commentRepository) {
    return new CommentListSectionViewModel(parentScope, threadOID, reloadFlow, loadCommentsOfAnOIDUseCase, commentRepository);
  }
}
