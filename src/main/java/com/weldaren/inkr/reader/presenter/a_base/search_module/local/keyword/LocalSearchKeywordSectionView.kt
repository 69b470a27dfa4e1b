/*
 * Turns a keyword list into a single horizontal carousel model for a master list section, or into
 * no models when the list is null or empty. Each keyword that has both an id and a name becomes a
 * tappable item that opens the suggestion detail screen for that keyword. Item padding and the
 * snap helper are computed lazily, once per view, from the master list's activity.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local.keyword

import com.briravia.ui.kit.helper.CarouselStartSnapHelper
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.Keyword
import com.weldaren.inkr.reader.domain.entities.search.SuggestionItem
import com.weldaren.inkr.reader.domain.entities.search.SuggestionType
import com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy.LocalSearchKeywordEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy.LocalSearchKeywordSectionEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.SuggestionDetailActivity

class LocalSearchKeywordSectionView(viewModel: LocalSearchKeywordSectionViewModel,
                                    masterList: MasterList
) : BasicSectionView<List<Keyword>, Int, LocalSearchKeywordSectionViewModel>(viewModel, masterList) {

    /**
     * 12dp converted to pixels for the activity; 0 when the master list has no activity at first
     * access.
     */
    private val itemPadding by lazy {
        masterList.activity?.let { activity ->
            MiscUtils.dpToPx(activity, 12f).toInt()
        } ?: 0
    }

    /**
     * With an activity, both arguments are 12dp in pixels. Without one, itemPadding is passed for
     * both. The same helper instance is reused each time the carousel model is rebuilt.
     */
    private val spanHelper by lazy {
        masterList.activity?.let {
            val padding = MiscUtils.dpToPx(it, 12f).toInt()
            CarouselStartSnapHelper(itemPadding, padding)
        } ?: CarouselStartSnapHelper(itemPadding, itemPadding)
    }

    override fun createItemModels(data: List<Keyword>?): List<MasterListModel> {
        // No models are produced here, rather than an empty carousel.
        return if (data.isNullOrEmpty())
            emptyList()
        else
            listOf(
                LocalSearchKeywordSectionEpoxyModel_()
                    .id("KEYWORD_CAROUSEL")
                    .snapHelper(spanHelper)
                    .models(
                        // Keywords without an id or a name are skipped
                        data.mapNotNull { kw ->
                            val id = kw.id ?: return@mapNotNull null
                            val name = kw.name ?: return@mapNotNull null
                            // Each item's Epoxy id is the keyword id, so keywords that share an id
                            // produce models with the same id.
                            LocalSearchKeywordEpoxyModel_()
                                .id(id)
                                .query(name)
                                .onItemClicked {
                                    // The id and name are captured when the model is built. A
                                    // trailing "/s" is removed from the name for the suggestion,
                                    // so "Action/s" becomes "Action" and "Action" stays as it is.
                                    SuggestionDetailActivity.show(it.context, SuggestionItem(
                                        SuggestionType.Keyword,
                                        id,
                                        name.removeSuffix("/s")))
                                }
                        })
            )
    }
}
