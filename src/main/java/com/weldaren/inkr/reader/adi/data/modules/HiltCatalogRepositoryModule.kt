/*
 * Wires search-history repositories and catalog repositories into the application-wide Hilt graph.
 * Each history binding is a SearchQueriesRepository made by the injected
 * SearchQueriesRepositoryImpl.Factory from a SharePreferences entry and a storage key string. A
 * qualifier annotation tells each binding apart from its siblings. Most keys belong to
 * store-browse categories and are formed as the StoreBrowse prefix, a hyphen and one
 * StoreCatalogSearchType value, and each of those repositories is paired with an
 * AddSearchQueryUseCase provider that asks for the same qualifier. The closing region builds the
 * CMS, catalog, IC and filter repositories from storage, network and preference types that Dagger
 * must find bound in the same singleton component.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.app.Application

import com.google.gson.Gson
import com.weldaren.inkr.reader.app.AudienceActionAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceActionStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.AudienceAdventureAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceAdventureStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.AudienceBLAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceBLStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.AudienceComedyAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceComedyStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.AudienceFantasyAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceFantasyStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.AudienceGLAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceGLStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.AudienceHorrorAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceHorrorStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.AudienceMatureAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceMatureStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.AudienceRomanceAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.AudienceRomanceStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.CatalogTitleQueriesRepository
import com.weldaren.inkr.reader.app.CmsTitleQueriesRepository
import com.weldaren.inkr.reader.app.CompletedAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.CompletedStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.ExploreAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.ExploreStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.FilterResultTitleQueriesRepository
import com.weldaren.inkr.reader.app.FreeAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.FreeStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.GenreTitleQueriesRepository
import com.weldaren.inkr.reader.app.IePageAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.IePageStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.LatestUpdatesComicsAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.LatestUpdatesComicsStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.LatestUpdatesMangaAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.LatestUpdatesMangaStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.LatestUpdatesManhuaAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.LatestUpdatesManhuaStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.LatestUpdatesWebtoonAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.LatestUpdatesWebtoonStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.MatureAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.MatureStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.QueryStorage
import com.weldaren.inkr.reader.app.ReadWithInkAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.ReadWithInkStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.SharePreferences
import com.weldaren.inkr.reader.app.StyleOriginComicsAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.StyleOriginComicsStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.StyleOriginMangaAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.StyleOriginMangaStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.StyleOriginManhuaAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.StyleOriginManhuaStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.StyleOriginOtherAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.StyleOriginOtherStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.StyleOriginWebtoonAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.StyleOriginWebtoonStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.app.TitleListingAddStoreBrowseStringsQueryUseCase
import com.weldaren.inkr.reader.app.TitleListingStoreBrowseResultQueriesRepository
import com.weldaren.inkr.reader.data.infrastructure.network.cms.CMSDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CustomFilterDao
import com.weldaren.inkr.reader.data.repository.catalog.CatalogRepositoryImpl
import com.weldaren.inkr.reader.data.repository.catalog.ICCatalogRepositoryImpl
import com.weldaren.inkr.reader.data.repository.catalog.StoreTitleFilterRepositoryImpl
import com.weldaren.inkr.reader.data.repository.catalog.TitleFilterRepositoryImpl
import com.weldaren.inkr.reader.data.repository.cms.CMSTitlesRepositoryImpl
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.repository.search.SearchQueriesRepositoryImpl
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage.TitleKeyGenreCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.repository.catalog.CatalogRepository
import com.weldaren.inkr.reader.domain.repository.catalog.ICCatalogRepository
import com.weldaren.inkr.reader.domain.repository.catalog.StoreTitleFilterRepository
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.repository.cms.CMSTitlesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.repository.title_info.GenreTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltCatalogRepositoryModule {

    @Provides
    @Singleton
    @CatalogTitleQueriesRepository
    fun provideCatalogTitleQueriesRepository(localSearchTitlesRepository: CatalogRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        // Passes the Catalog preferences entry and the Catalog storage key.
        // provideCmsTitleQueriesRepository near the end passes the same SharePreferences.Catalog,
        // so the two factory calls differ only in their key string.
        return factory.create(SharePreferences.Catalog, QueryStorage.Catalog.value)
    }

    @Provides
    @Singleton
    @GenreTitleQueriesRepository
    fun provideGenreTitleQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        // Both arguments come from the GenreTitle members of SharePreferences and QueryStorage,
        // with no suffix appended.
        return factory.create(SharePreferences.GenreTitle, QueryStorage.GenreTitle.value)
    }

    @Provides
    @Singleton
    @FilterResultTitleQueriesRepository
    fun provideFilterResultTitleQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        // Both arguments are the FilterTitle entries. No category suffix is appended, so this is
        // one fixed key shared by every filter result, not one key per store category.
        return factory.create(
            SharePreferences.FilterTitle,
            QueryStorage.FilterTitle.value
        )
    }

    /**
     * First of the store-browse bindings. Each one is built the same way and differs only in its
     * qualifier and in the StoreCatalogSearchType value used as the key suffix. Adding a category
     * takes a new qualifier annotation, a provider shaped like this one, and a matching use-case
     * provider.
     */
    @Provides
    @Singleton
    @AudienceActionStoreBrowseResultQueriesRepository
    fun provideAudienceActionStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        // Builds the key from the StoreBrowse prefix, a literal hyphen and the Audience.Action
        // value: with prefix P and value V the key is "P-V". Every store-browse binding passes the
        // same SharePreferences.StoreBrowse entry, so this suffix is the only argument that varies
        // between them.
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.Audience.Action.value)
    }

    @Provides
    @Singleton
    @AudienceActionAddStoreBrowseStringsQueryUseCase
    fun provideAudienceActionAddStoreBrowseStringsQueryUseCase(
        @AudienceActionStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        // This AddSearchQueryUseCaseImpl is built only once because the provider is itself
        // @Singleton. Without that scope, each injection site would get its own wrapper around the
        // same repository.
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * Audience Adventure history. It is built like the Action binding and differs only in the
     * Adventure suffix and its own qualifier.
     */
    @Provides
    @Singleton
    @AudienceAdventureStoreBrowseResultQueriesRepository
    fun provideAudienceAdventureStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.Audience.Adventure.value)
    }

    /**
     * The parameter qualifier selects the Adventure repository. If this block were copied for a
     * new category without changing that qualifier, the new use case would record queries through
     * the Adventure repository.
     */
    @Provides
    @Singleton
    @AudienceAdventureAddStoreBrowseStringsQueryUseCase
    fun provideAudienceAdventureAddStoreBrowseStringsQueryUseCase(
        @AudienceAdventureStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * Audience Fantasy history, keyed by the StoreBrowse prefix, a hyphen and
     * Audience.Fantasy.value.
     */
    @Provides
    @Singleton
    @AudienceFantasyStoreBrowseResultQueriesRepository
    fun provideAudienceFantasyStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.Audience.Fantasy.value)
    }

    /**
     * Wraps the Fantasy singleton chosen by the parameter qualifier.
     */
    @Provides
    @Singleton
    @AudienceFantasyAddStoreBrowseStringsQueryUseCase
    fun provideAudienceFantasyAddStoreBrowseStringsQueryUseCase(
        @AudienceFantasyStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * Audience Romance history. Its suffix is Audience.Romance.value.
     */
    @Provides
    @Singleton
    @AudienceRomanceStoreBrowseResultQueriesRepository
    fun provideAudienceRomanceStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.Audience.Romance.value)
    }

    /**
     * Use case bound to the Romance repository through its qualifier.
     */
    @Provides
    @Singleton
    @AudienceRomanceAddStoreBrowseStringsQueryUseCase
    fun provideAudienceRomanceAddStoreBrowseStringsQueryUseCase(
        @AudienceRomanceStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * Audience Comedy history, a separate singleton from every other audience category.
     */
    @Provides
    @Singleton
    @AudienceComedyStoreBrowseResultQueriesRepository
    fun provideAudienceComedyStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.Audience.Comedy.value)
    }

    @Provides
    @Singleton
    @AudienceComedyAddStoreBrowseStringsQueryUseCase
    fun provideAudienceComedyAddStoreBrowseStringsQueryUseCase(
        @AudienceComedyStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * Audience Horror history, keyed with the Horror member of the Audience group.
     */
    @Provides
    @Singleton
    @AudienceHorrorStoreBrowseResultQueriesRepository
    fun provideAudienceHorrorStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.Audience.Horror.value)
    }

    @Provides
    @Singleton
    @AudienceHorrorAddStoreBrowseStringsQueryUseCase
    fun provideAudienceHorrorAddStoreBrowseStringsQueryUseCase(
        @AudienceHorrorStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * The BL and GL audience categories keep the capitalised member names of
     * StoreCatalogSearchType.Audience, and their qualifiers use the same spelling.
     */
    @Provides
    @Singleton
    @AudienceBLStoreBrowseResultQueriesRepository
    fun provideAudienceBLStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.Audience.BL.value)
    }

    @Provides
    @Singleton
    @AudienceBLAddStoreBrowseStringsQueryUseCase
    fun provideAudienceBLAddStoreBrowseStringsQueryUseCase(
        @AudienceBLStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * Audience GL history. Its key suffix is Audience.GL.value.
     */
    @Provides
    @Singleton
    @AudienceGLStoreBrowseResultQueriesRepository
    fun provideAudienceGLStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.Audience.GL.value)
    }

    @Provides
    @Singleton
    @AudienceGLAddStoreBrowseStringsQueryUseCase
    fun provideAudienceGLAddStoreBrowseStringsQueryUseCase(
        @AudienceGLStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * Audience.Mature here and Popular.Mature further down are different StoreCatalogSearchType
     * members with different qualifiers. Dagger therefore builds two distinct singleton
     * repositories, even though both names mention Mature.
     */
    @Provides
    @Singleton
    @AudienceMatureStoreBrowseResultQueriesRepository
    fun provideAudienceMatureStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.Audience.Mature.value)
    }

    /**
     * Use case for the Audience Mature history. Its qualifier carries the Audience prefix, which
     * separates it from the Popular Mature use case provided later.
     */
    @Provides
    @Singleton
    @AudienceMatureAddStoreBrowseStringsQueryUseCase
    fun provideAudienceMatureAddStoreBrowseStringsQueryUseCase(
        @AudienceMatureStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * From here on the suffix comes from the Popular group of StoreCatalogSearchType rather than
     * Audience. The key shape, prefix, hyphen, value, stays the same.
     */
    @Provides
    @Singleton
    @CompletedStoreBrowseResultQueriesRepository
    fun provideCompletedStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.Popular.Completed.value)
    }

    @Provides
    @Singleton
    @CompletedAddStoreBrowseStringsQueryUseCase
    fun provideCompletedAddStoreBrowseStringsQueryUseCase(
        @CompletedStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * Popular Free history, keyed by Popular.Free.value.
     */
    @Provides
    @Singleton
    @FreeStoreBrowseResultQueriesRepository
    fun provideFreeStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.Popular.Free.value)
    }

    @Provides
    @Singleton
    @FreeAddStoreBrowseStringsQueryUseCase
    fun provideFreeAddStoreBrowseStringsQueryUseCase(
        @FreeStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    @Provides
    @Singleton
    @MatureStoreBrowseResultQueriesRepository
    fun provideMatureStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.Popular.Mature.value)
    }

    @Provides
    @Singleton
    @MatureAddStoreBrowseStringsQueryUseCase
    fun provideMatureAddStoreBrowseStringsQueryUseCase(
        @MatureStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * Start of the StyleOrigin group. Manga, Manhua, Webtoon, Comics and Other each get their own
     * history, keyed by the StyleOrigin member's value.
     */
    @Provides
    @Singleton
    @StyleOriginMangaStoreBrowseResultQueriesRepository
    fun provideStyleOriginMangaStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.StyleOrigin.Manga.value)
    }

    @Provides
    @Singleton
    @StyleOriginMangaAddStoreBrowseStringsQueryUseCase
    fun provideStyleOriginMangaAddStoreBrowseStringsQueryUseCase(
        @StyleOriginMangaStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * StyleOrigin Manhua history, separate from the LatestUpdates Manhua binding further down.
     */
    @Provides
    @Singleton
    @StyleOriginManhuaStoreBrowseResultQueriesRepository
    fun provideStyleOriginManhuaStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.StyleOrigin.Manhua.value)
    }

    @Provides
    @Singleton
    @StyleOriginManhuaAddStoreBrowseStringsQueryUseCase
    fun provideStyleOriginManhuaAddStoreBrowseStringsQueryUseCase(
        @StyleOriginManhuaStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * StyleOrigin Webtoon history, keyed by StyleOrigin.Webtoon.value.
     */
    @Provides
    @Singleton
    @StyleOriginWebtoonStoreBrowseResultQueriesRepository
    fun provideStyleOriginWebtoonStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.StyleOrigin.Webtoon.value)
    }

    @Provides
    @Singleton
    @StyleOriginWebtoonAddStoreBrowseStringsQueryUseCase
    fun provideStyleOriginWebtoonAddStoreBrowseStringsQueryUseCase(
        @StyleOriginWebtoonStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    @Provides
    @Singleton
    @StyleOriginComicsStoreBrowseResultQueriesRepository
    fun provideStyleOriginComicsStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.StyleOrigin.Comics.value)
    }

    @Provides
    @Singleton
    @StyleOriginComicsAddStoreBrowseStringsQueryUseCase
    fun provideStyleOriginComicsAddStoreBrowseStringsQueryUseCase(
        @StyleOriginComicsStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * StyleOrigin.Other closes the group. Unlike Manga, Manhua, Webtoon and Comics, it has no
     * LatestUpdates counterpart in this module.
     */
    @Provides
    @Singleton
    @StyleOriginOtherStoreBrowseResultQueriesRepository
    fun provideStyleOriginOtherStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.StyleOrigin.Other.value)
    }

    @Provides
    @Singleton
    @StyleOriginOtherAddStoreBrowseStringsQueryUseCase
    fun provideStyleOriginOtherAddStoreBrowseStringsQueryUseCase(
        @StyleOriginOtherStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * LatestUpdates.Manga is a different member from StyleOrigin.Manga. The two have separate
     * qualifiers and separate singleton repositories even though both are about manga.
     */
    @Provides
    @Singleton
    @LatestUpdatesMangaStoreBrowseResultQueriesRepository
    fun provideLatestUpdatesMangaStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.LatestUpdates.Manga.value)
    }

    @Provides
    @Singleton
    @LatestUpdatesMangaAddStoreBrowseStringsQueryUseCase
    fun provideLatestUpdatesMangaAddStoreBrowseStringsQueryUseCase(
        @LatestUpdatesMangaStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * LatestUpdates Manhua history, keyed by LatestUpdates.Manhua.value.
     */
    @Provides
    @Singleton
    @LatestUpdatesManhuaStoreBrowseResultQueriesRepository
    fun provideLatestUpdatesManhuaStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.LatestUpdates.Manhua.value)
    }

    @Provides
    @Singleton
    @LatestUpdatesManhuaAddStoreBrowseStringsQueryUseCase
    fun provideLatestUpdatesManhuaAddStoreBrowseStringsQueryUseCase(
        @LatestUpdatesManhuaStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * LatestUpdates Webtoon history, keyed by LatestUpdates.Webtoon.value.
     */
    @Provides
    @Singleton
    @LatestUpdatesWebtoonStoreBrowseResultQueriesRepository
    fun provideLatestUpdatesWebtoonStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.LatestUpdates.Webtoon.value)
    }

    @Provides
    @Singleton
    @LatestUpdatesWebtoonAddStoreBrowseStringsQueryUseCase
    fun provideLatestUpdatesWebtoonAddStoreBrowseStringsQueryUseCase(
        @LatestUpdatesWebtoonStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * LatestUpdates Comics history, the last of the four LatestUpdates categories.
     */
    @Provides
    @Singleton
    @LatestUpdatesComicsStoreBrowseResultQueriesRepository
    fun provideLatestUpdatesComicsStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.LatestUpdates.Comics.value)
    }

    @Provides
    @Singleton
    @LatestUpdatesComicsAddStoreBrowseStringsQueryUseCase
    fun provideLatestUpdatesComicsAddStoreBrowseStringsQueryUseCase(
        @LatestUpdatesComicsStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * TitleListing, IePage and Explore are read as direct members of StoreCatalogSearchType rather
     * than of a nested group. Their keys are still built as prefix, hyphen, value.
     */
    @Provides
    @Singleton
    @TitleListingStoreBrowseResultQueriesRepository
    fun provideTitleListingStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.TitleListing.value)
    }

    @Provides
    @Singleton
    @TitleListingAddStoreBrowseStringsQueryUseCase
    fun provideTitleListingAddStoreBrowseStringsQueryUseCase(
        @TitleListingStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * IePage history, keyed by StoreCatalogSearchType.IePage.value.
     */
    @Provides
    @Singleton
    @IePageStoreBrowseResultQueriesRepository
    fun provideIePageStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.IePage.value)
    }

    @Provides
    @Singleton
    @IePageAddStoreBrowseStringsQueryUseCase
    fun provideIePageAddStoreBrowseStringsQueryUseCase(
        @IePageStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * ReadWithInk belongs to the Popular group even though its provider appears after the
     * top-level ones. The order of providers in a module has no effect on the graph Dagger builds.
     */
    @Provides
    @Singleton
    @ReadWithInkStoreBrowseResultQueriesRepository
    fun provideReadWithInkStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(
            SharePreferences.StoreBrowse,
            QueryStorage.StoreBrowse.value + "-" + StoreCatalogSearchType.Popular.ReadWithInk.value
        )
    }

    @Provides
    @Singleton
    @ReadWithInkAddStoreBrowseStringsQueryUseCase
    fun provideReadWithInkAddStoreBrowseStringsQueryUseCase(
        @ReadWithInkStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    /**
     * Explore history, the last store-browse binding. Its use case below completes the 25
     * repository and use-case pairs in this module.
     */
    @Provides
    @Singleton
    @ExploreStoreBrowseResultQueriesRepository
    fun provideExploreStoreBrowseResultQueriesRepository(localSearchTitlesRepository: GenreTitlesRepository, factory: SearchQueriesRepositoryImpl.Factory): SearchQueriesRepository {
        return factory.create(SharePreferences.StoreBrowse, QueryStorage.StoreBrowse.value + "-" +StoreCatalogSearchType.Explore.value)
    }

    @Provides
    @Singleton
    @ExploreAddStoreBrowseStringsQueryUseCase
    fun provideExploreAddStoreBrowseStringsQueryUseCase(
        @ExploreStoreBrowseResultQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ) : AddSearchQueryUseCase {
        return AddSearchQueryUseCaseImpl(searchQueriesRepository)
    }

    @Provides
    @Singleton
    @CmsTitleQueriesRepository
    fun provideCmsTitleQueriesRepository(
        localSearchTitlesRepository: CMSTitlesRepository,
        factory: SearchQueriesRepositoryImpl.Factory
    ): SearchQueriesRepository {
        // The CMS key from QueryStorage replaces the Catalog key, while the preferences entry
        // stays SharePreferences.Catalog.
        return factory.create(SharePreferences.Catalog, QueryStorage.CMS.value)
    }

    // region Catalog

    @Provides
    @Singleton
    fun provideCMSTitlesRepository(
        titlesStorage: TitlesStorage,
        cmsDataTransferService: CMSDataTransferService
    ): CMSTitlesRepository {
        // Binds CMSTitlesRepository to CMSTitlesRepositoryImpl. The constructor takes the network
        // service first and the title storage second, the reverse of this function's parameter
        // order. Because the two types differ, swapping them here would fail to compile rather
        // than pass the wrong object.
        return CMSTitlesRepositoryImpl(cmsDataTransferService, titlesStorage)
    }

    /**
     * Catalog repository backed by local storage. Hilt binds Application in SingletonComponent by
     * itself, so no app module has to provide it. The database, genre storage, cross-reference
     * storage and title storage must each be bound in the same component.
     */
    @Provides
    @Singleton
    fun provideCatalogRepository(
        context: Application,
        database: INKRDatabase,
        genreStorage: GenreStorage,
        titleKeyGenreCrossRefStorage: TitleKeyGenreCrossRefStorage,
        titlesStorage: TitlesStorage
    ): CatalogRepository {
        // Arguments follow the constructor's declared order, context first. The context is the
        // Application, whose lifetime covers that of this singleton.
        return CatalogRepositoryImpl(
            context,
            database,
            genreStorage,
            titleKeyGenreCrossRefStorage,
            titlesStorage
        )
    }

    /**
     * Repository for the IC source. Its only injected dependency is ICDataTransferService.
     */
    @Provides
    @Singleton
    fun provideICCatalogRepository(
        icDataTransferService: ICDataTransferService
    ): ICCatalogRepository {
        return ICCatalogRepositoryImpl(icDataTransferService)
    }

    /**
     * Title filter repository built from genre storage, title storage and CustomFilterDao. The DAO
     * must itself be provided to SingletonComponent for this binding to resolve.
     */
    @Provides
    @Singleton
    fun provideTitleFilterRepository(
        genreStorage: GenreStorage,
        titlesStorage: TitlesStorage,
        customFilterDao: CustomFilterDao
    ): TitleFilterRepository {
        // Constructor order is genre storage, title storage, then the DAO, the same as the
        // parameter list.
        return TitleFilterRepositoryImpl(genreStorage, titlesStorage, customFilterDao)
    }

    /**
     * Store-side filter repository. Unlike TitleFilterRepository, it receives neither title
     * storage nor a DAO. It gets a Gson instance and SharedPreferencesRepository instead, and both
     * must be bound in SingletonComponent.
     */
    @Provides
    @Singleton
    fun provideStoreTitleFilterRepository(
        genreStorage: GenreStorage,
        gson: Gson,
        sharedPreferencesRepository: SharedPreferencesRepository
    ): StoreTitleFilterRepository {
        // Arguments are passed positionally as genre storage, Gson, then the preferences
        // repository, the order the constructor expects.
        return StoreTitleFilterRepositoryImpl(genreStorage, gson, sharedPreferencesRepository)
    }

    // endregion Catalog

}
