/*
 * Wires the taps on a recommendation strip's title cards to navigation, while layout and data stay
 * with the strip view it extends. Each handler first needs the master list's current activity and
 * does nothing when it is null. A card tap opens the title browser, a key-genre tap opens the
 * genre's title list, and an icon tap opens the title bottom sheet. All three pass the same origin
 * string, the prefix followed by the section id, so the default prefix and a section id of 42 give
 * "section_42".
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.recommend_base.recommend_top_pick

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_card_1_strip.TitleCard1StripSectionView
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.GenreTitlesActivity
import com.weldaren.inkr.reader.utils.startTitleBrowserActivity
import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria

class RecommendTopPickSectionView(
    viewModel: ContentSectionViewModel,
    masterList: MasterList,
    private val locationPrefix: String = "section_"
) : TitleCard1StripSectionView(
    viewModel, masterList
) {

    /**
     * Skips silently when the title has no id; otherwise passes the section's full titleIds so the
     * browser can page through the strip's other titles.
     */
    override fun onItemClickListener(sectionTitle: SectionTitle) {
        masterList.activity?.let { activity ->
            sectionTitle.id?.let { titleId ->
                activity.startTitleBrowserActivity(
                    titleId,
                    viewModel.sectionHeading,
                    titleIds,
                    "$locationPrefix${viewModel.sectionId}"
                )
            }
        }
    }

    /**
     * Only the first key genre is used, and the filter holds just that genre's id; a title with a
     * null or empty genre list opens nothing.
     */
    override fun onKeyGenreClickListener(sectionTitle: SectionTitle) {
        masterList.activity?.let { activity ->
            sectionTitle.keyGenres?.firstOrNull()?.let { firstKeyGenre ->
                GenreTitlesActivity.startActivity(
                    activity,
                    FilteringCriteria(listOf(firstKeyGenre.id), null, null),
                    firstKeyGenre.name,
                    "$locationPrefix${viewModel.sectionId}",
                    null
                )
            }
        }
    }

    /**
     * Both name and id must be non-null before the sheet opens.
     */
    override fun onIconClickListener(sectionTitle: SectionTitle) {
        masterList.activity?.let { activity ->
            sectionTitle.name?.let { titleName ->
                sectionTitle.id?.let { titleId ->
                    BottomSheet.showTitleBottomSheet(
                        activity,
                        titleId,
                        titleName,
                        "$locationPrefix${viewModel.sectionId}",
                        TitleBottomSheetOption.TitleContext()
                    )
                }
            }
        }
    }

}
