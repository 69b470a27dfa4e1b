/*
 * Exposes the title info section factories, covering all-info details, genres, creators, chapters
 * and related titles, from an activity's Hilt component. Code fetches them by lookup rather than
 * injection. Hilt makes the generated activity component implement this interface, and each getter
 * returns whatever binding that component or a parent holds for its exact Factory type. A getter
 * whose type has no reachable binding breaks the build, not the call.
 */
package com.weldaren.inkr.reader.adi.presenter.entry_points

import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.artworks.ArtworksSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.credits.CreditSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.GenresSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.genre_titles.GenreTitleSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search.genre_search_result.GenreTitlesSearchResultSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.title_info.all_info.other_facts.OtherFactsSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.title_info.all_info.read_more.ReadMoreSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.stats.StatsSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.title_info.all_info.summary.SummarySectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.store_header.StoreHeaderSectionViewModel
import com.weldaren.inkr.reader.presenter.title_info.creator.creator_detail.CreatorDetailSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.creator.creator_works.CreatorWorksSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters.StoreChaptersSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.related.StoreRelatedSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.related.from_creator.StoreFromCreatorSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.title_info.related.related_titles.StoreRelatedTitlesSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.title_info.related.similar_titles.StoreSimilarTitlesSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItemSectionEmbedViewModelSkeleton
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Getters follow name order. Adding one also adds a method to the generated activity component, so
 * its name must not clash with another entry point installed there.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface HiltTitleInfoEntryPoints {
    fun getAllInfoSectionEmbedViewModelFactory(): AllInfoSectionEmbedViewModel.Factory

    fun getArtworksSectionEmbedViewModelFactory(): ArtworksSectionEmbedViewModel.Factory

    fun getCreatorDetailSectionEmbedViewModelFactory(): CreatorDetailSectionEmbedViewModel.Factory

    fun getCreatorWorksSectionEmbedViewModelFactory(): CreatorWorksSectionEmbedViewModel.Factory

    /**
     * This and several other getters request an Impl type's Factory. The binding must be keyed by
     * that Impl.Factory, not by a Factory of a related non-Impl type.
     */
    fun getCreditSectionEmbedViewModelFactory(): CreditSectionEmbedViewModelImpl.Factory

    fun getGenreTitleSectionEmbedViewModelFactory(): GenreTitleSectionEmbedViewModelImpl.Factory

    /**
     * This search-result factory and GenreTitleSectionEmbedViewModelImpl.Factory above are
     * separate types with separate bindings, and callers choose between them by getter.
     */
    fun getGenreTitlesSearchResultSectionEmbedViewModelFactory():
            GenreTitlesSearchResultSectionEmbedViewModelImpl.Factory

    fun getGenresSectionEmbedViewModelFactory(): GenresSectionEmbedViewModel.Factory

    fun getOtherFactsSectionEmbedViewModelFactory(): OtherFactsSectionEmbedViewModelImpl.Factory

    fun getReadMoreSectionEmbedViewModelFactory(): ReadMoreSectionEmbedViewModel.Factory

    fun getStatsSectionEmbedViewModelFactory(): StatsSectionEmbedViewModelImpl.Factory

    fun getStoreChaptersSectionEmbedViewModelFactory(): StoreChaptersSectionEmbedViewModel.Factory

    fun getStoreFromCreatorSectionEmbedViewModelFactory(): StoreFromCreatorSectionEmbedViewModelImpl.Factory

    /**
     * StoreHeaderSectionViewModel.Factory is the one type here without the Embed naming. It is
     * still looked up only by this exact return type.
     */
    fun getStoreHeaderSectionViewModelFactory(): StoreHeaderSectionViewModel.Factory

    /**
     * StoreRelatedSectionEmbedViewModel.Factory is separate from the from-creator, related titles
     * and similar titles factories below, and each has its own binding.
     */
    fun getStoreRelatedSectionEmbedViewModelFactory(): StoreRelatedSectionEmbedViewModel.Factory

    fun getStoreRelatedTitlesSectionEmbedViewModelFactory(): StoreRelatedTitlesSectionEmbedViewModelImpl.Factory

    fun getStoreSimilarTitlesSectionEmbedViewModelFactory(): StoreSimilarTitlesSectionEmbedViewModelImpl.Factory

    /**
     * Returns the Skeleton type's Factory. No Impl counterpart for the title list item is exposed
     * in this interface.
     */
    fun getStoreTitleListItemSectionEmbedViewModelSkeletonFactory():
            StoreTitleListItemSectionEmbedViewModelSkeleton.Factory

    fun getSummarySectionEmbedViewModelFactory(): SummarySectionEmbedViewModel.Factory
}
