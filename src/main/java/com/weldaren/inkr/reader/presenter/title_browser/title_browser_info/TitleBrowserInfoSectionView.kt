/*
 * Builds the list models for a title browser's info section: a skeleton row and spacer while
 * loading, then an info row and the same spacer once data arrives. createItemModels turns the
 * title's details into up to three text badges, picks a monetization icon from the title and the
 * view model's subscriber flag, and hands these to TitleBrowserInfoEpoxyModel_ with the thumbnail
 * and context badges. The activity from masterList is needed both for pixel spacing and for
 * turning badge entries into text, so no item models are built without it.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_info

import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.title.ScheduleDisplayType
import com.weldaren.inkr.reader.domain.entities.title.ScheduleType
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.FourSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_browser.TitleBrowserSectionData
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_info.epoxy.TitleBrowserInfoEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_info.epoxy.TitleBrowserInfoSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.getIcon

class TitleBrowserInfoSectionView(
    viewModel: TitleBrowserInfoSectionEmbedViewModel,
    masterList: MasterList
) : BasicSectionView<TitleBrowserSectionData.TitleBrowserInfo, Unit, TitleBrowserInfoSectionEmbedViewModel>(viewModel, masterList) {
    
    /**
     * Six dp as whole pixels, used as the horizontal gap between context badges; computed once on
     * first use, and if the list has no activity then, the cached value stays 0.
     */
    private val dp06 by lazy { 
        masterList.activity?.let { MiscUtils.dpToPx(it, 6f).toInt() } ?: 0
    }
    /**
     * Loading state: a skeleton row with a fixed id, followed by a spacer.
     */
    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> {
        return listOf(
            TitleBrowserInfoSkeletonEpoxyModel_()
                .id("TITLE_BROWSER_INFO_SECTION_SKELETON"),
            FourSpaceEpoxyModel_().id("TITLE_BROWSER_INFO_04_DP_SPACE_${viewModel.id}")
        )
    }

    override fun createItemModels(data: TitleBrowserSectionData.TitleBrowserInfo?): List<MasterListModel>? {
        // Returns null when data or the activity is missing, so nothing is built for the section;
        // otherwise one info row plus a spacer.
        data ?: return null
        val models = arrayListOf<MasterListModel>()
        val activity = masterList.activity ?: return null
        
        // Badge order is audience or genre, then chapters, then release info; each is added only
        // when its toDisplay call returns non-null, so the list holds zero to three strings.
        val listBadges = arrayListOf<String>()
        val detailTitle = data.detailTitle
        val firstAudience = detailTitle.audienceList?.firstOrNull()
        // The first listed audience takes the first slot when it is non-empty; only then does the
        // first key genre's name stand in, and nothing is added if that genre or its name is null.
        if (!firstAudience.isNullOrEmpty()) {
            InfoArea.Audiences(titleFirstAudience = firstAudience).toDisplay(activity)?.let(listBadges::add)
        } else {
            // add 1 genre if needed
            data.keyGenre.firstOrNull()?.also {
                it.name?.let(listBadges::add)
            }
        }
        InfoArea.Chapters(totalPublishedChapters = detailTitle.totalPublishedChapters).toDisplay(activity)?.let(listBadges::add)
        // Raw schedule values go through their fromValue companions; a null raw value stays null.
        InfoArea.ReleaseInfo(
            releaseStatus = detailTitle.releaseStatus,
            scheduleType = detailTitle.scheduleType?.let(ScheduleType.Companion::fromValue),
            scheduleDisplayType = detailTitle.scheduleDisplay?.type?.let(ScheduleDisplayType.Companion::fromValue),
            scheduleAutoConfig = detailTitle.scheduleAutoConfig
        ).toDisplay(activity)?.let(listBadges::add)

        val badge = detailTitle.getIcon(ieSaving = data.ieSaving, isSubscriber = viewModel.isSubscriber)
        // The access icon is shown when title access is enabled, or when ieSaving is exactly 100
        // even if that flag is false or null; contextBadges of null becomes an empty badge list.
        models += TitleBrowserInfoEpoxyModel_()
            .id("TITLE_BROWSER_INFO_SECTION_${viewModel.id}")
            .monetizationBadge(badge)
            .showTittleAccess((data.isTitleAccessEnable ?: false) || data.ieSaving == 100)
            .thumbnail(data.titleThumbnail)
            .titleId(detailTitle.oid)
            .infoBadge(listBadges)
            .storeContextArea(StoreContextArea(
                badges = data.contextBadges ?: emptyList(),
                displayConfig = StoreContextAreaDisplayConfig(style = StoreContextAreaDisplayConfig.Style.Rounded, horizontalSpace = dp06)
            ))
       
        // This spacer uses the same id as the one in the skeleton list.
        models += FourSpaceEpoxyModel_().id("TITLE_BROWSER_INFO_04_DP_SPACE_${viewModel.id}")
        return models
    }
}
