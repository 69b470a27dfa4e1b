/*
 * Builds the list rows for server search suggestions: one full-width header followed by one
 * full-width row per suggestion, where tapping a row opens the suggestion detail screen for that
 * item. Null or empty data yields no rows at all. The constructor casts the embed view model to
 * the grid section view model type the base class expects. The span info reports the section's
 * span count and supplies a decoration that widens every item by 12dp on each side.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.suggest

import android.app.Activity
import android.graphics.Rect
import android.view.View

import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.decoration.MasterGridItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.search.SuggestionItem
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionView
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy.SearchSuggestionHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy.SearchSuggestionItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.SuggestionDetailActivity

class ServerSearchSuggestSectionView(
    viewModel: ServerSearchSuggestEmbedViewModel<*, *>,
    masterList: MasterList,
) : GridSearchResultSectionView<SuggestionItem, Int, GridSearchResultSectionViewModel<*, *>>(
    viewModel as GridSearchResultSectionViewModel<List<SuggestionItem>, SuggestionItem>,
    masterList
) {

    override fun createItemModels(data: List<SuggestionItem>?): List<MasterListModel>? {
        // Returning null here, rather than a list holding only the header, keeps the header from
        // showing when there are no suggestions.
        if (data.isNullOrEmpty()) return null
        val epoxyModels = mutableListOf<MasterListModel>()
        // The header has a fixed id and spans the full row whatever the span count is.
        epoxyModels += SearchSuggestionHeaderEpoxyModel_()
            .id("SUGGESTION_HEADER")
            .fullSpanSize(true)
        // Each suggestion's own id becomes its model id, and full span makes the rows stack one
        // per line.
        data.forEach { item ->
            epoxyModels += SearchSuggestionItemEpoxyModel_()
                .id(item.id)
                .title(item.name)
                .onClickedListener {
                    // The click hands the whole item to the detail screen, using the context of
                    // the clicked view.
                    SuggestionDetailActivity.show(it.context, item)
                }
                .fullSpanSize(true)
        }
        return epoxyModels
    }

    /**
     * Ignores both arguments and returns an unbound model with id "NULL"; the rows shown come from
     * createItemModels.
     */
    override fun epoxyModelForItem(
        context: Activity,
        item: SuggestionItem
    ): MasterListModel = SearchSuggestionItemEpoxyModel_().id("NULL")

    override fun createSpanInfo(): BasicSectionView.SpanInfo {
        return object : BasicSectionView.SpanInfo() {
            /**
             * Computed once on first access; if masterList has no activity at that moment, 0 is
             * cached and kept.
             */
            val spacing12dp: Int by lazy {
                val context = masterList.activity ?: return@lazy 0
                MiscUtils.dpToPx(context, 12f).toInt()
            }

            override fun getSpanCount(): Int {
                // The qualified this reads the section view's spanCount rather than a member of
                // this SpanInfo.
                return this@ServerSearchSuggestSectionView.spanCount
            }

            override fun getItemDecoration(): MasterGridItemDecoration {
                return object : MasterGridItemDecoration() {
                    override fun getItemOffsets(
                        itemLayoutId: Int,
                        outRect: Rect,
                        view: View,
                        index: Int,
                        numOfColumn: Int,
                        itemSpanSize: Int,
                        startColumn: Int,
                        endColumn: Int,
                        row: Int
                    ) {
                        // Negative offsets stretch each item beyond its slot horizontally, e.g. at
                        // density 2 that is 24px on each side; top and bottom are left as they
                        // are.
                        outRect.right = -spacing12dp
                        outRect.left = -spacing12dp
                    }
                }
            }
        }
    }
}
