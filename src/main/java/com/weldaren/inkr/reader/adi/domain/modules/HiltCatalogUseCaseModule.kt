/*
 * Binds catalog search, filtering, CMS and store-explore use case types to newly constructed Impl
 * classes so that Hilt can inject them anywhere in the application-wide graph. Each provider's
 * return type is the key Dagger binds. Its parameters are resolved from that graph at compile
 * time: repositories, the ICDClient, or other use cases from this same module. No provider has a
 * scope annotation, so every injection point gets its own fresh instance, even though the module
 * is installed in SingletonComponent. Dagger orders construction by dependency, not by where a
 * provider sits in the file, so ServerSearchCatalogUseCase can be consumed by providers declared
 * both above and below it.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.repository.catalog.CatalogRepository
import com.weldaren.inkr.reader.domain.repository.catalog.ICCatalogRepository
import com.weldaren.inkr.reader.domain.repository.catalog.StoreTitleFilterRepository
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.repository.cms.CMSTitlesRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.creator.ICCreatorsRepository
import com.weldaren.inkr.reader.domain.repository.meta.ICMetaRepository
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.repository.title_info.ICGenreTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.app.SaveSectionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.FilterIKTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.FilterIKTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.FilterTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.FilterTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.KeywordSearchUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.KeywordSearchUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.LocalSearchUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.LocalSearchUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.QueryTitlesInLibraryUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.QueryTitlesInLibraryUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.SearchCatalogTitlesInLibraryUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.SearchCatalogTitlesInLibraryUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.SearchOnSuggestionUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.SearchOnSuggestionUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.SearchRemoteTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.SearchRemoteTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.ServerSearchCatalogTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.ServerSearchCatalogTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.ServerSearchCatalogUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.ServerSearchCatalogUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.ServerSearchSuggestionUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.ServerSearchSuggestionUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.ClearCustomFiltersUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.ClearCustomFiltersUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.FilterIKTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.FilterIKTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.FilterRemoteTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.FilterRemoteTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.FilterTitleSearchUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.FilterTitleSearchUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.FilterTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.FilterTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.FindIdenticalCustomFilterUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.FindIdenticalCustomFilterUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllCustomFiltersUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllCustomFiltersUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllGenreUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllGenreUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllPaymentMethodUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllPaymentMethodUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllStatusesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllStatusesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllStyleOriginUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllStyleOriginUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetCustomFilterByIdUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetCustomFilterByIdUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.MakeCustomFilterPermanentUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.MakeCustomFilterPermanentUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.RemoveCustomFilterByIdUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.RemoveCustomFilterByIdUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.RemoveNotPermanentCustomFiltersUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.RemoveNotPermanentCustomFiltersUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.StoreCustomFilterUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.StoreCustomFilterUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.StoreFilteredTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.StoreFilteredTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreExploreMoreTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreExploreMoreTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllAgeRatingsUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllAgeRatingsUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllCategoriesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllCategoriesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllGenreUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllGenreUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllPricingModelsUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllPricingModelsUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllStatusesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllStatusesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetCustomFilterByIdUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetCustomFilterByIdUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreRemoveCustomFilterByIdUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreRemoveCustomFilterByIdUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreSaveCustomFilterUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreSaveCustomFilterUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.cms.CMSGetAllTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.cms.CMSGetAllTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.cms.CMSSearchTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.cms.CMSSearchTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.home.BuildStoreExploreFeedUseCase
import com.weldaren.inkr.reader.domain.use_case.home.BuildStoreExploreFeedUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.promotion.GetStorePromotionSectionUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declared as a Kotlin object, so Dagger calls these providers without creating a module instance.
 * InstallIn(SingletonComponent) makes the bindings visible to the application component and
 * everything below it, but it does not give any provided object a singleton lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
object HiltCatalogUseCaseModule {

    /**
     * The binding key is the star-projected LocalSearchUseCase<*>. An injection point must request
     * exactly that form, because a LocalSearchUseCase with a concrete type argument is a different
     * key that this provider does not satisfy.
     */
    @Provides
    fun provideLocalSearchUseCase(catalogTitleRepository: CatalogRepository): LocalSearchUseCase<*> =
        LocalSearchUseCaseImpl(catalogTitleRepository = catalogTitleRepository)

    /**
     * Needs only ICCatalogRepository. FilterTitlesUseCase and ServerSearchCatalogUseCase below
     * take the same repository type, but whether they share one repository instance depends on how
     * that repository is bound, not on this module.
     */
    @Provides
    fun provideKeywordSearchUseCase(
        icCatalogRepository: ICCatalogRepository,
    ): KeywordSearchUseCase = KeywordSearchUseCaseImpl(
        icCatalogRepository = icCatalogRepository,
    )

    /**
     * Built from TitlesRepository alone. ServerSearchCatalogTitlesUseCase below pairs the same
     * repository type with the server search use case.
     */
    @Provides
    fun provideSearchCatalogTitlesInLibraryUseCase(
        titlesRepository: TitlesRepository,
    ): SearchCatalogTitlesInLibraryUseCase = SearchCatalogTitlesInLibraryUseCaseImpl(
        titlesRepository = titlesRepository,
    )

    /**
     * The ServerSearchCatalogUseCase parameter is satisfied by the next provider, which Dagger
     * invokes first. Because that provider is unscoped, the instance built here belongs to this
     * use case alone.
     */
    @Provides
    fun provideServerSearchCatalogTitlesUseCase(
        titlesRepository: TitlesRepository,
        serverSearchCatalogUseCase: ServerSearchCatalogUseCase,
    ): ServerSearchCatalogTitlesUseCase = ServerSearchCatalogTitlesUseCaseImpl(
        titlesRepository = titlesRepository,
        serverSearchCatalogUseCase = serverSearchCatalogUseCase,
    )

    /**
     * A dependency of four other providers in this module: ServerSearchCatalogTitles,
     * ServerSearchSuggestion, SearchRemoteTitles and SearchOnSuggestion. Each of them receives a
     * separate instance. A change to this constructor's arguments is made once here and reaches
     * all four.
     */
    @Provides
    fun provideServerSearchCatalogUseCase(
        icCatalogRepository: ICCatalogRepository,
    ): ServerSearchCatalogUseCase = ServerSearchCatalogUseCaseImpl(
        icCatalogRepository = icCatalogRepository
    )

    /**
     * Combines the creators and meta repositories with the server catalog search. Named arguments
     * bind each value to the constructor parameter of the same name, so reordering that
     * constructor's parameters would not mix them up.
     */
    @Provides
    fun provideServerSearchSuggestionUseCase(
        iCCreatorsRepository: ICCreatorsRepository,
        iCMetaRepository: ICMetaRepository,
        serverSearchCatalogUseCase: ServerSearchCatalogUseCase,
    ): ServerSearchSuggestionUseCase = ServerSearchSuggestionUseCaseImpl(
        iCCreatorsRepository = iCCreatorsRepository,
        iCMetaRepository = iCMetaRepository,
        serverSearchCatalogUseCase = serverSearchCatalogUseCase,
    )

    /**
     * The ICGenreTitlesRepository arrives under the name genreTitlesRepository. Dagger matches
     * parameters only by type, so these names matter only for the named arguments passed to the
     * Impl.
     */
    @Provides
    fun provideFilterTitlesUseCase(
        genreTitlesRepository: ICGenreTitlesRepository,
        catalogRepository: CatalogRepository,
        iCCatalogRepository: ICCatalogRepository,
    ): FilterTitlesUseCase = FilterTitlesUseCaseImpl(
        genreTitlesRepository = genreTitlesRepository,
        catalogRepository = catalogRepository,
        iCCatalogRepository = iCCatalogRepository,
    )


    /**
     * The named arguments are given in a different order than the provider's parameters. This is
     * harmless because Kotlin matches named arguments by name.
     */
    @Provides
    fun provideFilterIKTitlesUseCase(
        genreTitlesRepository: ICGenreTitlesRepository,
        icdClient: ICDClient,
    ): FilterIKTitlesUseCase = FilterIKTitlesUseCaseImpl(icdClient = icdClient, genreTitlesRepository = genreTitlesRepository)

    //cms
    @Provides
    fun provideCMSSearchTitleUseCase(
        cmsTitlesRepository: CMSTitlesRepository,
    ): CMSSearchTitleUseCase = CMSSearchTitleUseCaseImpl(
        cmsTitlesRepository = cmsTitlesRepository,
    )

    /**
     * Shares the CMSTitlesRepository type with CMSSearchTitleUseCase above. Each use case still
     * gets whatever instance the graph supplies for that repository at its own injection.
     */
    @Provides
    fun provideCMSGetAllTitleUseCase(
        cmsTitlesRepository: CMSTitlesRepository,
    ): CMSGetAllTitleUseCase = CMSGetAllTitleUseCaseImpl(
        cmsTitlesRepository = cmsTitlesRepository,
    )

    //filter
    @Provides
    fun provideGetAllPaymentMethodUseCase(titleFilterRepository: TitleFilterRepository): GetAllPaymentMethodUseCase =
        GetAllPaymentMethodUseCaseImpl(
            titleFilterRepository = titleFilterRepository,
        )

    /**
     * Like the payment-method lookup above it, this reads from TitleFilterRepository, the same
     * type that backs the custom-filter use cases further down.
     */
    @Provides
    fun provideGetAllStatusesUseCase(titleFilterRepository: TitleFilterRepository): GetAllStatusesUseCase =
        GetAllStatusesUseCaseImpl(
            titleFilterRepository = titleFilterRepository,
        )

    /**
     * Takes no other source than TitleFilterRepository. Rebinding that repository therefore
     * changes this lookup together with its neighbours.
     */
    @Provides
    fun provideGetAllStyleOriginUseCase(titleFilterRepository: TitleFilterRepository): GetAllStyleOriginUseCase =
        GetAllStyleOriginUseCaseImpl(
            titleFilterRepository = titleFilterRepository,
        )


    /**
     * Uses TitleFilterRepository. StoreGetAllGenreUseCase below is a distinct binding built from
     * ICDClient instead, so the two genre lists are wired to different sources.
     */
    @Provides
    fun provideGetAllGenreUseCase(titleFilterRepository: TitleFilterRepository): GetAllGenreUseCase =
        GetAllGenreUseCaseImpl(
            titleFilterRepository = titleFilterRepository,
        )

    //store explore
    @Provides
    fun provideStoreGetAllAgeRatingsUseCase(storeTitleFilterRepository: StoreTitleFilterRepository): StoreGetAllAgeRatingsUseCase =
        StoreGetAllAgeRatingsUseCaseImpl(
            storeTitleFilterRepository = storeTitleFilterRepository,
        )

    /**
     * The store-explore providers use StoreTitleFilterRepository, a separate type from
     * TitleFilterRepository. Store filters and catalog filters can therefore be backed by
     * different repository bindings.
     */
    @Provides
    fun provideStoreGetAllCategoriesUseCase(storeTitleFilterRepository: StoreTitleFilterRepository): StoreGetAllCategoriesUseCase =
        StoreGetAllCategoriesUseCaseImpl(
            storeTitleFilterRepository = storeTitleFilterRepository,
        )

    /**
     * The only store-explore filter provider in this block built from ICDClient rather than
     * StoreTitleFilterRepository.
     */
    @Provides
    fun provideStoreGetAllGenreUseCase(icdClient: ICDClient): StoreGetAllGenreUseCase =
        StoreGetAllGenreUseCaseImpl(icdClient = icdClient)

    /**
     * Takes StoreTitleFilterRepository alone, like the other store lookups around it.
     */
    @Provides
    fun provideStoreGetAllPricingModelsUseCase(storeTitleFilterRepository: StoreTitleFilterRepository): StoreGetAllPricingModelsUseCase =
        StoreGetAllPricingModelsUseCaseImpl(
            storeTitleFilterRepository = storeTitleFilterRepository,
        )

    /**
     * Store counterpart of GetAllStatusesUseCase. It reads the store repository type instead of
     * TitleFilterRepository.
     */
    @Provides
    fun provideStoreGetAllStatusesUseCase(storeTitleFilterRepository: StoreTitleFilterRepository): StoreGetAllStatusesUseCase =
        StoreGetAllStatusesUseCaseImpl(
            storeTitleFilterRepository = storeTitleFilterRepository,
        )

    /**
     * Together with the save and remove providers that follow, this wires every store
     * custom-filter operation to the same StoreTitleFilterRepository type.
     */
    @Provides
    fun provideStoreGetCustomFilterByIdUseCase(storeTitleFilterRepository: StoreTitleFilterRepository): StoreGetCustomFilterByIdUseCase =
        StoreGetCustomFilterByIdUseCaseImpl(
            storeTitleFilterRepository = storeTitleFilterRepository,
        )

    /**
     * Saving goes through StoreTitleFilterRepository. StoreGetCustomFilterByIdUseCase above reads
     * custom filters through the same repository type.
     */
    @Provides
    fun provideStoreSaveCustomFilterUseCase(storeTitleFilterRepository: StoreTitleFilterRepository): StoreSaveCustomFilterUseCase =
        StoreSaveCustomFilterUseCaseImpl(
            storeTitleFilterRepository = storeTitleFilterRepository,
        )

    /**
     * Removal uses the same repository type as the store save and lookup providers, keeping the
     * three store custom-filter operations on one binding.
     */
    @Provides
    fun provideStoreRemoveCustomFilterByIdUseCase(storeTitleFilterRepository: StoreTitleFilterRepository): StoreRemoveCustomFilterByIdUseCase =
        StoreRemoveCustomFilterByIdUseCaseImpl(
            storeTitleFilterRepository = storeTitleFilterRepository,
        )

    /**
     * Depends on SaveSectionTitleUseCase, which no provider in this module supplies. Dagger must
     * find its binding elsewhere in the same component graph, or compilation fails. The parameter
     * name filterRepository differs from titleFilterRepository elsewhere; only the type matters to
     * Dagger.
     */
    @Provides
    fun provideFilterTitleUseCase(
        filterRepository: TitleFilterRepository,
        sectionTitleRepository: SectionTitleRepository,
        saveSectionTitleUseCase: SaveSectionTitleUseCase,
    ): FilterTitleUseCase = FilterTitleUseCaseImpl(
        filterRepository = filterRepository,
        sectionTitleRepository = sectionTitleRepository,
        saveSectionTitleUseCase = saveSectionTitleUseCase,
    )

    /**
     * Keeps both repositories from FilterTitleUseCase but swaps SaveSectionTitleUseCase for
     * ICDClient.
     */
    @Provides
    fun provideFilterIKTitleUseCase(
        filterRepository: TitleFilterRepository,
        sectionTitleRepository: SectionTitleRepository,
        icdClient: ICDClient,
    ): FilterIKTitleUseCase = FilterIKTitleUseCaseImpl(
        filterRepository = filterRepository,
        sectionTitleRepository = sectionTitleRepository,
        icdClient = icdClient,
    )

    /**
     * Drops TitleFilterRepository entirely and works from ICDClient and SectionTitleRepository
     * only.
     */
    @Provides
    fun provideFilterRemoteTitleUseCase(
        icdClient: ICDClient,
        sectionTitleRepository: SectionTitleRepository,
    ): FilterRemoteTitleUseCase = FilterRemoteTitleUseCaseImpl(
        icdClient = icdClient,
        sectionTitleRepository = sectionTitleRepository,
    )

    /**
     * The repository is passed positionally, so it binds to the first constructor parameter of
     * FilterTitleSearchUseCaseImpl rather than to a parameter chosen by name.
     */
    @Provides
    fun provideFilterTitleSearchUseCase(titleFilterRepository: TitleFilterRepository): FilterTitleSearchUseCase =
        FilterTitleSearchUseCaseImpl(titleFilterRepository)

    /**
     * This provider and every custom-filter provider down to FindIdenticalCustomFilterUseCase take
     * TitleFilterRepository as their sole dependency.
     */
    @Provides
    fun provideClearCustomFiltersUseCase(
        titleFilterRepository: TitleFilterRepository,
    ): ClearCustomFiltersUseCase = ClearCustomFiltersUseCaseImpl(
        titleFilterRepository = titleFilterRepository,
    )

    /**
     * Returns a new Impl on each injection. It holds no graph dependency other than
     * TitleFilterRepository.
     */
    @Provides
    fun provideGetAllCustomFiltersUseCase(
        titleFilterRepository: TitleFilterRepository,
    ): GetAllCustomFiltersUseCase = GetAllCustomFiltersUseCaseImpl(
        titleFilterRepository = titleFilterRepository,
    )

    /**
     * The catalog-side id lookup. It is distinct from StoreGetCustomFilterByIdUseCase, which reads
     * StoreTitleFilterRepository.
     */
    @Provides
    fun provideGetCustomFilterByIdUseCase(
        titleFilterRepository: TitleFilterRepository,
    ): GetCustomFilterByIdUseCase = GetCustomFilterByIdUseCaseImpl(
        titleFilterRepository = titleFilterRepository,
    )

    /**
     * The catalog-side removal by id. It uses the same repository type as the lookup above.
     */
    @Provides
    fun provideRemoveCustomFilterByIdUseCase(
        titleFilterRepository: TitleFilterRepository,
    ): RemoveCustomFilterByIdUseCase = RemoveCustomFilterByIdUseCaseImpl(
        titleFilterRepository = titleFilterRepository,
    )

    /**
     * Shares TitleFilterRepository with MakeCustomFilterPermanentUseCase below, so both act
     * through one repository type.
     */
    @Provides
    fun provideRemoveNotPermanentCustomFiltersUseCase(
        titleFilterRepository: TitleFilterRepository,
    ): RemoveNotPermanentCustomFiltersUseCase = RemoveNotPermanentCustomFiltersUseCaseImpl(
        titleFilterRepository = titleFilterRepository,
    )

    /**
     * Catalog-side storing of custom filters. It is a different binding from
     * StoreSaveCustomFilterUseCase, which uses the store repository.
     */
    @Provides
    fun provideStoreCustomFilterUseCase(
        titleFilterRepository: TitleFilterRepository,
    ): StoreCustomFilterUseCase = StoreCustomFilterUseCaseImpl(
        titleFilterRepository = titleFilterRepository,
    )

    /**
     * Built like the other custom-filter providers, from TitleFilterRepository alone.
     */
    @Provides
    fun provideMakeCustomFilterPermanentUseCase(
        titleFilterRepository: TitleFilterRepository,
    ): MakeCustomFilterPermanentUseCase = MakeCustomFilterPermanentUseCaseImpl(
        titleFilterRepository = titleFilterRepository,
    )

    /**
     * The last provider in the custom-filter group that takes TitleFilterRepository as its only
     * dependency.
     */
    @Provides
    fun provideFindIdenticalCustomFilterUseCase(
        titleFilterRepository: TitleFilterRepository,
    ): FindIdenticalCustomFilterUseCase = FindIdenticalCustomFilterUseCaseImpl(
        titleFilterRepository = titleFilterRepository,
    )

    /**
     * Has no dependencies at all. Because the provider is unscoped, each injection point receives
     * its own instance and two consumers never share one.
     */
    @Provides
    fun provideStoreFilteredTitlesUseCase(): StoreFilteredTitlesUseCase =
        StoreFilteredTitlesUseCaseImpl()

    /**
     * The named arguments list icdClient first, reversing the parameter order. Kotlin matches them
     * by name, so the order is irrelevant.
     */
    @Provides
    fun provideStoreExploreMoreTitlesUseCase(
        titlesRepository: TitlesRepository,
        icdClient: ICDClient,
    ): StoreExploreMoreTitlesUseCase = StoreExploreMoreTitlesUseCaseImpl(
        icdClient = icdClient,
        titlesRepository = titlesRepository,
    )

    /**
     * GetStorePromotionSectionUseCase is consumed here but not provided in this module, so its
     * binding must come from elsewhere in the component graph. AppConfigRepository is also needed,
     * along with the content section repository.
     */
    @Provides
    fun provideBuildStoreExploreFeedUseCase(
        contentSectionRepository: ContentSectionRepository,
        getStorePromotionSectionUseCase: GetStorePromotionSectionUseCase,
        appConfigRepository: AppConfigRepository,
    ): BuildStoreExploreFeedUseCase = BuildStoreExploreFeedUseCaseImpl(
        contentSectionRepository = contentSectionRepository,
        getStorePromotionSectionUseCase = getStorePromotionSectionUseCase,
        appConfigRepository = appConfigRepository,
    )

    /**
     * Combines TitlesRepository with ICDClient, the same pairing used by
     * StoreExploreMoreTitlesUseCase above.
     */
    @Provides
    fun provideQueryTitlesInLibraryUseCase(
        titlesRepository: TitlesRepository,
        icdClient: ICDClient,
    ): QueryTitlesInLibraryUseCase = QueryTitlesInLibraryUseCaseImpl(
        icdClient = icdClient,
        titlesRepository = titlesRepository,
    )

    /**
     * Receives its own ServerSearchCatalogUseCase instance, built by
     * provideServerSearchCatalogUseCase, plus the ICDClient.
     */
    @Provides
    fun provideSearchRemoteTitlesUseCase(
        icdClient: ICDClient,
        serverSearchCatalogUseCase: ServerSearchCatalogUseCase,
    ): SearchRemoteTitlesUseCase = SearchRemoteTitlesUseCaseImpl(
        icdClient = icdClient,
        serverSearchCatalogUseCase = serverSearchCatalogUseCase,
    )

    /**
     * Wired identically to SearchRemoteTitlesUseCase, from ICDClient and a fresh
     * ServerSearchCatalogUseCase. The two remain separate bindings with separate instances.
     */
    @Provides
    fun provideSearchOnSuggestionUseCase(
        icdClient: ICDClient,
        serverSearchCatalogUseCase: ServerSearchCatalogUseCase,
    ): SearchOnSuggestionUseCase = SearchOnSuggestionUseCaseImpl(
        icdClient = icdClient,
        serverSearchCatalogUseCase = serverSearchCatalogUseCase,
    )
}
