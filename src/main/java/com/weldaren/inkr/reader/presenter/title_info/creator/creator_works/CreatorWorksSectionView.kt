/*
 * Builds the list models for a creator's works section inside a MasterList, with CreatorWorkData
 * as content and an Int as skeleton data. While loading, createSkeletonModel emits spacers, a
 * header placeholder and the requested number of row placeholders. Once data arrives,
 * createItemModels emits a spacer, a localized header, one row per title and a closing spacer.
 * Each row combines release status, chapter count, up to three genre names and badges looked up by
 * title oid. Clicks open title info or a bottom sheet, both tagged with a source string built from
 * the view model's creatorId.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator.creator_works

import android.text.TextUtils

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.SixteenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.title_info.creator.creator_works.epoxy.TitleItemListEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.creator.creator_works.epoxy.TitleItemListSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.epoxy.TitleInfoTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.model.IKBasicTitle
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import com.weldaren.inkr.reader.utils.OnSingleClickListener
import com.briravia.ui_kit.R as UiKitR

class CreatorWorksSectionView(
    viewModel: CreatorWorksSectionEmbedViewModel,
    masterList: MasterList
) : BasicSectionView<CreatorWorkData, Int, CreatorWorksSectionEmbedViewModel>(
    viewModel = viewModel,
    masterList = masterList
) {
    override fun createSkeletonModel(skeletonData: Int?): List<MasterListModel>? {
        // A null skeleton count yields no skeleton at all, while a count of 0 still yields the
        // spacers and the header placeholder.
        val count = skeletonData ?: return null

        val models = mutableListOf<MasterListModel>()
        // Skeleton ids end with viewModel.id, so they stay distinct if more than one section of
        // this kind shares the list.
        models.add(
            SixteenSpaceEpoxyModel_()
                .id("ITEM_CREATOR_WORK_TITLES_SKELETON_08_DP1_SPACE_${viewModel.id}")
                .backgroundColor(UiKitR.color.color_background)
        )
        models.add(
            SectionTitleSkeletonEpoxyModel_()
                .id("ITEM_CREATOR_WORK_TITLES_SKELETON_${viewModel.id}")
        )
        // Each placeholder id carries its index, so a count of 3 gives ids with _0_, _1_ and _2_.
        repeat(count) {
            models.add(TitleItemListSkeletonEpoxyModel_().id("ITEM_CREATOR_WORK_TITLES_SKELETON_${it}_${viewModel.id}"))
        }
        models.add(
            EightSpaceEpoxyModel_()
                .id("ITEM_CREATOR_WORK_TITLES_SKELETON_08_DP2_SPACE_${viewModel.id}")
                .backgroundColor(UiKitR.color.color_background)
        )
        return models
    }

    override fun createItemModels(data: CreatorWorkData?): List<MasterListModel>? {
        // Null data, null titles or an empty list all return null, so no header is shown without
        // rows.
        data ?: return null

        val titles = data.titles
        val mapContextBadge = data.mapContextBadge
        val titleAccessEnable = data.titleAccessEnable
        val subscriber = data.isSubscriber

        titles ?: return null
        if (titles.isEmpty()) return null

        // The activity supplies strings and resources and launches the click targets, so nothing
        // is built without one.
        val activity = masterList.activity ?: return null

        val models = mutableListOf<MasterListModel>()

        models.add(
            EightSpaceEpoxyModel_()
                .id("ITEM_CREATOR_WORK_TITLES_08_DP1_SPACE")
                .backgroundColor(UiKitR.color.color_background)
        )
        models.add(
            TitleInfoTitleEpoxyModel_()
                .id("ITEM_CREATOR_WORK_HEADER")
                .title(activity.getString(R.string.works))
                .backgroundColor(UiKitR.color.color_background)
        )

        // COMPLETED maps to the completed label, and every other status maps to the ongoing label.
        titles.forEachIndexed { index, basicTitle ->
            val status = activity.getString(if (basicTitle.releaseStatus == TitleStatus.COMPLETED) R.string.common_completed else R.string.title_info_status_on_going)
            // With zero published chapters the status is dropped in favour of coming soon;
            // otherwise the plural form is picked by the count, and the string is formatted with
            // the status and the count, for example 12 with the ongoing label.
            val subTitle =
                if (basicTitle.totalPublishedChapter == 0)
                    activity.resources.getString(R.string.coming_soon)
                else
                    activity.resources.getQuantityString(
                        R.plurals.number_of_status_chapter_count,
                        basicTitle.totalPublishedChapter,
                        status,
                        basicTitle.totalPublishedChapter
                    )

            // Only the first three genre names are joined with ", ", and a title with no genres
            // gets an empty string.
            val subText = TextUtils.join(", ", basicTitle.keyGenres.take(3).map { keyGenres -> keyGenres.name })

            // A title missing from the map gets an empty badge list and a count of 0.
            val contextBadges = mapContextBadge[basicTitle.oid] ?: Pair(listOf<ContextBadge>(), 0)
            val contextBadgeList = contextBadges.first
            val guestBadgeCount = contextBadges.second
            // The badges are shown in the Dot style.
            val contextArea = StoreContextArea(
                contextBadgeList, StoreContextAreaDisplayConfig(StoreContextAreaDisplayConfig.Style.Dot)
            )

            // Row ids follow list position, not oid. The monetization badge cast requires every
            // title here to also be a StoreTitleAccess, or it throws ClassCastException. The badge
            // count from the map is passed as ieSaving, together with the subscriber flag.
            models.add(
                TitleItemListEpoxyModel_()
                    .id("ITEM_CREATOR_WORK_TITLES_$index")
                    .thumbnail(basicTitle.thumbnailImage?.url)
                    .defaultThumbnailColor(basicTitle.thumbnailImage?.textBgColor)
                    .title(basicTitle.name)
                    .subTitle(subTitle)
                    .subText(subText)
                    .monetizationBadge((basicTitle as StoreTitleAccess).getIcon(ieSaving = guestBadgeCount, isSubscriber = subscriber))
                    .showTittleAccess(titleAccessEnable)
                    .contextArea(contextArea)
                    .onItemClickListener(OnSingleClickListener {
                        // Opens title info for this oid, with a creator_details_ source tag that
                        // includes the creatorId.
                        activity.startTitleInfoActivity(
                            basicTitle.oid, "creator_details_${viewModel.creatorId}"
                        )
                    })
                    .onMoreButtonClickListener(OnSingleClickListener {
                        // The more button opens the title bottom sheet with the TitleContext
                        // option and the same source tag.
                        BottomSheet.showTitleBottomSheet(
                            activity,
                            basicTitle.oid,
                            basicTitle.name, "creator_details_${viewModel.creatorId}",
                            option = TitleBottomSheetOption.TitleContext()
                        )
                    })
            )
        }
        // The closing spacer mirrors the opening one, so the rows are framed by
        // background-coloured space.
        models.add(
            EightSpaceEpoxyModel_()
                .id("ITEM_CREATOR_WORK_TITLES_08_DP2_SPACE")
                .backgroundColor(UiKitR.color.color_background)
        )

        return models
    }
}
