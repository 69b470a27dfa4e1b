/*
 * Builds the rows of a title grid in a search suggestion detail screen. createItemModels returns a
 * full-width count header, one strip model per title from epoxyModelForItem, and a full-width
 * bottom spacer. Which info badges a strip shows depends on the concrete view model type. Clicks
 * record the title in recent searches through that view model, then open title info. The location
 * worked out once in init is passed to both title navigation and the bottom sheet.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail

import android.app.Activity

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SortHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStripEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.search_module.OnSearchItemClickListener
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionView
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.creator.CreatorSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.genre.GenreSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.keyword.KeywordSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.keyword.KeywordSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.search.SearchSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.search.SearchSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption

class SuggestionSectionView(
    viewModel: GridSearchResultSectionViewModel<*, *>,
    masterList: MasterList
) : GridSearchResultSectionView<TitleWithSavingInfo<BasicTitle>, Int, GridSearchResultSectionViewModel<*, *>>(viewModel, masterList) {

    //region PROPERTIES
    val location: String
    //endregion

    //region INITIALIZATION
    init {
        // Only a keyword section can take its location from the host, and only when masterList is
        // a SuggestionDetailFragment whose location is not null. In every other case, including a
        // failed cast, the value is "search".
        this.location = if (viewModel is KeywordSectionEmbedViewModel) {
            // fragment location
            this.masterList.let { it as? SuggestionDetailFragment }
                ?.location
                ?: "search"
        } else {
            "search"
        }
    }
    //endregion

    //region HELPER
    override fun createItemModels(data: List<TitleWithSavingInfo<BasicTitle>>?): List<MasterListModel>? {
        // region not empty
        if (data.isNullOrEmpty()) return null
        // endregion

        // region check context
        val context = masterList.activity ?: return null
        // endregion

        val models = ArrayList<MasterListModel>()

        // region header
        val header = SortHeaderEpoxyModel_()
            .id("GENRE_TITLE_HEADER")
            .title(context.resources.getQuantityString(R.plurals.title_count, data.size, data.size))
            .hasSortButton(false)
        // The plural resource gets data.size both to pick the plural form and as its format
        // argument, so 1 title and 5 titles use different strings. Full span makes the header
        // cross every grid column. Its id is the same for every section type.
        models.add(header.fullSpanSize(true))
        // endregion

        // region items
        for (item in data) {
            // Items keep their input order, so for n titles the list is the header at 0, titles at
            // 1 to n, and the spacer at n + 1.
            val model = this.epoxyModelForItem(context, item)
            models.add(model)
        }
        // endregion

        // region bottom padding
        models.add(
            TwelveSpaceEpoxyModel_()
                .id("SPACE_12DP")
                .fullSpanSize(true)
        )
        // endregion

        return models
    }

    /**
     * Badges are added in a fixed order: the audience or genre badge (non-search sections only),
     * then chapters, then status (search sections only). For example, a keyword title with no
     * audiences, key genres [Action] and a non-null chapter display gets ["Action", chapters].
     */
    override fun epoxyModelForItem(
        context: Activity,
        item: TitleWithSavingInfo<BasicTitle>
    ): MasterListModel {
        val infoBadge = ArrayList<String>()

        if (viewModel !is SearchSectionEmbedViewModel) {
            val audience: List<String>? = item.title.audienceList
            val audienceFirstChild: String? = audience?.firstOrNull()
            // This covers a null list, an empty list and an empty first entry. Each of these falls
            // back to the first key genre. If there are no genres, no badge is added.
            if (audienceFirstChild.isNullOrEmpty()) {
                val genre: Genre? = item.title.keyGenres.firstOrNull()
                genre?.let {
                    infoBadge.add(it.name)
                }
            } else {
                // The audience badge is added only when toDisplay returns a non-null string.
                val audienceDisplay: String? = InfoArea.Audiences(audienceFirstChild).toDisplay(
                    context
                )
                audienceDisplay?.let {
                    infoBadge.add(it)
                }
            }
        }

        // The chapter badge is added for every section type, as long as the display string is not
        // null.
        val chapterDisplay: String? =
            InfoArea.Chapters(item.title.numOfChapters).toDisplay(context)
        chapterDisplay?.let {
            infoBadge.add(chapterDisplay)
        }

        if (this.viewModel is SearchSectionEmbedViewModel) {
            val statusDisplay: String? = when (item.title.status) {
                TitleStatus.ONGOING -> {
                    // A null release frequency is passed as 0.
                    InfoArea.OnGoing(
                        item.title.releaseFrequency ?: 0
                    ).toDisplay(
                        context
                    )
                }

                TitleStatus.COMPLETED -> {
                    InfoArea.Completed.toDisplay(
                        context
                    )
                }

                else -> {
                    // Any status other than ONGOING or COMPLETED adds no status badge.
                    null
                }
            }
            statusDisplay?.let {
                infoBadge.add(it)
            }
        }

        // The strip id is the title id. The thumbnail prefers textBgColor and falls back to
        // bgColor. A title with no thumbnailImage gets a null thumbnail.
        val model = TitleGridStripEpoxyModel_()
            .id(item.title.id)
            .showTittleAccess(this.viewModel.isTitleAccessEnable)
            .titleName(item.title.name)
            .monetizationBadge(
                item.title.getIcon(
                    ieSaving = item.saveIE,
                    isSubscriber = item.isSubscriber
                )
            )
            .infoBadge(infoBadge)
            .thumbnail(item.title.thumbnailImage?.let { LoadableImage(it.url, it.textBgColor ?: it.bgColor) })
            .onItemClicked {
                // View model types not listed here skip the recent-search step but still navigate
                // below.
                when (viewModel) {
                    is GenreSectionEmbedViewModelImpl -> (viewModel as GenreSectionEmbedViewModelImpl).addTitleIdToRecentSearch(item.title.id)
                    is CreatorSectionEmbedViewModelImpl -> (viewModel as CreatorSectionEmbedViewModelImpl).addTitleIdToRecentSearch(item.title.id)
                    is SearchSectionEmbedViewModelImpl -> (viewModel as SearchSectionEmbedViewModelImpl).addTitleIdToRecentSearch(item.title.id)
                    is KeywordSectionEmbedViewModelImpl -> (viewModel as KeywordSectionEmbedViewModelImpl).addTitleIdToRecentSearch(item.title.id)
                }
                // The title is recorded before the info screen opens. After that, the host
                // activity is told about the click only if it implements
                // OnSearchItemClickListener.
                context.startTitleInfoActivity(item.title.id, this.location)
                (context as? OnSearchItemClickListener)?.onItemClick()
            }
            .onIconButtonClicked {
                // The bottom sheet gets the same location as the click navigation, so both report
                // the keyword fragment's location or "search".
                BottomSheet.showTitleBottomSheet(
                    activity = context,
                    titleId = item.title.id,
                    titleName = item.title.name,
                    location = this.location,
                    option = TitleBottomSheetOption.TitleContext()
                )
            }
        return model
    }
    //endregion
}
