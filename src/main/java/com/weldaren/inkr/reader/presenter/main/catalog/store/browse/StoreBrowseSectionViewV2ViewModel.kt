/*
 * Exposes a grid section of store titles for one catalog search type, with a user-selectable sort
 * option and per-title info rows. The section's data comes from a SectionDataProvider whose cold
 * flow runs createSectionFlowBlock, bound to the parent coroutine scope. The current sort option
 * lives in one LiveData. It is seeded from the search type at construction, changed only through
 * sortBy, and read by getInfoArea to choose which info rows each title shows. buildBadgeData wraps
 * raw titles with context badges, IE saving and the user's subscriber flag, and leaves info badges
 * for a later step.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.StoreFilteredTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreExploreMoreTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetCustomFilterByIdUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.SearchStoreExploreDetailUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

/**
 * The parent scope, search type, explicit-content flag, deep link and title ids are supplied per
 * instance through Factory; the remaining dependencies come from injection.
 */
class StoreBrowseSectionViewV2ViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted val type: StoreCatalogSearchType,
    @Assisted val shouldFilterExplicit: Boolean,
    @Assisted internal val titleListingDeepLink: TitleListingDeepLink?,
    internal val storeExploreMoreTitlesUseCase: StoreExploreMoreTitlesUseCase,
    internal val storeFilteredTitlesUseCase: StoreFilteredTitlesUseCase,
    internal val storeGetCustomFilterByIdUseCase: StoreGetCustomFilterByIdUseCase,
    private val application: Application,
    private val getContextBadgeUseCase: GetSectionBadgeUseCase,
    @Assisted internal val titleIds: List<String>? = null,
    internal val searchStoreExploreDetailUseCase: SearchStoreExploreDetailUseCase,
    internal val storeFilterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    private val userRepository: UserRepository,
    internal val appConfigRepository: AppConfigRepository
) : GridSearchResultSectionViewModel<List<ContentSectionItem.Title>, Int>(
    parentScope,
    true
) {

    /**
     * Callers build instances only through this factory; titleIds defaults to null and
     * shouldFilterExplicit to false when omitted.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            type: StoreCatalogSearchType,
            titleListingDeepLink: TitleListingDeepLink?,
            titleIds: List<String>? = null,
            shouldFilterExplicit: Boolean = false
        ): StoreBrowseSectionViewV2ViewModel
    }

    /**
     * Holds the active sort option. Writes happen only in init (posted) and in sortBy (set
     * directly), while getInfoArea reads it synchronously.
     */
    private val _currentSortOption = MutableLiveData<StoreBrowseTitleSortOption>()
    val currentSortOpen: LiveData<StoreBrowseTitleSortOption> = _currentSortOption

    init {
        // StyleOrigin sub-types, Theme and Popular.ReadWithInk start sorted by popularity. Every
        // other type, such as LatestUpdates or Popular.Free, starts with UPDATED.
        val defaultSortOption = when (type) {
            is StoreCatalogSearchType.StyleOrigin.Manga,
            is StoreCatalogSearchType.StyleOrigin.Manhua,
            is StoreCatalogSearchType.StyleOrigin.Webtoon,
            is StoreCatalogSearchType.StyleOrigin.Comics,
            is StoreCatalogSearchType.Theme,
            is StoreCatalogSearchType.Popular.ReadWithInk -> StoreBrowseTitleSortOption.POPULARITY
            else -> StoreBrowseTitleSortOption.UPDATED
        }

        // postValue delivers on the main thread later, so right after construction the value can
        // still be null. A getInfoArea call in that window falls into its final else branch, the
        // same one UPDATED uses.
        _currentSortOption.postValue(defaultSortOption)
    }

    override fun createSectionProvider(): SectionDataProvider<List<ContentSectionItem.Title>, Int> {
        // The dataFlow lambda returns a new cold flow on each call, and the flow's body runs
        // createSectionFlowBlock with this flow's collector, so every collection re-executes the
        // block.
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = { flow { createSectionFlowBlock(this) } },
            skeleton = 10
        )
    }

    fun sortBy(ordinal: Int) {
        // Maps a raw ordinal back to the enum; an out-of-range ordinal such as -1 finds no option
        // and the call does nothing.
        val option = StoreBrowseTitleSortOption.values().firstOrNull { it.ordinal == ordinal }
        if (option == null) return

        // Re-selecting the current option returns early, so observers of currentSortOpen are
        // notified only on a real change. Because this path uses setValue rather than postValue,
        // it must run on the main thread.
        if (_currentSortOption.value == option) {
            return
        }

        _currentSortOption.value = option
    }


    /**
     * Builds the info rows for one title from two inputs, the current sort option and the search
     * type. The outer when picks the sort, the inner when picks the type group, and the first
     * matching type case wins. The result may be empty when the needed fields are null.
     */
    internal fun getInfoArea(title: SectionTitle): List<InfoArea> {
        val list = arrayListOf<InfoArea>()

        // The final else covers UPDATED and also a still-null sort value.
        when (_currentSortOption.value) {
            StoreBrowseTitleSortOption.POPULARITY -> {
                // Under popularity sort, LatestUpdates, ReadWithInk types show audience plus
                // chapter count, Free types show audience plus free chapters, and all others show
                // chapter count plus status.
                when (type) {
                    is StoreCatalogSearchType.LatestUpdates.Manga,
                    is StoreCatalogSearchType.LatestUpdates.Manhua,
                    is StoreCatalogSearchType.LatestUpdates.Webtoon,
                    is StoreCatalogSearchType.LatestUpdates.Comics,
                    is StoreCatalogSearchType.Popular.ReadWithInk,
                    is StoreCatalogSearchType.Theme.Popular.OfReadWithInk -> {
                        list.add(getAudienceInfo(title))
                        title.numOfChapters?.let {
                            list.add(InfoArea.Chapters(totalPublishedChapters = it))
                        }
                    }

                    is StoreCatalogSearchType.Popular.Free,
                    is StoreCatalogSearchType.Theme.Popular.OfFree -> {
                        list.add(getAudienceInfo(title))

                        // Free chapters are total chapters minus coin-only minus subscription
                        // chapters, each null read as 0. For example, 50 total, 10 coin-only and 5
                        // subscription give 35.
                        list.add(
                            InfoArea.FreeChapters(
                                numberOfFreeChapters = (title.numOfChapters ?: 0)
                                    .minus((title.totalCoinOnlyChapters ?: 0))
                                    .minus((title.totalSubscriptionChapters ?: 0))
                            )
                        )
                    }

                    else -> {
                        title.numOfChapters?.let {
                            list.add(InfoArea.Chapters(totalPublishedChapters = it))
                        }

                        // Only ONGOING, COMPLETED, DROPPED and ON_HOLD produce a status row;
                        // ONGOING carries releaseFrequency or 0. Any other status yields null and
                        // adds nothing.
                        when (title.status) {
                            TitleStatus.ONGOING -> {
                                InfoArea.OnGoing(time = title.releaseFrequency ?: 0)
                            }
                            TitleStatus.COMPLETED -> {
                                InfoArea.Completed
                            }
                            TitleStatus.DROPPED -> {
                                InfoArea.Dropped
                            }
                            TitleStatus.ON_HOLD -> {
                                InfoArea.OnHold
                            }
                            else -> null
                        }?.let {
                            list.add(it)
                        }
                    }
                }
            }
            // Under PUBLISHED sort, Free types keep the free-chapter row, while every other type
            // shows audience plus the first chapter's first-published date.
            StoreBrowseTitleSortOption.PUBLISHED -> {
                when (type) {
                    is StoreCatalogSearchType.Popular.Free,
                    is StoreCatalogSearchType.Theme.Popular.OfFree -> {
                        list.add(getAudienceInfo(title))

                        list.add(
                            InfoArea.FreeChapters(
                                numberOfFreeChapters = (title.numOfChapters ?: 0)
                                    .minus((title.totalCoinOnlyChapters ?: 0))
                                    .minus((title.totalSubscriptionChapters ?: 0))
                            )
                        )
                    }

                    else -> {
                        list.add(getAudienceInfo(title))

                        // The first chapter's date goes into the LastUpdated row's
                        // latestChapterFirstPublishedDate field, unlike the UPDATED branch, which
                        // passes latestChapterPublishedDate.
                        title.firstChapterFirstPublishedDate?.let {
                            list.add(
                                InfoArea.LastUpdated(latestChapterFirstPublishedDate = it)
                            )
                        }
                    }
                }
            }
            // NAME sort matches the popularity fallback except that it has no ReadWithInk or
            // LatestUpdates case, so those types get chapter count plus status here.
            StoreBrowseTitleSortOption.NAME -> {
                when (type) {
                    is StoreCatalogSearchType.Popular.Free,
                    is StoreCatalogSearchType.Theme.Popular.OfFree -> {
                        list.add(getAudienceInfo(title))
                        list.add(
                            InfoArea.FreeChapters(
                                numberOfFreeChapters = (title.numOfChapters ?: 0)
                                    .minus((title.totalCoinOnlyChapters ?: 0))
                                    .minus((title.totalSubscriptionChapters ?: 0))
                            )
                        )
                    }
                    else -> {
                        title.numOfChapters?.let {
                            list.add(InfoArea.Chapters(totalPublishedChapters = it))
                        }

                        when (title.status) {
                            TitleStatus.ONGOING -> {
                                InfoArea.OnGoing(time = title.releaseFrequency ?: 0)
                            }
                            TitleStatus.COMPLETED -> {
                                InfoArea.Completed
                            }
                            TitleStatus.DROPPED -> {
                                InfoArea.Dropped
                            }
                            TitleStatus.ON_HOLD -> {
                                InfoArea.OnHold
                            }
                            else -> null
                        }?.let {
                            list.add(it)
                        }
                    }
                }
            }
            else -> {
                // UPDATED or unset sort: ReadWithInk types show audience plus latest chapter date,
                // LatestUpdates types show chapter count plus latest chapter date without
                // audience, Free types show free chapters, and the rest show chapter count plus
                // status.
                when (type) {
                    is StoreCatalogSearchType.Popular.ReadWithInk,
                    is StoreCatalogSearchType.Theme.Popular.OfReadWithInk -> {
                        list.add(getAudienceInfo(title))
                        // No LastUpdated row is added when the title has no latest chapter date.
                        title.latestChapterPublishedDate?.let {
                            list.add(
                                InfoArea.LastUpdated(latestChapterFirstPublishedDate = it)
                            )
                        }
                    }
                    is StoreCatalogSearchType.LatestUpdates.Manga,
                    is StoreCatalogSearchType.LatestUpdates.Manhua,
                    is StoreCatalogSearchType.LatestUpdates.Webtoon,
                    is StoreCatalogSearchType.LatestUpdates.Comics -> {
                        val cal = Calendar.getInstance()
                        cal.time = Date(System.currentTimeMillis())
                        cal.add(Calendar.DAY_OF_MONTH, -14)

                        // Chapter count comes before the date, so in this case the rows are
                        // ordered count, then last-updated.
                        title.numOfChapters?.let {
                            list.add(
                                InfoArea.Chapters(totalPublishedChapters = it)
                            )
                        }
                        title.latestChapterPublishedDate?.let {
                            list.add(
                                InfoArea.LastUpdated(latestChapterFirstPublishedDate = it)
                            )
                        }
                    }
                    is StoreCatalogSearchType.Popular.Free,
                    is StoreCatalogSearchType.Theme.Popular.OfFree -> {
                        list.add(getAudienceInfo(title))

                        list.add(
                            InfoArea.FreeChapters(
                                numberOfFreeChapters = (title.numOfChapters ?: 0)
                                    .minus((title.totalCoinOnlyChapters ?: 0))
                                    .minus((title.totalSubscriptionChapters ?: 0))
                            )
                        )
                    }
                    else -> {
                        // The same count-then-status pattern as in the POPULARITY and NAME
                        // fallbacks; a title with neither field gets an empty list.
                        title.numOfChapters?.let {
                            list.add(InfoArea.Chapters(totalPublishedChapters = it))
                        }

                        when (title.status) {
                            TitleStatus.ONGOING -> {
                                InfoArea.OnGoing(time = title.releaseFrequency ?: 0)
                            }
                            TitleStatus.COMPLETED -> {
                                InfoArea.Completed
                            }
                            TitleStatus.DROPPED -> {
                                InfoArea.Dropped
                            }
                            TitleStatus.ON_HOLD -> {
                                InfoArea.OnHold
                            }
                            else -> null
                        }?.let {
                            list.add(it)
                        }
                    }
                }
            }
        }

        return list
    }

    /**
     * Returns an Audiences row for the title's first audience, or an empty string when the
     * audience list is null or empty. The row is replaced by the fallback below when it renders to
     * nothing.
     */
    private fun getAudienceInfo(title: SectionTitle): InfoArea {
        var audienceInfo: InfoArea = InfoArea.Audiences(
            titleFirstAudience = title.audienceList?.firstOrNull() ?: ""
        )

        // Fall back to the first key genre when the audience has no display text
        if (audienceInfo.toDisplay(application).isNullOrEmpty()) {
            // The fallback is a Custom row with the first key genre's name. If there are no key
            // genres it holds an empty string, so the result is never null.
            audienceInfo = InfoArea.Custom(title.keyGenres?.firstOrNull()?.name ?: "")
        }

        return audienceInfo
    }

    /**
     * Wraps each title with its context badges and IE saving from GetSectionBadgeUseCase. Info
     * badges are left null; they are set when the titles are sorted.
     */
    internal suspend fun buildBadgeData(titles: List<SectionTitle>?): ArrayList<ContentSectionItem.Title> {
        val contents = arrayListOf<ContentSectionItem.Title>()
        // If the payment lookup yields no data, isInkrExtraUser is false, and every title in this
        // batch is marked non-subscriber.
        val userPaymentInfo = userRepository.getUserPaymentInfo().firstSuccessOrError().data
        val isInkrExtraUser = userPaymentInfo?.isInkrExtraUser == true

        // map is used only for its side effect of filling contents, and a null titles argument
        // skips the loop. Titles are processed in order, one badge use-case call each.
        titles?.map {
            val (contextBadges, ieSaving) = getContextBadgeUseCase.execute(it)

            contents.add(
                ContentSectionItem.Title(
                    title = it,
                    infoBadges = null,
                    ieSaving = ieSaving,
                    contextBadges = contextBadges,
                    isSubscriber = isInkrExtraUser
                )
            )
        }
        // Returns the items in input order; a null or empty input gives an empty list.
        return contents
    }
}
