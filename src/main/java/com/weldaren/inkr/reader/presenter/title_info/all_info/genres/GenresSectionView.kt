/*
 * Turns the genres view model's state into Epoxy models for a MasterList. While loading,
 * createSkeletonModel returns five models: spacers around a title placeholder and a text
 * placeholder. Their ids carry viewModel.id, so each section instance gets its own ids. With data,
 * createItemModels returns the same five slots in the same order, replacing the placeholders with
 * the localized "Genres" title and a genre text model tagged with the genre list. Because both
 * lists use the same spacing, switching from skeleton to content keeps the section's vertical
 * layout.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentySpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.epoxy.GenresSectionEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.epoxy.GenresSectionTextSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.epoxy.TitleInfoTitleEpoxyModel_

class GenresSectionView(
    viewModel: GenresSectionEmbedViewModel,
    masterList: MasterList,
) : BasicSectionView<List<Genre>, Int, GenresSectionEmbedViewModel>(viewModel, masterList) {
    override fun createSkeletonModel(skeletonData: Int?): List<MasterListModel> {
        return listOf(
            EightSpaceEpoxyModel_().id("TITLE_INFO_GENRE_SKELETON_08DP_TITLE_SPACE_${viewModel.id}"),
            SectionTitleSkeletonEpoxyModel_().id("TITLE_INFO_GENRES_SKELETON_SECTION_${viewModel.id}"),
            EightSpaceEpoxyModel_().id("TITLE_INFO_GENRE_SKELETON_08DP_GENRE_TEXT_SPACE_2_${viewModel.id}"),
            GenresSectionTextSkeletonEpoxyModel_().id("TITLE_INFO_GENRES_TEXT_SKELETON_${viewModel.id}"),
            TwentySpaceEpoxyModel_().id("TITLE_INFO_GENRE_SKELETON_20_DP_SPACE_${viewModel.id}"),
        )
    }

    /**
     * Returns null, not an empty list, when there are no genres or when no activity is available
     * to resolve string resources.
     */
    override fun createItemModels(data: List<Genre>?): List<MasterListModel>? {
        if (data.isNullOrEmpty()) {
            return null
        }
        // The activity is only needed for the localized title, but without it no models are built
        // at all.
        val resources = masterList.activity?.resources ?: return null
        return mutableListOf<MasterListModel>().apply {
            add(EightSpaceEpoxyModel_().id("TITLE_INFO_GENRE_08DP_TITLE_SPACE"))
            add(
                TitleInfoTitleEpoxyModel_()
                    .id("TITLE_INFO_GENRES_SECTION")
                    .title(resources.getString(R.string.common_genres))
            )
            add(EightSpaceEpoxyModel_().id("TITLE_INFO_GENRE_08DP_GENRE_TEXT_SPACE_2"))
            // The whole genre list goes to one model as its listTag, rather than one model per
            // genre.
            add(
                GenresSectionEpoxyModel_()
                    .id("TITLE_INFO_GENRES_TEXT")
                    .listTag(data)
            )
            // This 20dp bottom spacer matches the last skeleton model, so the section's height
            // stays the same after loading.
            add(TwentySpaceEpoxyModel_().id("TITLE_INFO_GENRE_20_DP_SPACE"))
        }
    }
}
