/*
 * Wires the title, chapter and similar-title use cases into the app-wide Hilt graph. Each provider
 * takes repositories, clients or other use cases as parameters and returns an interface backed by
 * a concrete implementation. Several providers feed each other: asking for GetChapterListUseCase
 * makes Dagger build CalculateChapterLockedStatusUseCase, then GetCachedChapterListUseCase, then
 * the qualified IC and CMS remote chapter sources. Where one interface has several
 * implementations, qualifier annotations pick the binding. No provider carries a scope, so every
 * injection point gets a fresh instance even though the module is installed in SingletonComponent.
 * Declaration order has no effect, because Dagger resolves the graph at compile time.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.google.gson.Gson
import com.weldaren.inkr.reader.app.CMSGetChaptersUseCase
import com.weldaren.inkr.reader.app.CMSGetTitleDetailInfoUseCase
import com.weldaren.inkr.reader.app.ICGetChaptersUseCase
import com.weldaren.inkr.reader.app.ICGetScheduleChaptersUseCase
import com.weldaren.inkr.reader.app.ICGetTitleDetailInfoUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ICChaptersRepository
import com.weldaren.inkr.reader.domain.repository.cms.CMSChaptersRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.creator.CMSCreatorsRepository
import com.weldaren.inkr.reader.domain.repository.meta.CMSMetaRepository
import com.weldaren.inkr.reader.domain.repository.title.ICTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.repository.title_info.CMSTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title_info.GenreTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title_info.ICGenreTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title_info.SimilarTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetEssentialTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.account.impl.GetEssentialTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase as CalculateChapterLockedStatusChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.meta.CMSGetMetaUseCase
import com.weldaren.inkr.reader.domain.use_case.meta.CMSGetMetaUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.CMSGetDetailTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.CMSGetTitleChaptersUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.CalculateChapterLockedStatusUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.CheckAddSubscribePromptUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.CheckAddSubscribePromptUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.GetCachedChapterListUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetCachedChapterListUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.GetCachedScheduleChapterListUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetCachedScheduleChapterListUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.GetChapterListUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetChapterListUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.GetDetailTitleIfNeededUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetDetailTitleIfNeededUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.GetDetailTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetDetailTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.GetGenreTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetGenreTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.GetIEPerksDataUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetIEPerksDataUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.GetRemoteChapterListUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetRemoteChapterListUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.GetRemoteDetailTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetRemoteTitleChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetScheduleChapterListUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetScheduleChapterListUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.GetSimilarTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetSimilarTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.GetTitlesCreatorUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetTitlesCreatorUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.ICGetDetailTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.ICGetTitleChaptersUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.ICGetTitleScheduleChaptersUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.RefreshChapterListUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.RefreshChapterListUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.RentChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.RentChapterUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_info.StoreGetLockedChapterListUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.StoreGetLockedChapterListUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.titles.DefaultGetSimilarTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.titles.DefaultGetTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.titles.GetSimilarTitlesUseCase as GetSimilarTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.titles.GetTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetLastReadChapterUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so these bindings can be injected anywhere in the app. Being an
 * object, the module needs no instance of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
object HiltTitleUseCaseModule {

    /**
     * This binding is consumed by the CMS detail provider below, so removing it breaks that
     * provider at compile time.
     */
    @Provides
    fun provideCMSGetMetaUseCase(
        cmsMetaRepository: CMSMetaRepository
    ): CMSGetMetaUseCase {
        return CMSGetMetaUseCaseImpl(
            cmsMetaRepository
        )
    }

    @Provides
    fun provideGetDetailTitleUseCase(
        titlesRepository: TitlesRepository,
        @ICGetTitleDetailInfoUseCase getICRemoteDetailTitleUseCase: GetRemoteDetailTitleUseCase,
        @CMSGetTitleDetailInfoUseCase getCMSRemoteDetailTitleUseCase: GetRemoteDetailTitleUseCase,
    ): GetDetailTitleUseCase {
        // Both remote sources have the same type and differ only by qualifier. The constructor
        // takes them by position, so swapping the IC and CMS arguments here still compiles but
        // reverses which backend serves which lookup.
        return GetDetailTitleUseCaseImpl(
            titlesRepository,
            getICRemoteDetailTitleUseCase,
            getCMSRemoteDetailTitleUseCase
        )
    }

    /**
     * Putting the qualifier on the provider method registers this implementation only under that
     * qualifier. An unqualified request for GetRemoteDetailTitleUseCase is not satisfied by it.
     * Without the qualifier, Dagger would reject this and the IC provider as duplicate bindings of
     * one type.
     */
    @CMSGetTitleDetailInfoUseCase
    @Provides
    fun provideCMSGetTitleDetailInfoUseCase(
        cmsTitlesRepository: CMSTitlesRepository,
        getCmsMetaUseCase: CMSGetMetaUseCase,
        gson: Gson,
        cmsCreatorsRepository: CMSCreatorsRepository
    ): GetRemoteDetailTitleUseCase {
        return CMSGetDetailTitleUseCaseImpl(
            cmsTitlesRepository,
            getCmsMetaUseCase,
            gson,
            cmsCreatorsRepository
        )
    }

    @ICGetTitleDetailInfoUseCase
    @Provides
    fun provideICGetTitleDetailInfoUseCase(
        icTitlesRepository: ICTitlesRepository
    ): GetRemoteDetailTitleUseCase {
        return ICGetDetailTitleUseCaseImpl(
            icTitlesRepository
        )
    }

    /**
     * Combines both qualified remote chapter sources with the cached list use case from this
     * module and the unpublished-chapter deletion use case. Because nothing is scoped, each
     * GetChapterListUseCase instance builds its own copies of these dependencies.
     */
    @Provides
    fun provideGetChapterListUseCase(
        chaptersRepository: ChaptersRepository,
        @ICGetChaptersUseCase getICRemoteTitleChaptersUseCase: GetRemoteTitleChaptersUseCase,
        @CMSGetChaptersUseCase getCMSRemoteTitleChaptersUseCase: GetRemoteTitleChaptersUseCase,
        getCachedChapterListUseCase: GetCachedChapterListUseCase,
        deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase
    ): GetChapterListUseCase {
        // Arguments are positional, and the IC and CMS sources share a type, so keep their order
        // in line with the implementation's constructor.
        return GetChapterListUseCaseImpl(
            chaptersRepository,
            getICRemoteTitleChaptersUseCase,
            getCMSRemoteTitleChaptersUseCase,
            getCachedChapterListUseCase,
            deleteUnpublishedChaptersUseCase
        )
    }

    /**
     * Wraps GetChapterListUseCase. Each call to this provider therefore also builds a new
     * chapter-list chain, down to the locked-status calculation.
     */
    @Provides
    fun provideStoreGetLockedChapterListUseCase(
        getChapterListUseCase: GetChapterListUseCase
    ): StoreGetLockedChapterListUseCase {
        return StoreGetLockedChapterListUseCaseImpl(
            getChapterListUseCase
        )
    }

    /**
     * The schedule variant takes only the IC schedule source. No CMS chapter source is passed in,
     * unlike the regular chapter list.
     */
    @Provides
    fun provideGetScheduleChapterListUseCase(
        chaptersRepository: ChaptersRepository,
        @ICGetScheduleChaptersUseCase getICRemoteTitleScheduleChaptersUseCase: GetRemoteTitleChaptersUseCase,
        getCachedScheduleChapterListUseCase: GetCachedScheduleChapterListUseCase,
        deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase
    ): GetScheduleChapterListUseCase {
        // The remote argument comes from the @ICGetScheduleChaptersUseCase binding, which is the
        // schedule implementation and not the plain IC chapter source.
        return GetScheduleChapterListUseCaseImpl(
            chaptersRepository,
            getICRemoteTitleScheduleChaptersUseCase,
            getCachedScheduleChapterListUseCase,
            deleteUnpublishedChaptersUseCase
        )
    }

    /**
     * Depends only on ICDClient, with no repository, so any refresh behaviour goes through that
     * client.
     */
    @Provides
    fun provideRefreshChapterListUseCase(
        icdClient: ICDClient
    ): RefreshChapterListUseCase {
        return RefreshChapterListUseCaseImpl(
            icdClient
        )
    }

    /**
     * Dagger matches parameters by type, not by name. titleChapterRepository and
     * detailTitleRepository receive whatever ChaptersRepository and TitlesRepository bindings the
     * graph holds.
     */
    @Provides
    fun provideGetCachedChapterListUseCase(
        titleChapterRepository: ChaptersRepository,
        detailTitleRepository: TitlesRepository,
        paymentServiceManager: PaymentServiceManager,
        calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
        userRepository: UserRepository
    ): GetCachedChapterListUseCase {
        // The locked-status calculator passed here is the title_info type provided later in this
        // module.
        return GetCachedChapterListUseCaseImpl(
            titleChapterRepository,
            detailTitleRepository,
            paymentServiceManager,
            calculateChapterLockedStatusUseCase,
            userRepository
        )
    }

    /**
     * The CalculateChapterLockedStatusChaptersUseCase alias names the chapters-package interface,
     * a different type from the title_info CalculateChapterLockedStatusUseCase bound below. The
     * two cannot stand in for each other.
     */
    @Provides
    fun provideGetRemoteChapterListUseCase(
        icdClient: ICDClient,
        calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusChaptersUseCase
    ): GetRemoteChapterListUseCase {
        return GetRemoteChapterListUseCaseImpl(
            icdClient,
            calculateChapterLockedStatusUseCase
        )
    }

    /**
     * An expression body, equivalent to returning the new instance from a block.
     */
    @Provides
    fun provideRentChapterUseCase(
        storeTransactionManager: StoreTransactionManager
    ): RentChapterUseCase = RentChapterUseCaseImpl(
        storeTransactionManager
    )

    /**
     * Takes the same five dependencies as the cached chapter list provider and feeds the schedule
     * chapter list provider above. A change to one constructor's parameters usually needs checking
     * against the other.
     */
    @Provides
    fun provideGetCachedScheduleChapterListUseCase(
        titleChapterRepository: ChaptersRepository,
        detailTitleRepository: TitlesRepository,
        paymentServiceManager: PaymentServiceManager,
        calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
        userRepository: UserRepository
    ): GetCachedScheduleChapterListUseCase = GetCachedScheduleChapterListUseCaseImpl(
        titleChapterRepository,
        detailTitleRepository,
        paymentServiceManager,
        calculateChapterLockedStatusUseCase,
        userRepository
    )

    /**
     * The only binding in this module for the title_info locked-status type. Both cached-list
     * providers depend on it and each receives its own instance.
     */
    @Provides
    fun provideCalculateChapterLockedStatusUseCase(
        userRepository: UserRepository
    ): CalculateChapterLockedStatusUseCase {
        return CalculateChapterLockedStatusUseCaseImpl(userRepository)
    }

    //------------ Chapter related UC

    @ICGetChaptersUseCase
    @Provides
    fun provideICGetChaptersUseCase(
        chaptersRepository: ICChaptersRepository
    ): GetRemoteTitleChaptersUseCase {
        // Bound under @ICGetChaptersUseCase, which the chapter list provider requests for its IC
        // source.
        return ICGetTitleChaptersUseCaseImpl(chaptersRepository)
    }

    @ICGetScheduleChaptersUseCase
    @Provides
    fun provideGetRemoteTitleChaptersUseCase(
        chaptersRepository: ICChaptersRepository
    ): GetRemoteTitleChaptersUseCase {
        return ICGetTitleScheduleChaptersUseCaseImpl(chaptersRepository)
    }

    @CMSGetChaptersUseCase
    @Provides
    fun provideCMSGetChaptersUseCase(
        cmsChaptersRepository: CMSChaptersRepository
    ): GetRemoteTitleChaptersUseCase {
        // Bound under @CMSGetChaptersUseCase. It is the third GetRemoteTitleChaptersUseCase
        // binding, so every request for that type must name a qualifier.
        return CMSGetTitleChaptersUseCaseImpl(cmsChaptersRepository)
    }

    @Provides
    fun provideGetEssentialTitlesUseCase(
        titlesRepository: TitlesRepository,
        icTitlesRepository: ICTitlesRepository
    ): GetEssentialTitlesUseCase {
        // Receives both the general and the IC titles repositories, in that order, which must
        // match the implementation's constructor.
        return GetEssentialTitlesUseCaseImpl(titlesRepository, icTitlesRepository)
    }

    @Provides
    fun provideGetGenreTitlesUseCase(
        genreTitlesRepository: GenreTitlesRepository,
        icGenreTitlesRepository: ICGenreTitlesRepository
    ): GetGenreTitlesUseCase {
        // The generic and IC genre repositories are distinct types, so Dagger cannot mix them up.
        // Only the constructor order matters.
        return GetGenreTitlesUseCaseImpl(genreTitlesRepository, icGenreTitlesRepository)
    }

    @Provides
    fun provideGetSimilarTitlesUseCase(
        icTitlesRepository: ICTitlesRepository,
        similarTitlesRepository: SimilarTitlesRepository,
        filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase
    ): GetSimilarTitlesUseCase {
        // This GetSimilarTitlesUseCase is the title_info interface. The titles-package interface,
        // imported as GetSimilarTitleUseCase, is bound separately below with different
        // dependencies.
        return GetSimilarTitlesUseCaseImpl(
            icTitlesRepository,
            similarTitlesRepository,
            filterViewingRestrictionTitleUseCase
        )
    }


    @Provides
    fun provideCheckAddSubscribePromptUseCase(
        getLastReadChapterUseCase: GetLastReadChapterUseCase,
        icdClient: ICDClient
    ): CheckAddSubscribePromptUseCase {
        // Combines the last-read-chapter use case with ICDClient. Only these two are injected.
        return CheckAddSubscribePromptUseCaseImpl(
            getLastReadChapterUseCase,
            icdClient
        )
    }


    @Provides
    fun provideGetDetailTitleIfNeededUseCase(
        titlesRepository: TitlesRepository,
        @ICGetTitleDetailInfoUseCase getICRemoteDetailTitleUseCase: GetRemoteDetailTitleUseCase,
        @CMSGetTitleDetailInfoUseCase getCMSRemoteDetailTitleUseCase: GetRemoteDetailTitleUseCase
    ): GetDetailTitleIfNeededUseCase {
        // Takes the same three dependencies as the GetDetailTitleUseCase provider, with the same
        // IC-then-CMS order. Both detail use cases get separate instances of the remote sources
        // because nothing is scoped.
        return GetDetailTitleIfNeededUseCaseImpl(
            titlesRepository,
            getICRemoteDetailTitleUseCase,
            getCMSRemoteDetailTitleUseCase,
        )
    }

    @Provides
    fun provideGetTitlesCreatorUseCase(
        icTitlesRepository: ICTitlesRepository
    ): GetTitlesCreatorUseCase {
        // Relies only on the IC titles repository.
        return GetTitlesCreatorUseCaseImpl(
            icTitlesRepository
        )
    }

    /**
     * Uses the generic titles repository together with the unpublished-chapter deletion use case
     * and the app config repository.
     */
    @Provides
    fun provideGetTitlesUseCase(
        titleRepository: TitlesRepository,
        deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase,
        appConfigRepository: AppConfigRepository
    ): GetTitlesUseCase =
        DefaultGetTitlesUseCaseImpl(
            titleRepository,
            deleteUnpublishedChaptersUseCase,
            appConfigRepository
        )

    /**
     * Returns the titles-package GetSimilarTitlesUseCase through its import alias. It differs from
     * the title_info interface above, so both bindings coexist without a qualifier.
     */
    @Provides
    fun provideGetSimilarDomainTitlesUseCase(
        titleRepository: TitlesRepository,
        filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase
    ): GetSimilarTitleUseCase =
        DefaultGetSimilarTitlesUseCaseImpl(
            titleRepository,
            filterViewingRestrictionTitleUseCase
        )

    /**
     * Uses the chapters-package locked-status type through the alias, the same one the remote
     * chapter list provider uses, not the title_info variant defined in this module.
     */
    @Provides
    fun provideGetIEPerkDataUseCase(
        userRepository: UserRepository,
        calculateIESavingUseCase: CalculateIESavingUseCase,
        icdClient: ICDClient,
        calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusChaptersUseCase
    ): GetIEPerksDataUseCase = GetIEPerksDataUseCaseImpl(
        userRepository,
        calculateIESavingUseCase,
        icdClient,
        calculateChapterLockedStatusUseCase
    )

}
