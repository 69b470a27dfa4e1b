/*
 * Adds click handling and subtexts for similar titles to the shared two-strip title card section.
 * A card tap opens either the title browser or the title info screen, and an icon tap opens the
 * title bottom sheet. All three use locationPrefix + "similar_titles" as the location, for example
 * "section_similar_titles" with the default prefix. Each handler returns without doing anything if
 * masterList has no activity or the title has no id. The two subtext slots show the formatted like
 * count and page-read count, each with its own icon.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget.card_2_strip

import android.content.Context
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.SectionViewContextualInfo
import com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_card_2_strip.TitleCard2StripSectionView
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.utils.startTitleBrowserActivity
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import com.weldaren.inkr.reader.utils.toStringNumber

/**
 * isOpenFromNotification is used only when launching the title browser; sectionViewContextualInfo
 * overrides the base value and defaults to null.
 */
class ViewerSimilarSectionView(
    viewModel: ContentSectionViewModel,
    masterList: MasterList,
    private val locationPrefix: String = "section_",
    private val isOpenFromNotification: Boolean,
    override val sectionViewContextualInfo: SectionViewContextualInfo? = null
) : TitleCard2StripSectionView(viewModel, masterList) {

    override fun onItemClickListener(sectionTitle: SectionTitle, isNavigateToTitleBrowser: Boolean) {
        val activity = masterList.activity ?: return
        val titleId = sectionTitle.id ?: return
        // The browser launch also gets the section heading and titleIds from the base class, which
        // the info screen launch does not receive.
        if (isNavigateToTitleBrowser) {
            activity.startTitleBrowserActivity(
                titleId,
                viewModel.sectionHeading,
                titleIds,
                locationPrefix + "similar_titles",
                false,
                isOpenFromNotification,
                true
            )
        } else {
            activity.startTitleInfoActivity(
                titleId,
                locationPrefix + "similar_titles",
            )
        }
    }

    /**
     * Opens the bottom sheet with the TitleContext option, for the same title id and location as
     * the card tap.
     */
    override fun onIconClickListener(sectionTitle: SectionTitle) {
        val activity = masterList.activity ?: return
        val titleName = sectionTitle.name
        val id = sectionTitle.id ?: return
        BottomSheet.showTitleBottomSheet(
            activity = activity,
            titleId = id,
            titleName = titleName,
            location = locationPrefix + "similar_titles",
            option = TitleBottomSheetOption.TitleContext()
        )
    }

    override fun getSubtext1(context: Context, sectionTitle: SectionTitle): Pair<String, Int>  {
        // A null like count gives an empty text and icon id 0, which is Android's null resource
        // id, so no icon can be resolved.
        val likes = sectionTitle.liked ?: return Pair("", 0)
        val s = likes.toStringNumber()
        val icon = R.drawable.vector_ic_like_small
        return Pair(s, icon)
    }

    override fun getSubtext2(context: Context, sectionTitle: SectionTitle): Pair<String, Int> {
        // Follows the same rule as the like count: a null page-read count gives empty text and
        // icon 0.
        val readCount = sectionTitle.pageReadCount ?: return Pair("", 0)
        val s = readCount.toStringNumber()
        val icon = R.drawable.vector_ic_read_now_16x16
        return Pair(s, icon)
    }
}
