/*
 * Shows a master list of trending titles. getInstance stores the title IDs, a rank flag and a
 * limit flag in the arguments bundle, and the view model reads them back from its SavedStateHandle
 * under the same keys. createSectionView turns each TrendingTodayDetailSectionViewModel the list
 * produces into a TrendingTodayDetailSectionView and returns null for any other section type.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.utils.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import com.weldaren.inkr.android.masterlist.MasterListFragment

@AndroidEntryPoint
class TrendingTodayDetailFragment : Hilt_TrendingTodayDetailFragment() {

    override val viewModel: TrendingTodayDetailFragmentViewModel by viewModels()

    companion object {

        fun getInstance(
            titleIDs: List<String>,
            shouldShowRank: Boolean,
            hasLimit: Boolean
        ): TrendingTodayDetailFragment {
            val fragment = TrendingTodayDetailFragment()
            fragment.arguments = Bundle().apply {
                // If the list is not Serializable, the safe cast stores null, and the view model
                // then falls back to an empty ID list.
                putSerializable("title_ids", titleIDs as? Serializable)
                putBoolean("SHOULD_SHOW_RANK", shouldShowRank)
                putBoolean("LIST_HAS_LIMIT", hasLimit)
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // The 16dp horizontal inset is converted to pixels for this screen density and applied
            // to left and right only, so items keep full-height scrolling.
            val padding = it.dpToPx(16f).toInt()
            recyclerView?.setPadding(padding, 0, padding, 0)
        }
    }

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is TrendingTodayDetailSectionViewModel -> {
                TrendingTodayDetailSectionView(sectionEmbedViewModel, this)
            }
            else -> null
        }
    }
}
