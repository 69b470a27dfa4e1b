/*
 * Turns a TitleBrowserInfo3 into one Epoxy row for the master list, or shows a fixed skeleton row
 * while loading. Item building first gathers up to three text badges: an audience or genre label,
 * a chapter count and release info. It then passes them to the generated model together with the
 * title id, monetization, context badges, character and logotype images and colour. A 6dp vertical
 * spacing, read lazily from the activity, sets the gap in the context badge area. No models are
 * produced without data or an attached activity.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header

import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.title.ScheduleDisplayType
import com.weldaren.inkr.reader.domain.entities.title.ScheduleType
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.title_browser.TitleBrowserSectionData
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy.TitleBrowserInfo3EpoxyModel_
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy.TitleBrowserInfo3SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.toDisplay

class TitleBrowserInfo3SectionView(
    viewModel: TitleBrowserInfo3SectionEmbedViewModel,
    masterList: MasterList
) : BasicSectionView<TitleBrowserSectionData.TitleBrowserInfo3, Unit, TitleBrowserInfo3SectionEmbedViewModel>(
    viewModel,
    masterList
) {

    /**
     * Computed once, on first use. If the list has no activity at that moment it falls back to 0
     * px, and that 0 stays cached.
     */
    private val dp06 by lazy {
        masterList.activity?.let { MiscUtils.dpToPx(it, 6f).toInt() } ?: 0
    }

    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> {
        return listOf(
            TitleBrowserInfo3SkeletonEpoxyModel_().id("TITLE_BROWSER_INFO_SECTION_SKELETON")
        )
    }

    override fun createItemModels(data: TitleBrowserSectionData.TitleBrowserInfo3?): List<MasterListModel>? {
        data ?: return null

        val models = mutableListOf<MasterListModel>()

        // Like null data, this returns null and so gives no item models, because the badge text
        // needs a Context.
        val context = masterList.activity ?: return null

        val infoBadges = mutableListOf<String>()
        data.detailTitle.also { detailTitle ->
            // first badge: audience, falling back to the key genre name
            run {
                // The audience loop keeps the first display text that is not blank, but it still
                // stores a blank one while it is looking.
                var content: String? = null
                detailTitle.audienceList?.forEach { audience ->
                    if (content.isNullOrBlank()) {
                        content = InfoArea.Audiences(audience).toDisplay(context = context)
                    }
                }
                // The genre fallback runs only when content is null. If the audiences produced
                // only blank text, that blank string is added as the badge.
                if (content == null) {
                    data.keyGenre.forEach { genre ->
                        if (content.isNullOrBlank()) {
                            content = genre.name
                        }
                    }
                }
                if (content != null) {
                    infoBadges.add(content)
                }
            }
            // The chapter and release badges are each added only when their display text is not
            // null, so the list can hold zero to three entries.
            InfoArea.Chapters(detailTitle.totalPublishedChapters).toDisplay(context)?.also { content ->
                infoBadges.add(content)
            }
            InfoArea.ReleaseInfo(
                releaseStatus = detailTitle.releaseStatus,
                scheduleType = detailTitle.scheduleType?.let { ScheduleType.fromValue(it) },
                scheduleDisplayType = detailTitle.scheduleDisplay?.type?.let { ScheduleDisplayType.fromValue(it) },
                scheduleAutoConfig = detailTitle.scheduleAutoConfig
            ).toDisplay(context)?.also { content ->
                infoBadges.add(content)
            }
        }

        // The view-model id in the item id keeps several info sections in one list distinct.
        val info3Model = TitleBrowserInfo3EpoxyModel_()
            .id("TITLE_BROWSER_INFO_SECTION_${viewModel.id}")
            .titleId(data.detailTitle.oid)
            .monetization(data.detailTitle.monetizationType)
            .infoBadge(infoBadges)
            .storeContextArea(
                StoreContextArea(
                    badges = data.contextBadges ?: emptyList(),
                    displayConfig = StoreContextAreaDisplayConfig(
                        style = StoreContextAreaDisplayConfig.Style.Rounded,
                        backgroundColor = data.color,
                        verticalSpace = dp06
                    )
                )
            )
            .characterURL(data.characterURL)
            .logotypeURL(data.logotypeURL)
            .color(data.color)

        models.add(info3Model)

        return models
    }

}
