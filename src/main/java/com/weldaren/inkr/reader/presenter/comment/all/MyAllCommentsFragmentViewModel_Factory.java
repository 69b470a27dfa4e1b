/*
 * Builds MyAllCommentsFragmentViewModel instances for Dagger from three providers: a user
 * repository, the load-thread use case and the delete-comment use case. On every call, get pulls a
 * value from each provider and passes them to newInstance, which calls the constructor in a fixed
 * order. The static create method only wraps the providers.
 */
package com.weldaren.inkr.reader.presenter.comment.all;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.use_case.comment.DeleteCommentUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCommentThreadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAllCommentsFragmentViewModel_Factory implements Factory<MyAllCommentsFragmentViewModel> {
  /**
   * Providers are held instead of values, so each get resolves the dependencies again under
   * whatever scope each binding has.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoadCommentThreadUseCase> loadCommentThreadUseCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  public MyAllCommentsFragmentViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoadCommentThreadUseCase> loadCommentThreadUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loadCommentThreadUseCaseProvider = loadCommentThreadUseCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
  }

  @Override
  public MyAllCommentsFragmentViewModel get() {
    // Argument order must match the ViewModel constructor: user repository, then the load use
    // case, then the delete use case.
    return newInstance(userRepositoryProvider.get(), loadCommentThreadUseCaseProvider.get(), deleteCommentUseCaseProvider.get());
  }

  public static MyAllCommentsFragmentViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoadCommentThreadUseCase> loadCommentThreadUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    return new MyAllCommentsFragmentViewModel_Factory(userRepositoryProvider, loadCommentThreadUseCaseProvider, deleteCommentUseCaseProvider);
  }

  /**
   * Static so that callers with ready dependencies can build the ViewModel without a factory or
   * providers.
   */
  public static MyAllCommentsFragmentViewModel newInstance(UserRepository userRepository,
      LoadCommentThreadUseCase loadCommentThreadUseCase, DeleteCommentUseCase deleteCommentUseCase) {
    return new MyAllCommentsFragmentViewModel(userRepository, loadCommentThreadUseCase, deleteCommentUseCase);
  }
}
