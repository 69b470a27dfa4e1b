/*
 * Binds the content-section use-case interfaces to their implementation classes in Hilt's
 * application-wide singleton component. Any injection site can ask for an interface and receive
 * the matching Impl. Each provider takes its constructor arguments from the Dagger graph and
 * passes them straight through. Five use cases here are built from other use cases declared in
 * this same object: the condition-based titles, top-pick, store content section, title saving and
 * Contentful entry id ones. Dagger links providers by type at compile time, so the order of the
 * functions does not matter, but every parameter must have exactly one matching binding. No
 * provider has a scope annotation, so each request gets a new instance.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.google.gson.Gson
import com.weldaren.inkr.reader.app.DislikedTitlesRepository
import com.weldaren.inkr.reader.app.QualifierRecentlyReadTitlesRepository
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.CollectionSectionRepository
import com.weldaren.inkr.reader.domain.repository.contentful.ContentfulDataRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.meta.ICMetaRepository
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.domain.repository.promotion.PromotionsRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.SaveSectionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.BuildICQWithRecentDataUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.BuildICQWithRecentDataUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateStoreContextualBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateStoreContextualBadgeUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateTitleIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateTitleIESavingUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.content_section.FetchTitleIdsForTopPickUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.FetchTitleIdsForTopPickUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.content_section.GetConditionBaseTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetConditionBaseTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.content_section.GetEditorialBaseTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetEditorialBaseTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.content_section.GetGenreUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetGenreUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.content_section.GetIdsAndNameFromContentfulEntryIdUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetIdsAndNameFromContentfulEntryIdUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.content_section.GetIdsAndNameFromIcqPMSQueryServiceUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetIdsAndNameFromIcqPMSQueryServiceUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.content_section.GetRecommendNewUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetRecommendNewUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.content_section.GetRecommendTitleStripListUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetRecommendTitleStripListUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.content_section.GetRecommendTitlesByIdsUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetRecommendTitlesByIdsUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.content_section.GetRecommendTopPickUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetRecommendTopPickUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.content_section.GetStoreContentSectionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetStoreContentSectionTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.content_section.ICQCacheQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.ICQCacheQueryUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.content_section.SearchStoreExploreDetailUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.SearchStoreExploreDetailUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.contentful.GetCollectionSectionByEntryIdsUseCase
import com.weldaren.inkr.reader.domain.use_case.contentful.GetCollectionSectionByEntryIdsUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Because the module is a Kotlin object, Hilt calls its provider functions without creating a
 * module instance. Installing it in SingletonComponent lets these bindings be injected from the
 * application component and from every component below it.
 */
@Module
@InstallIn(SingletonComponent::class)
object HiltContentSectionUseCaseModule {
    /**
     * Passes the section title repository and the save use case positionally into the Impl. If the
     * Impl constructor's parameter order changes, this call must change with it.
     */
    @Provides
    fun provideGetEditorialBaseTitlesUseCase(
        sectionTitleRepository: SectionTitleRepository, saveSectionTitleUseCase: SaveSectionTitleUseCase
    ): GetEditorialBaseTitlesUseCase =
        GetEditorialBaseTitlesUseCaseImpl(sectionTitleRepository, saveSectionTitleUseCase)

    /**
     * Gets ICQCacheQueryUseCase from provideICQCacheQueryUseCase below. That binding is unscoped,
     * so this Impl receives its own new cache-query instance rather than one shared with other
     * injection sites.
     */
    @Provides
    fun provideGetConditionBaseTitlesUseCase(
        iCQCacheQueryUseCase: ICQCacheQueryUseCase,
        sectionTitleRepository: SectionTitleRepository, saveSectionTitleUseCase: SaveSectionTitleUseCase
    ): GetConditionBaseTitlesUseCase =
        GetConditionBaseTitlesUseCaseImpl(iCQCacheQueryUseCase, sectionTitleRepository, saveSectionTitleUseCase)

    /**
     * Gson and MiscRepository must each have a single binding somewhere in the singleton graph.
     * Otherwise Dagger fails the build here instead of at runtime.
     */
    @Provides
    fun provideICQCacheQueryUseCase(
        gson: Gson,
        miscRepository: MiscRepository
    ): ICQCacheQueryUseCase = ICQCacheQueryUseCaseImpl(gson, miscRepository)

    /**
     * Both library repositories share the generic type LibraryTitlesRepository, only with
     * different type arguments. Each qualifier annotation is part of the binding key, so removing
     * or swapping one makes Dagger look for a different binding. The recently-read repository must
     * precede the disliked one to match the Impl's positional parameters.
     */
    @Provides
    fun provideGetRecommendNewUseCase(
        sectionTitleRepository: SectionTitleRepository,
        saveSectionTitleUseCase: SaveSectionTitleUseCase,
        @QualifierRecentlyReadTitlesRepository
        recentlyLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        @DislikedTitlesRepository
        dislikeLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>
    ): GetRecommendNewUseCase = GetRecommendNewUseCaseImpl(
        sectionTitleRepository,
        saveSectionTitleUseCase,
        recentlyLibraryTitlesRepository,
        dislikeLibraryTitlesRepository
    )

    /**
     * Takes FetchTitleIdsForTopPickUseCase from provideFetchTitleIdsForTopPickUseCase below. The
     * library repositories therefore reach this use case only indirectly, through that fetch use
     * case, and are not passed here.
     */
    @Provides
    fun provideGetRecommendTopPickUseCase(
        sectionTitleRepository: SectionTitleRepository,
        saveSectionTitleUseCase: SaveSectionTitleUseCase,
        fetchTitleIdsForTopPickUseCase: FetchTitleIdsForTopPickUseCase
    ): GetRecommendTopPickUseCase = GetRecommendTopPickUseCaseImpl(
        sectionTitleRepository,
        saveSectionTitleUseCase,
        fetchTitleIdsForTopPickUseCase
    )

    /**
     * Needs the same four dependencies, in the same order and with the same qualifiers, as
     * provideGetRecommendNewUseCase. Each provider still builds its own separate Impl.
     */
    @Provides
    fun provideGetRecommendTitleStripListUseCase(
        sectionTitleRepository: SectionTitleRepository,
        saveSectionTitleUseCase: SaveSectionTitleUseCase,
        @QualifierRecentlyReadTitlesRepository
        recentlyLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        @DislikedTitlesRepository
        dislikeLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>
    ): GetRecommendTitleStripListUseCase = GetRecommendTitleStripListUseCaseImpl(
        sectionTitleRepository,
        saveSectionTitleUseCase,
        recentlyLibraryTitlesRepository,
        dislikeLibraryTitlesRepository
    )

    /**
     * Unlike the other recommendation providers, this one passes only the section title repository
     * and the save use case. It does not pass the recently-read or disliked repositories.
     */
    @Provides
    fun provideGetRecommendTitlesByIdsUseCase(
        sectionTitleRepository: SectionTitleRepository,
        saveSectionTitleUseCase: SaveSectionTitleUseCase
    ): GetRecommendTitlesByIdsUseCase = GetRecommendTitlesByIdsUseCaseImpl(
        sectionTitleRepository,
        saveSectionTitleUseCase,
    )

    /**
     * Dagger matches the parameter by its type, ICMetaRepository. The parameter name has no effect
     * on which binding is injected.
     */
    @Provides
    fun provideGetGenreUseCase(
        genresRepository: ICMetaRepository
    ): GetGenreUseCase = GetGenreUseCaseImpl(genresRepository)

    /**
     * Unlike most section providers here, this one takes no SaveSectionTitleUseCase. It receives
     * the section title repository and the two qualified library repositories, and its result is
     * consumed by provideGetRecommendTopPickUseCase.
     */
    @Provides
    fun provideFetchTitleIdsForTopPickUseCase(
        sectionTitleRepository: SectionTitleRepository,
        @QualifierRecentlyReadTitlesRepository
        recentlyLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        @DislikedTitlesRepository
        dislikeLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>
    ): FetchTitleIdsForTopPickUseCase = FetchTitleIdsForTopPickUseCaseImpl(
        sectionTitleRepository, recentlyLibraryTitlesRepository, dislikeLibraryTitlesRepository
    )

    /**
     * Receives StoreFilterViewingRestrictionTitleUseCase from
     * provideStoreFilterViewingRestrictionTitleUseCase below. Building this use case therefore
     * also pulls in GetViewingRestrictionDataUseCase through that provider.
     */
    @Provides
    fun provideGetStoreContentSectionTitleUseCase(
        sectionTitleRepository: SectionTitleRepository,
        saveSectionTitleUseCase: SaveSectionTitleUseCase,
        filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase
    ): GetStoreContentSectionTitleUseCase = GetStoreContentSectionTitleUseCaseImpl(
        sectionTitleRepository, saveSectionTitleUseCase, filterViewingRestrictionTitleUseCase
    )

    /**
     * Depends only on ICDClient, which is passed unchanged to the Impl.
     */
    @Provides
    fun provideSearchStoreExploreDetailUseCase(
        icdClient: ICDClient,
    ): SearchStoreExploreDetailUseCase = SearchStoreExploreDetailUseCaseImpl(icdClient)

    @Provides
    @Suppress("ktlint:standard:max-line-length")
    fun provideCalculateIESavingUseCase(paymentServiceManager: PaymentServiceManager): CalculateIESavingUseCase = CalculateIESavingUseCaseImpl(paymentServiceManager)

    /**
     * The Impl has no constructor dependencies. Because the binding is unscoped, every injection
     * point still gets a separate instance.
     */
    @Provides
    fun provideCalculateStoreContextualBadgeUseCase(): CalculateStoreContextualBadgeUseCase =
        CalculateStoreContextualBadgeUseCaseImpl()

    /**
     * Gets CalculateIESavingUseCase from provideCalculateIESavingUseCase above. That means a
     * PaymentServiceManager binding is needed transitively whenever this use case is injected.
     */
    @Provides
    fun provideCalculateTitleIESavingUseCase(calculateIESavingUseCase: CalculateIESavingUseCase): CalculateTitleIESavingUseCase =
        CalculateTitleIESavingUseCaseImpl(calculateIESavingUseCase)

    /**
     * Takes the same qualified recently-read and disliked repositories as the recommendation
     * providers, but no section title repository. The parameter names differ from those providers;
     * only the qualifier and type decide what is injected.
     */
    @Provides
    fun provideBuildICQWithRecentDataUseCase(
        @QualifierRecentlyReadTitlesRepository
        recentlyReadTitlesRepo: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        @DislikedTitlesRepository dislikeTitlesRepo: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>,
    ): BuildICQWithRecentDataUseCase = BuildICQWithRecentDataUseCaseImpl(recentlyReadTitlesRepo, dislikeTitlesRepo)

    /**
     * GetViewingRestrictionDataUseCase is not provided by this object and must be bound in a
     * module reachable from the singleton component for the graph to compile.
     */
    @Provides
    fun provideStoreFilterViewingRestrictionTitleUseCase(
        getViewingRestrictionDataUseCase: GetViewingRestrictionDataUseCase,
    ): StoreFilterViewingRestrictionTitleUseCase = StoreFilterViewingRestrictionTitleUseCaseImpl(getViewingRestrictionDataUseCase)

    /**
     * Builds the use case from the user, promotions and collection section repositories, passed in
     * that positional order.
     */
    @Provides
    fun provideGetIdsAndNameFromIcqPMSQueryServiceUseCase(
        userRepository: UserRepository,
        promotionsRepository: PromotionsRepository,
        collectionSectionRepository: CollectionSectionRepository
    ): GetIdsAndNameFromIcqPMSQueryServiceUseCase =
        GetIdsAndNameFromIcqPMSQueryServiceUseCaseImpl(
            userRepository, promotionsRepository, collectionSectionRepository
        )

    /**
     * Receives GetCollectionSectionByEntryIdsUseCase from the provider below, which itself also
     * takes ContentfulDataRepository. The repository therefore reaches this Impl both directly and
     * through that use case. Whether both paths see one instance depends on how
     * ContentfulDataRepository is scoped.
     */
    @Provides
    fun provideGetIdsAndNameFromContentfulEntryIdUseCase(
        getCollectionSectionByEntryIdsUseCase: GetCollectionSectionByEntryIdsUseCase,
        contentfulDataRepository: ContentfulDataRepository
    ): GetIdsAndNameFromContentfulEntryIdUseCase =
        GetIdsAndNameFromContentfulEntryIdUseCaseImpl(
            getCollectionSectionByEntryIdsUseCase,
            contentfulDataRepository
        )

    /**
     * Passes the collection section repository and the Contentful data repository to the Impl. Its
     * result feeds provideGetIdsAndNameFromContentfulEntryIdUseCase above.
     */
    @Provides
    fun provideGetCollectionSectionByEntryIdsUseCase(
        collectionSectionRepository: CollectionSectionRepository,
        contentfulDataRepository: ContentfulDataRepository
    ): GetCollectionSectionByEntryIdsUseCase = GetCollectionSectionByEntryIdsUseCaseImpl(
        collectionSectionRepository, contentfulDataRepository
    )
}
