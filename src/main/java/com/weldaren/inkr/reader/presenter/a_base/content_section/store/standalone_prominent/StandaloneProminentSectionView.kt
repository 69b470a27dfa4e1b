/*
 * Builds the list models for a standalone prominent section on a master list. While nothing is
 * loaded it shows a skeleton; once view data arrives it shows either a title card or a configured
 * item card, followed by a bottom spacer. Both builder methods override BasicSectionView and read
 * the shared masterList and viewModel. The view model's id is folded into each card's model id.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.standalone_prominent

import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EighteenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.StatusAndToolbarSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent.StandaloneProminentNoAccountItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent.StandaloneProminentTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.store.StoreProminentSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.home.HomeFragment
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

class StandaloneProminentSectionView(
    viewModel: StandaloneProminentSectionEmbedViewModel,
    masterList: MasterList,
    private val location: String? = null,
) : BasicSectionView<StandaloneProminentViewData, Unit, StandaloneProminentSectionEmbedViewModel>(
    viewModel,
    masterList,
) {
    /**
     * Six dp in pixels, computed once on first use. If the master list has no activity at that
     * moment, lazy caches 0 for the life of this view.
     */
    private val dp06 by lazy {
        val activity = masterList.activity ?: return@lazy 0
        MiscUtils.dpToPx(activity, 6f).toInt()
    }

    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel> {
        val list = ArrayList<MasterListModel>()
        // The skeleton is always one model with a fixed id. The status bar update below runs only
        // when masterList is a HomeFragment.
        list.add(
            StoreProminentSkeletonEpoxyModel_()
                .id("PROMINENT_SKELETON")
        )
        //set statusbar color
        (masterList as? HomeFragment)?.updateStatusColor(textColor = -1,
            backgroundColor = -1)
        return list
    }

    override fun createItemModels(data: StandaloneProminentViewData?): List<MasterListModel>? {
        // Without an activity this returns null rather than an empty list. The captured activity
        // is later used by the title card's click handler.
        val activity = masterList.activity ?: return null
        // Null data still yields two spacers (status/toolbar space, then 12dp) and skips the 18dp
        // bottom space added below.
        if (data == null) {
            val list = ArrayList<MasterListModel>()
            list.add(
                StatusAndToolbarSpaceEpoxyModel_()
                    .id("STANDALONE_PROMINENT_SPACE_NO_FEATURE_TITLE")
            )
            list.add(
                TwelveSpaceEpoxyModel_().id("STANDALONE_PROMINENT_SPACE_NO_FEATURE_TITLE_SPACING_12dp")
            )
            return list
        }
        val list = ArrayList<MasterListModel>()
        // The when is exhaustive over the sealed class, so a new subclass needs its own branch
        // here.
        when(data) {
            is StandaloneProminentViewData.Title -> {
                // Null mainBadges become an empty list. A tap opens title info with the title id
                // and the source string "home_prominent_banner".
                list.add(
                    StandaloneProminentTitleEpoxyModel_()
                        .id("STANDALONE_PROMINENT_CARD_PAGER_${viewModel.id}")
                        .titleId(data.id)
                        .name(data.name)
                        .richGraphicLogotypeBanner(data.richGraphicLogotypeBanner)
                        .storeContextArea(
                            StoreContextArea(
                                badges = data.mainBadges ?: listOf(),
                                displayConfig = StoreContextAreaDisplayConfig(
                                    style = StoreContextAreaDisplayConfig.Style.Rounded,
                                    verticalSpace = dp06
                                )
                            )
                        )
                        .subBadges(data.subBadges)
                        .onItemClick { activity.startTitleInfoActivity(data.id, "home_prominent_banner") }
                        .location(location)
                )
            }
            is StandaloneProminentViewData.ProminentConfigItem -> {
                // Image URLs, colour strings and the CTA text and link are passed through as
                // given, nulls included.
                list.add(
                    StandaloneProminentNoAccountItemEpoxyModel_()
                        .id("STANDALONE_USER_LOGIN_PROMINENT_CARD_PAGER_${viewModel.id}")
                        .bgImageUrl(data.backgroundImage)
                        .fgImageUrl(data.foregroundImage)
                        .bgImageTextColor(data.backgroundImageTextColor)
                        .bgImageAverageColor(data.backgroundImageAvgColor)
                        .cta(data.appCTA)
                        .ctaLink(data.appLink)
                        .location(location)
                )
            }
        }



        // Both data branches end with this fixed-id 18dp spacer.
        list.add(
            EighteenSpaceEpoxyModel_()
                .id("STANDALONE_PROMINENT_SECTION_BOTTOM_SPACE")
        )
        return list
    }
}
