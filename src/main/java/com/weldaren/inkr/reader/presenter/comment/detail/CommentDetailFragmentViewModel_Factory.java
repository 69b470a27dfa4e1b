/*
 * Produces CommentDetailFragmentViewModel instances from three per-call arguments and ten injected
 * dependencies. The per-call arguments are the comment OID, the thread OID and a
 * BaseCommentViewModelData. CommentDetailFragmentViewModel_Factory_Impl wraps this class and
 * forwards its create calls to get. Each get draws one value from every provider, then newInstance
 * passes all thirteen values to the constructor in one fixed order, with the runtime arguments
 * first. The static create method only builds this class around the given providers.
 */
package com.weldaren.inkr.reader.presenter.comment.detail;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository;
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository;
import com.weldaren.inkr.reader.domain.use_case.comment.DeleteCommentUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.FakeAppendCommentUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.FakeDeleteCommentUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.FakeLikeOrUnlikeCommentUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.LikeCommentUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.PostCommentUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.UnlikeCommentUseCase;
import com.weldaren.inkr.reader.presenter.comment.base.BaseCommentViewModelData;

import javax.inject.Provider;

/**
 * This class does not implement a Dagger Factory, because get needs three arguments that no
 * provider supplies.
 */
public final class CommentDetailFragmentViewModel_Factory {
  /**
   * There is one provider per injected constructor parameter, kept in constructor order after the
   * three runtime arguments. Holding providers instead of values lets each get resolve the
   * bindings again under their own scopes.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostCommentUseCase> postCommentUseCaseProvider;

  private final Provider<LikeCommentUseCase> likeCommentUseCaseProvider;

  private final Provider<UnlikeCommentUseCase> unlikeCommentUseCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  private final Provider<SectionTitleRepository> sectionTitleRepositoryProvider;

  private final Provider<ChaptersRepository> chapterRepositoryProvider;

  private final Provider<FakeAppendCommentUseCase> fakeAppendCommentUseCaseProvider;

  private final Provider<FakeDeleteCommentUseCase> fakeDeleteCommentUseCaseProvider;

  private final Provider<FakeLikeOrUnlikeCommentUseCase> fakeLikeOrUnlikeCommentUseCaseProvider;

  /**
   * Stores each provider without calling it, so no dependency is built until get runs.
   */
  public CommentDetailFragmentViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<LikeCommentUseCase> likeCommentUseCaseProvider,
      Provider<UnlikeCommentUseCase> unlikeCommentUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<SectionTitleRepository> sectionTitleRepositoryProvider,
      Provider<ChaptersRepository> chapterRepositoryProvider,
      Provider<FakeAppendCommentUseCase> fakeAppendCommentUseCaseProvider,
      Provider<FakeDeleteCommentUseCase> fakeDeleteCommentUseCaseProvider,
      Provider<FakeLikeOrUnlikeCommentUseCase> fakeLikeOrUnlikeCommentUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postCommentUseCaseProvider = postCommentUseCaseProvider;
    this.likeCommentUseCaseProvider = likeCommentUseCaseProvider;
    this.unlikeCommentUseCaseProvider = unlikeCommentUseCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
    this.sectionTitleRepositoryProvider = sectionTitleRepositoryProvider;
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    this.fakeAppendCommentUseCaseProvider = fakeAppendCommentUseCaseProvider;
    this.fakeDeleteCommentUseCaseProvider = fakeDeleteCommentUseCaseProvider;
    this.fakeLikeOrUnlikeCommentUseCaseProvider = fakeLikeOrUnlikeCommentUseCaseProvider;
  }

  /**
   * The runtime values come from the caller, through Factory_Impl.create, and are passed on
   * unchanged; the other ten values are fetched from the providers. For example, get("c1", "t1",
   * data) yields a ViewModel whose first three constructor arguments are "c1", "t1" and data,
   * followed by the ten provided values.
   */
  public CommentDetailFragmentViewModel get(String commentOID, String threadWasCommentedOID,
      BaseCommentViewModelData baseData) {
    // If any provider fails to build its dependency, the exception is thrown here, before the
    // ViewModel is constructed, because Java evaluates all arguments before the call.
    return newInstance(commentOID, threadWasCommentedOID, baseData, userRepositoryProvider.get(), postCommentUseCaseProvider.get(), likeCommentUseCaseProvider.get(), unlikeCommentUseCaseProvider.get(), deleteCommentUseCaseProvider.get(), sectionTitleRepositoryProvider.get(), chapterRepositoryProvider.get(), fakeAppendCommentUseCaseProvider.get(), fakeDeleteCommentUseCaseProvider.get(), fakeLikeOrUnlikeCommentUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. The result still has to be wrapped by
   * CommentDetailFragmentViewModel_Factory_Impl to serve as a
   * CommentDetailFragmentViewModel.Factory.
   */
  public static CommentDetailFragmentViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<LikeCommentUseCase> likeCommentUseCaseProvider,
      Provider<UnlikeCommentUseCase> unlikeCommentUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<SectionTitleRepository> sectionTitleRepositoryProvider,
      Provider<ChaptersRepository> chapterRepositoryProvider,
      Provider<FakeAppendCommentUseCase> fakeAppendCommentUseCaseProvider,
      Provider<FakeDeleteCommentUseCase> fakeDeleteCommentUseCaseProvider,
      Provider<FakeLikeOrUnlikeCommentUseCase> fakeLikeOrUnlikeCommentUseCaseProvider) {
    return new CommentDetailFragmentViewModel_Factory(userRepositoryProvider, postCommentUseCaseProvider, likeCommentUseCaseProvider, unlikeCommentUseCaseProvider, deleteCommentUseCaseProvider, sectionTitleRepositoryProvider, chapterRepositoryProvider, fakeAppendCommentUseCaseProvider, fakeDeleteCommentUseCaseProvider, fakeLikeOrUnlikeCommentUseCaseProvider);
  }

  /**
   * Static, so a ViewModel can be built from already-resolved values without providers. The three
   * runtime arguments come first, and the ten dependencies follow in field order.
   */
  public static CommentDetailFragmentViewModel newInstance(String commentOID,
      String threadWasCommentedOID, BaseCommentViewModelData baseData,
      UserRepository userRepository, PostCommentUseCase postCommentUseCase,
      LikeCommentUseCase likeCommentUseCase, UnlikeCommentUseCase unlikeCommentUseCase,
      DeleteCommentUseCase deleteCommentUseCase, SectionTitleRepository sectionTitleRepository,
      ChaptersRepository chapterRepository, FakeAppendCommentUseCase fakeAppendCommentUseCase,
      FakeDeleteCommentUseCase fakeDeleteCommentUseCase,
      FakeLikeOrUnlikeCommentUseCase fakeLikeOrUnlikeCommentUseCase) {
    // This argument list is the contract with the CommentDetailFragmentViewModel constructor.
    // Adding or reordering a constructor parameter means changing this call, get, the fields and
    // both provider lists together.
    return new CommentDetailFragmentViewModel(commentOID, threadWasCommentedOID, baseData, userRepository, postCommentUseCase, likeCommentUseCase, unlikeCommentUseCase, deleteCommentUseCase, sectionTitleRepository, chapterRepository, fakeAppendCommentUseCase, fakeDeleteCommentUseCase, fakeLikeOrUnlikeCommentUseCase);
  }
}
