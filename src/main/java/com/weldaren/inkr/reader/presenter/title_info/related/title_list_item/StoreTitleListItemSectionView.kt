/*
 * Builds the rows for a section of store titles in a master list: a skeleton placeholder while
 * loading, then a header, one row per title up to a shown limit, an optional see-more button and
 * spacing. Subclasses decide what a row tap or a tap on the row's end icon does. The base class
 * builds each row's badge text from audience, genre, explicit flag and chapter count. The view
 * model holds shared state: dataHash and id go into model ids, and numberItemToShow grows on each
 * see-more tap, after which the master list is notified of the change.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.title_list_item

import androidx.fragment.app.FragmentActivity
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleListStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentySpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.epoxy.TitleInfoTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.related.epoxy.StoreRelatedTitleListItemEpoxyModel_
import com.weldaren.inkr.reader.presenter.title_info.related.epoxy.StoreSeeMoreButtonEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.getIcon

@Suppress("UNCHECKED_CAST")
abstract class StoreTitleListItemSectionView(
    viewModel: StoreTitleListItemSectionEmbedViewModel,
    masterList: MasterList
) : BasicSectionView<List<StoreTitleListItem>, Unit, StoreTitleListItemSectionEmbedViewModel>(
    viewModel = viewModel,
    masterList = masterList
) {

    companion object {
        /**
         * Each see-more tap raises the shown limit by this many rows, for example from 5 to 15.
         */
        private const val numberToAddMore = 10
    }

    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        // With no skeleton data there is no placeholder. Otherwise it is a title bar, a 12dp space
        // and three skeleton rows.
        if (skeletonData == null) {
            return null
        }
        return ArrayList<MasterListModel>().apply {
            //set first title for this container
            add(
                SectionTitleSkeletonEpoxyModel_().id(
                    "TITLE_ITEM_LIST_SKELETON_SECTION_TITLE_" + viewModel.dataHash + "_" + viewModel.id
                )
            )

            add(
                TwelveSpaceEpoxyModel_().id(
                    "TITLE_ITEM_LIST_SKELETON_12_DP_SPACE_" + viewModel.dataHash
                )
            )

            // The range is inclusive, so this adds three placeholder rows with ids ending in 0, 1
            // and 2.
            for (i in 0..2) {
                add(
                    TitleListStyle1SkeletonEpoxyModel_()
                        .id("TITLE_ITEM_LIST_SKELETON_" + viewModel.dataHash + "_" + i)

                )
            }

        }
    }

    override fun createItemModels(data: List<StoreTitleListItem>?): List<MasterListModel>? {
        // A null or empty list yields no models, so the section shows nothing.
        if (data.isNullOrEmpty()) {
            return null
        }
        // Strings cannot be resolved without an attached activity, so the section returns null
        // instead.
        val activity: FragmentActivity = masterList.activity ?: return null
        return ArrayList<MasterListModel>().apply {
            add(
                EightSpaceEpoxyModel_().id(
                    "TITLE_INFO_LIST_ITEM_08_DP_SPACE_" + viewModel.dataHash
                )
            )
            add(
                TitleInfoTitleEpoxyModel_()
                    .id("TITLE_LIST_ITEM_HEADER_" + viewModel.dataHash)
                    .title(viewModel.sectionTitle)
            )

            data.forEachIndexed { index, item ->
                if (index > viewModel.numberItemToShow - 1) {
                    return@forEachIndexed
                }
                // The index is part of the id, so two items with the same id still get distinct
                // model ids. The divider check compares against the full list size, so the last
                // row shown keeps its divider when the list is cut short. The item is cast to
                // StoreTitleAccess for its icon, and a null ieSaving counts as 0.
                add(
                    StoreRelatedTitleListItemEpoxyModel_()
                        .id(
                            "_STORE_COMING_SOON_ITEM__" + viewModel.dataHash + "_" + item.id + "_" + index
                        )
                        .name(item.name)
                        .thumbnail(item.thumbnail)
                        .showTittleAccess(viewModel.isTitleAccessEnable)
                        .monetizationBadge(
                            (item as StoreTitleAccess).getIcon(
                                ieSaving = item.ieSaving ?: 0,
                                isSubscriber = viewModel.isSubscriber
                            )
                        )
                        .infoArea2(getTitleInfoBadge(item))
                        .endIcon(com.briravia.ui_kit.R.drawable.vector_ic_vertical_more)
                        .onItemClickListener { _ ->
                            onItemClick(item, item.name ?: "")
                        }
                        .shouldShowBottomDivider(index != data.size - 1)
                        .onIconClickListener { _ ->
                            onMoreButtonClick(item, item.name ?: "")
                        }
                )
            }

            // The button appears only while items remain hidden. With 12 items and a limit of 5 it
            // shows; after one tap the limit is 15 and it no longer shows.
            if (data.size > viewModel.numberItemToShow) {
                add(
                    StoreSeeMoreButtonEpoxyModel_()
                        .id("SEE_ALL_SIMILAR_TITLES_" + viewModel.dataHash)
                        .message(activity.getString(R.string.common_see_more))
                        .onClickListener { _ ->
                            viewModel.numberItemToShow = viewModel.numberItemToShow + numberToAddMore
                            // The limit is raised before the notify call, so the change is already
                            // in place when the master list is notified.
                            masterList.notifyDataChanged(true)
                        }
                )
            }

            add(
                TwentySpaceEpoxyModel_().id("TITLE_LIST_ITEM_20_DP_${viewModel.dataHash}")
            )
        }
    }

    abstract fun onItemClick(item: StoreTitleListItem, title: String)

    abstract fun onMoreButtonClick(item: StoreTitleListItem, title: String)

    /**
     * Returns the badge lines joined by <br/>. The first line is the audience, or the first key
     * genre if the audience shows as empty, and it is wrapped in the explicit string when
     * isExplicit is true. The last line is always the chapter count or coming soon. Returns null
     * without an activity.
     */
    open fun getTitleInfoBadge(item: StoreTitleListItem): String? {
        val activity = masterList.activity ?: return null
        val badgeList = arrayListOf<String>()
        // A null audience is passed as an empty string.
        InfoArea.Audiences(item.audience ?: "").toDisplay(activity).let { badgeApply ->
            if (badgeApply.isNullOrEmpty().not()) {
                if (item.isExplicit == true) {
                    badgeList.add(
                        activity.getString(
                            R.string.sub_info_with_explicit,
                            badgeApply
                        )
                    )
                } else {
                    badgeList.add(badgeApply ?: "")
                }
            } else {
                // Only the first key genre is used. If there is none, or its name is empty, no
                // first line is added.
                val tmpGenreSlug = item.keyGenres?.firstOrNull()?.name
                if (!tmpGenreSlug.isNullOrEmpty()) {
                    if (item.isExplicit == true) {
                        badgeList.add(
                            activity.getString(
                                R.string.sub_info_with_explicit,
                                InfoArea.Custom(tmpGenreSlug).toDisplay(activity) ?: ""
                            )
                        )
                    } else {
                        badgeList.add(InfoArea.Custom(tmpGenreSlug).toDisplay(activity) ?: "")
                    }
                }
            }
        }

        // Zero or negative chapter counts show coming soon instead of a count.
        if (item.numOfChapters < 1) {
            badgeList.add(
                InfoArea.Custom(
                    message = activity.getString(R.string.coming_soon_capitalize_c)
                ).toDisplay(activity) ?: ""
            )
        } else {
            badgeList.add(InfoArea.Chapters(item.numOfChapters).toDisplay(activity) ?: "")
        }
        // A single entry joins with no separator. For example, an empty audience, no genres and 0
        // chapters give just the coming soon text.
        return badgeList.joinToString("<br/>")
    }

}
