/*
 * Supplies Hilt bindings that map each use-case interface for content, promotions, comment replies
 * and collections to its concrete implementation. Each implementation is built from repositories
 * and other use cases that Dagger resolves from the singleton graph. No provider carries a scope
 * annotation, so each injection point receives a freshly constructed implementation even though
 * the module is installed in SingletonComponent. GetCombineAudiencesUseCase is both provided here
 * and consumed by three other providers, so Dagger builds it whenever one of those is requested.
 * The order of declarations within the module plays no part in this.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.contentful.CollectionSectionRepository
import com.weldaren.inkr.reader.domain.repository.contentful.ContentfulDataRepository
import com.weldaren.inkr.reader.domain.repository.promotion.PromotionsRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetCombineAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.account.impl.GetCombineAudiencesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.collection.GetCollectionSectionByAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.collection.GetCollectionSectionByAudiencesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.CacheInboxMessageRepliesUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.CacheInboxMessageRepliesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.FetchInboxMessageRepliesUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.FetchInboxMessageRepliesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.comment.GetCacheInboxMessageRepliesUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.GetCacheInboxMessageRepliesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.contentful.GetFreeInkEventUseCase
import com.weldaren.inkr.reader.domain.use_case.contentful.GetFreeInkEventUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.contentful.GetINKRTipsListUseCase
import com.weldaren.inkr.reader.domain.use_case.contentful.GetINKRTipsListUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.contentful.GetStoreExploreBannerListUseCase
import com.weldaren.inkr.reader.domain.use_case.contentful.GetStoreExploreBannerListUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.contentful.GetStoreProminentListByAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.contentful.GetStoreProminentListByAudiencesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.contentful.GetWelcomeProminentListUseCase
import com.weldaren.inkr.reader.domain.use_case.contentful.GetWelcomeProminentListUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.promotion.GetInboxPromotionsUseCase
import com.weldaren.inkr.reader.domain.use_case.promotion.GetInboxPromotionsUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.promotion.GetStorePromotionSectionUseCase
import com.weldaren.inkr.reader.domain.use_case.promotion.GetStorePromotionSectionUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.promotion.MarkReadPromotionsUseCase
import com.weldaren.inkr.reader.domain.use_case.promotion.MarkReadPromotionsUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declared as an object, so Dagger calls the provider functions without creating a module
 * instance. Installing in SingletonComponent makes the bindings visible to every component below
 * it. Any parameter type without a binding in that graph fails the build rather than the running
 * app.
 */
@Module
@InstallIn(SingletonComponent::class)
object HiltContentfulUseCaseModule {

    /**
     * Dagger keys this binding on the return type. A second provider returning
     * GetStoreProminentListByAudiencesUseCase in the same component would be a duplicate-binding
     * build error.
     */
    @Provides
    fun provideGetStoreProminentListByAudiencesUseCase(
        contentfulDataRepository: ContentfulDataRepository,
    ): GetStoreProminentListByAudiencesUseCase {
        // Needs only the Contentful repository. Unlike the banner and tips providers below, it
        // takes no audience use case or app config.
        return GetStoreProminentListByAudiencesUseCaseImpl(
            contentfulDataRepository = contentfulDataRepository
        )
    }

    /**
     * One of the three dependencies is itself a use case, produced by
     * provideGetCombineAudiencesUseCase in this module.
     */
    @Provides
    fun provideGetStoreExploreBannerListUseCase(
        contentfulDataRepository: ContentfulDataRepository,
        appConfigRepository: AppConfigRepository,
        getCombineAudiencesUseCase: GetCombineAudiencesUseCase,
    ): GetStoreExploreBannerListUseCase {
        return GetStoreExploreBannerListUseCaseImpl(
            contentfulDataRepository = contentfulDataRepository,
            appConfigRepository = appConfigRepository,
            getCombineAudiencesUseCase = getCombineAudiencesUseCase
        )
    }

    /**
     * Wraps GetAudiencesUseCase together with UserRepository. This is the type injected into the
     * banner, tips and free-ink providers, so changing what it is built from changes what all
     * three receive.
     */
    @Provides
    fun provideGetCombineAudiencesUseCase(
        getAudiencesUseCase: GetAudiencesUseCase,
        userRepository: UserRepository,
    ): GetCombineAudiencesUseCase {
        // Named arguments tie each dependency to its constructor parameter, so reordering that
        // constructor's parameters needs no change here.
        return GetCombineAudiencesUseCaseImpl(
            getAudiencesUseCase = getAudiencesUseCase,
            userRepository = userRepository
        )
    }

    /**
     * The parameter order differs from the banner provider but does not matter, since Dagger
     * matches provider parameters by type.
     */
    @Provides
    fun provideGetINKRTipsListUseCase(
        getCombineAudiencesUseCase: GetCombineAudiencesUseCase,
        contentfulDataRepository: ContentfulDataRepository,
        appConfigRepository: AppConfigRepository,
    ): GetINKRTipsListUseCase {
        return GetINKRTipsListUseCaseImpl(
            getCombineAudiencesUseCase = getCombineAudiencesUseCase,
            contentfulDataRepository = contentfulDataRepository,
            appConfigRepository = appConfigRepository,
        )
    }

    @Provides
    fun provideGetWelcomeProminentListUseCase(
        contentfulDataRepository: ContentfulDataRepository,
    ): GetWelcomeProminentListUseCase {
        return GetWelcomeProminentListUseCaseImpl(
            contentfulDataRepository = contentfulDataRepository
        )
    }

    /**
     * The promotion providers all take PromotionsRepository. The store-section and inbox ones also
     * take UserRepository, while mark-read needs the promotions repository alone.
     */
    @Provides
    fun provideGetStorePromotionSectionUseCase(
        userRepository: UserRepository,
        promotionsRepository: PromotionsRepository,
    ): GetStorePromotionSectionUseCase {
        return GetStorePromotionSectionUseCaseImpl(
            userRepository = userRepository,
            promotionsRepository = promotionsRepository,
        )
    }

    /**
     * Dagger ignores provider function names. This one binds GetInboxPromotionsUseCase purely by
     * its return type.
     */
    @Provides
    fun provideInboxPromotionsUseCase(
        promotionsRepository: PromotionsRepository,
        userRepository: UserRepository,
    ): GetInboxPromotionsUseCase {
        return GetInboxPromotionsUseCaseImpl(
            promotionsRepository = promotionsRepository,
            userRepository = userRepository
        )
    }

    @Provides
    fun provideMarkReadPromotionsUseCase(
        promotionsRepository: PromotionsRepository,
    ): MarkReadPromotionsUseCase {
        return MarkReadPromotionsUseCaseImpl(
            promotionsRepository = promotionsRepository,
        )
    }

    /**
     * Comment replies are split into three bindings over the same CommentRepository type:
     * fetching, reading cached replies, and caching. Only the cached-reply reader also takes
     * UserRepository.
     */
    @Provides
    fun provideInboxMessageRepliesUseCase(
        commentRepository: CommentRepository,
    ): FetchInboxMessageRepliesUseCase {
        return FetchInboxMessageRepliesUseCaseImpl(
            commentRepository = commentRepository,
        )
    }

    @Provides
    fun provideGetInboxMessageRepliesFromCacheUseCase(
        commentRepository: CommentRepository,
        userRepository: UserRepository,
    ): GetCacheInboxMessageRepliesUseCase {
        // UserRepository is passed alongside CommentRepository here, unlike in the fetch and cache
        // providers.
        return GetCacheInboxMessageRepliesUseCaseImpl(
            commentRepository = commentRepository,
            userRepository = userRepository,
        )
    }

    @Provides
    fun provideCacheInboxMessageRepliesUseCase(
        commentRepository: CommentRepository,
    ): CacheInboxMessageRepliesUseCase {
        return CacheInboxMessageRepliesUseCaseImpl(
            commentRepository = commentRepository,
        )
    }

    /**
     * Takes GetAudiencesUseCase directly, rather than the combined use case that the banner, tips
     * and free-ink providers receive. It passes CollectionSectionRepository and UserRepository
     * alongside it.
     */
    @Provides
    fun provideGetCollectionSectionByAudiencesUseCase(
        getAudiencesUseCase: GetAudiencesUseCase,
        collectionSectionRepository: CollectionSectionRepository,
        userRepository: UserRepository,
    ): GetCollectionSectionByAudiencesUseCase {
        return GetCollectionSectionByAudiencesUseCaseImpl(
            getAudiencesUseCase = getAudiencesUseCase,
            collectionSectionRepository = collectionSectionRepository,
            userRepository = userRepository
        )
    }


    /**
     * This is the provider with the most dependencies in the module. Besides Contentful data and
     * app config, it needs StoreTransactionManager from the payment package and the
     * combined-audience use case from provideGetCombineAudiencesUseCase.
     */
    @Provides
    fun provideGetFreeInkEventUseCase(
        contentfulDataRepository: ContentfulDataRepository,
        appConfigRepository: AppConfigRepository,
        storeTransactionManager: StoreTransactionManager,
        getCombineAudiencesUseCase: GetCombineAudiencesUseCase,
    ): GetFreeInkEventUseCase {
        return GetFreeInkEventUseCaseImpl(
            contentfulDataRepository = contentfulDataRepository,
            appConfigRepository = appConfigRepository,
            storeTransactionManager = storeTransactionManager,
            getCombineAudiencesUseCase = getCombineAudiencesUseCase
        )
    }
}
