/*
 * Wires each comment-related use case interface to its implementation for the singleton Hilt
 * component. Most providers take only CommentRepository. LoadCommentContentUseCase, built here,
 * feeds the providers for current-user comments, replies, OID comments and full comment detail.
 * LoadRepliesUseCase in turn feeds the full-detail provider, giving a two-level chain that Dagger
 * resolves at compile time whatever the declaration order. GetChapterListUseCase,
 * GetDetailTitleUseCase and the repositories come from bindings elsewhere in the graph. No
 * provider carries a scope annotation, so every injection builds fresh use case objects from this
 * module along the whole chain.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.comment.DeleteCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.DeleteCommentUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.FakeAppendCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.FakeAppendCommentUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.FakeDeleteCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.FakeDeleteCommentUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.FakeLikeOrUnlikeCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.FakeLikeOrUnlikeCommentUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.LikeCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.LikeCommentUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCommentContentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCommentContentUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCommentThreadUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCommentThreadUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCommentsOfAnOIDUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCommentsOfAnOIDUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCurrentUserCommentsUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.LoadCurrentUserCommentsUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.LoadFullCommentDetailUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.LoadFullCommentDetailUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.LoadRepliesUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.LoadRepliesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.MarkReadMessageActivityUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.MarkReadMessageActivityUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.PostCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.PostCommentUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.ReloadCommentCountOfThreadUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.ReloadCommentCountOfThreadUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.UnlikeCommentUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.UnlikeCommentUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.GetChapterListUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetDetailTitleUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object HiltCommentUseCaseModule {

    /**
     * This is the only provider here that takes no CommentRepository. It is also the only one that
     * depends on use cases from outside this module.
     */
    @Provides
    fun provideReloadCommentCountOfThreadUseCase(
        chaptersRepository: ChaptersRepository,
        getChapterListUseCase: GetChapterListUseCase,
        getDetailTitleUseCase: GetDetailTitleUseCase
    ): ReloadCommentCountOfThreadUseCase {
        return ReloadCommentCountOfThreadUseCaseImpl(
            chaptersRepository, getChapterListUseCase, getDetailTitleUseCase
        )
    }

    /**
     * Needs the title and chapter repositories besides comments, but no content loader, unlike the
     * OID provider below.
     */
    @Provides
    fun provideLoadCommentThreadUseCase(
        commentRepository: CommentRepository,
        titlesRepository: TitlesRepository,
        chaptersRepository: ChaptersRepository
    ): LoadCommentThreadUseCase {
        return LoadCommentThreadUseCaseImpl(
            commentRepository, titlesRepository, chaptersRepository
        )
    }

    /**
     * Combines the shared content loader with the title and chapter repositories. With four
     * parameters, it has the widest dependency list in this module.
     */
    @Provides
    fun provideLoadCommentsOfAnOIDUseCase(
        commentRepository: CommentRepository,
        loadCommentContentUseCase: LoadCommentContentUseCase,
        titlesRepository: TitlesRepository,
        chaptersRepository: ChaptersRepository
    ): LoadCommentsOfAnOIDUseCase {
        return LoadCommentsOfAnOIDUseCaseImpl(
            commentRepository, loadCommentContentUseCase, titlesRepository, chaptersRepository
        )
    }

    /**
     * This provider and the Post and Fake* providers that follow each build their implementation
     * from CommentRepository alone.
     */
    @Provides
    fun provideDeleteCommentUseCase(
        commentRepository: CommentRepository,
    ): DeleteCommentUseCase {
        return DeleteCommentUseCaseImpl(
            commentRepository
        )
    }

    @Provides
    fun providePostCommentUseCase(
        commentRepository: CommentRepository,
    ): PostCommentUseCase {
        return PostCommentUseCaseImpl(
            commentRepository
        )
    }

    /**
     * The Fake* use cases are bound as types separate from their non-Fake counterparts. Injecting
     * DeleteCommentUseCase therefore yields DeleteCommentUseCaseImpl, never
     * FakeDeleteCommentUseCaseImpl, and the reverse holds too.
     */
    @Provides
    fun provideFakeAppendCommentUseCase(
        commentRepository: CommentRepository,
    ): FakeAppendCommentUseCase {
        return FakeAppendCommentUseCaseImpl(
            commentRepository
        )
    }

    @Provides
    fun provideFakeLikeOrUnlikeCommentUseCase(
        commentRepository: CommentRepository,
    ): FakeLikeOrUnlikeCommentUseCase {
        return FakeLikeOrUnlikeCommentUseCaseImpl(
            commentRepository
        )
    }

    @Provides
    fun provideFakeDeleteCommentUseCase(
        commentRepository: CommentRepository,
    ): FakeDeleteCommentUseCase {
        return FakeDeleteCommentUseCaseImpl(
            commentRepository
        )
    }

    /**
     * Declares LoadCommentContentUseCase as a parameter, so Dagger calls the provider just below
     * first and hands its result in.
     */
    @Provides
    fun provideLoadCurrentUserCommentsUseCase(
        commentRepository: CommentRepository,
        loadCommentContentUseCase: LoadCommentContentUseCase
    ): LoadCurrentUserCommentsUseCase {
        return LoadCurrentUserCommentsUseCaseImpl(
            commentRepository, loadCommentContentUseCase
        )
    }

    /**
     * Because this provider is unscoped, each of its consumers receives a separate
     * LoadCommentContentUseCaseImpl instead of one shared object.
     */
    @Provides
    fun provideLoadCommentContentUseCase(
        commentRepository: CommentRepository
    ): LoadCommentContentUseCase {
        return LoadCommentContentUseCaseImpl(
            commentRepository
        )
    }

    /**
     * Its result is injected into provideLoadFullCommentDetailUseCase, making it both a consumer
     * and a producer within this module.
     */
    @Provides
    fun provideLoadRepliesUseCase(
        commentRepository: CommentRepository,
        loadCommentContentUseCase: LoadCommentContentUseCase
    ): LoadRepliesUseCase {
        return LoadRepliesUseCaseImpl(
            commentRepository, loadCommentContentUseCase
        )
    }

    /**
     * Like and unlike are separate bindings backed by the same repository, unlike the single
     * FakeLikeOrUnlikeCommentUseCase above.
     */
    @Provides
    fun provideLikeCommentUseCase(
        commentRepository: CommentRepository
    ): LikeCommentUseCase {
        return LikeCommentUseCaseImpl(
            commentRepository
        )
    }

    @Provides
    fun provideUnlikeCommentUseCase(
        commentRepository: CommentRepository
    ): UnlikeCommentUseCase {
        return UnlikeCommentUseCaseImpl(
            commentRepository
        )
    }

    /**
     * Receives both the content loader and the replies loader, so resolving it creates two
     * LoadCommentContentUseCaseImpl instances. One goes to this parameter and the other to the
     * LoadRepliesUseCase it also receives.
     */
    @Provides
    fun provideLoadFullCommentDetailUseCase(
        commentRepository: CommentRepository,
        loadCommentContentUseCase: LoadCommentContentUseCase,
        loadRepliesUseCase: LoadRepliesUseCase
    ): LoadFullCommentDetailUseCase {
        return LoadFullCommentDetailUseCaseImpl(
            commentRepository, loadCommentContentUseCase, loadRepliesUseCase
        )
    }

    /**
     * Like the like and unlike providers, it needs nothing but CommentRepository.
     */
    @Provides
    fun provideMarkReadMessageActivityUseCase(
        commentRepository: CommentRepository
    ): MarkReadMessageActivityUseCase {
        return MarkReadMessageActivityUseCaseImpl(
            commentRepository
        )
    }


}
