/*
 * Builds CommentFragmentViewModel instances that need three runtime arguments (chapterId, titleId
 * and viewModelData) plus eleven dependencies held as providers. get joins the caller's arguments
 * with one value from each provider and passes all fourteen to newInstance, which calls the
 * constructor in a fixed order. create is a static alias for the constructor. This class
 * implements no factory interface itself; CommentFragmentViewModel_Factory_Impl wraps it to serve
 * CommentFragmentViewModel.Factory.
 */
package com.weldaren.inkr.reader.presenter.comment.main;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository;
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository;
import com.weldaren.inkr.reader.domain.use_case.comment.DeleteCommentUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.FakeAppendCommentUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.FakeDeleteCommentUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.FakeLikeOrUnlikeCommentUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.LikeCommentUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCommentThreadUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.PostCommentUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.UnlikeCommentUseCase;
import com.weldaren.inkr.reader.presenter.comment.base.BaseCommentViewModelData;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentFragmentViewModel_Factory {
  // Providers are kept rather than instances, so each get call resolves its dependencies again;
  // whether that yields a new object or a shared one depends on how each binding is scoped.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoadCommentThreadUseCase> loadCommentThreadUseCaseProvider;

  private final Provider<PostCommentUseCase> postCommentUseCaseProvider;

  private final Provider<LikeCommentUseCase> likeCommentUseCaseProvider;

  private final Provider<UnlikeCommentUseCase> unlikeCommentUseCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  private final Provider<SectionTitleRepository> sectionTitleRepositoryProvider;

  private final Provider<ChaptersRepository> chapterRepositoryProvider;

  private final Provider<FakeAppendCommentUseCase> fakeAppendCommentUseCaseProvider;

  private final Provider<FakeDeleteCommentUseCase> fakeDeleteCommentUseCaseProvider;

  private final Provider<FakeLikeOrUnlikeCommentUseCase> fakeLikeOrUnlikeCommentUseCaseProvider;

  public CommentFragmentViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LoadCommentThreadUseCase> loadCommentThreadUseCaseProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<LikeCommentUseCase> likeCommentUseCaseProvider,
      Provider<UnlikeCommentUseCase> unlikeCommentUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<SectionTitleRepository> sectionTitleRepositoryProvider,
      Provider<ChaptersRepository> chapterRepositoryProvider,
      Provider<FakeAppendCommentUseCase> fakeAppendCommentUseCaseProvider,
      Provider<FakeDeleteCommentUseCase> fakeDeleteCommentUseCaseProvider,
      Provider<FakeLikeOrUnlikeCommentUseCase> fakeLikeOrUnlikeCommentUseCaseProvider) {
    // The constructor only stores providers and resolves nothing, so building this object creates
    // no repository or use case.
    this.userRepositoryProvider = userRepositoryProvider;
    this.loadCommentThreadUseCaseProvider = loadCommentThreadUseCaseProvider;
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

  // Callers pass only the three values that do not come from the providers; everything else comes
  // from the stored providers.
  public CommentFragmentViewModel get(String chapterId, String titleId,
      BaseCommentViewModelData viewModelData) {
    // Runtime arguments go first, then each provider's value in field order, fetched left to
    // right. For example, get("c1", "t1", data) yields a view model whose first three constructor
    // arguments are those values and whose next eleven come from the providers.
    return newInstance(chapterId, titleId, viewModelData, userRepositoryProvider.get(), loadCommentThreadUseCaseProvider.get(), postCommentUseCaseProvider.get(), likeCommentUseCaseProvider.get(), unlikeCommentUseCaseProvider.get(), deleteCommentUseCaseProvider.get(), sectionTitleRepositoryProvider.get(), chapterRepositoryProvider.get(), fakeAppendCommentUseCaseProvider.get(), fakeDeleteCommentUseCaseProvider.get(), fakeLikeOrUnlikeCommentUseCaseProvider.get());
  }

  // Static alias for the constructor that takes the same eleven providers in the same order.
  public static CommentFragmentViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoadCommentThreadUseCase> loadCommentThreadUseCaseProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<LikeCommentUseCase> likeCommentUseCaseProvider,
      Provider<UnlikeCommentUseCase> unlikeCommentUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<SectionTitleRepository> sectionTitleRepositoryProvider,
      Provider<ChaptersRepository> chapterRepositoryProvider,
      Provider<FakeAppendCommentUseCase> fakeAppendCommentUseCaseProvider,
      Provider<FakeDeleteCommentUseCase> fakeDeleteCommentUseCaseProvider,
      Provider<FakeLikeOrUnlikeCommentUseCase> fakeLikeOrUnlikeCommentUseCaseProvider) {
    return new CommentFragmentViewModel_Factory(userRepositoryProvider, loadCommentThreadUseCaseProvider, postCommentUseCaseProvider, likeCommentUseCaseProvider, unlikeCommentUseCaseProvider, deleteCommentUseCaseProvider, sectionTitleRepositoryProvider, chapterRepositoryProvider, fakeAppendCommentUseCaseProvider, fakeDeleteCommentUseCaseProvider, fakeLikeOrUnlikeCommentUseCaseProvider);
  }

  // Builds the view model without providers. The argument order must match
  // CommentFragmentViewModel's constructor, and because chapterId and titleId are both String,
  // swapping them would still compile.
  public static CommentFragmentViewModel newInstance(String chapterId, String titleId,
      BaseCommentViewModelData viewModelData, UserRepository userRepository,
      LoadCommentThreadUseCase loadCommentThreadUseCase, PostCommentUseCase postCommentUseCase,
      LikeCommentUseCase likeCommentUseCase, UnlikeCommentUseCase unlikeCommentUseCase,
      DeleteCommentUseCase deleteCommentUseCase, SectionTitleRepository sectionTitleRepository,
      ChaptersRepository chapterRepository, FakeAppendCommentUseCase fakeAppendCommentUseCase,
      FakeDeleteCommentUseCase fakeDeleteCommentUseCase,
      FakeLikeOrUnlikeCommentUseCase fakeLikeOrUnlikeCommentUseCase) {
    return new CommentFragmentViewModel(chapterId, titleId, viewModelData, userRepository, loadCommentThreadUseCase, postCommentUseCase, likeCommentUseCase, unlikeCommentUseCase, deleteCommentUseCase, sectionTitleRepository, chapterRepository, fakeAppendCommentUseCase, fakeDeleteCommentUseCase, fakeLikeOrUnlikeCommentUseCase);
  }
}
