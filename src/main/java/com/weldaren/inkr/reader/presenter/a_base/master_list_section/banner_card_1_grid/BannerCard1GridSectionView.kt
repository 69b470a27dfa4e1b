/*
 * Lays out a section of browse-by banner cards as a grid of two or three columns.
 * createSkeletonModel and createItemModels each build a flat list of models: a title row, a
 * spacer, the cards and a closing spacer, and every row except the cards spans the full width. The
 * SpanInfo from createSpanInfo supplies the column count and a decoration that spaces the cards,
 * both read from lazily computed values tied to the hosting activity. Subclasses decide what a
 * card tap does through onItemClickListener.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.banner_card_1_grid

import android.content.res.Configuration
import android.graphics.Rect
import android.view.View

import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.decoration.MasterGridItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.browse_by.BrowseByCard
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.SectionContentDataWrapper
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BannerCard1EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BannerCard1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.sectionTitleComponent
import com.weldaren.inkr.reader.utils.getStringBaseOnLocale

abstract class BannerCard1GridSectionView(
    viewModel: ContentSectionViewModel,
    masterList: MasterList
) : BasicSectionView<SectionContentDataWrapper, Unit, ContentSectionViewModel>(viewModel, masterList) {

    override fun createSpanInfo(): SpanInfo {
        return object : SpanInfo() {
            override fun getSpanCount(): Int {
                return spanCount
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
                        // Only banner card items are given offsets here; other layouts are left
                        // untouched.
                        when (itemLayoutId) {
                            R.layout.layout_item_banner_card_1 -> {
                                outRect.bottom = itemSpacing
                                // Outer edges get the full spacing and inner edges get half, so
                                // two neighbouring cards together leave one full gap. With 16px
                                // spacing in two columns, the left card gets 16 left and 8 right,
                                // and the right card gets 8 left and 16 right, which leaves 16
                                // between them. A card spanning every column matches the first
                                // branch.
                                when {
                                    startColumn == 0 -> {
                                        outRect.left = itemSpacing
                                        outRect.right = itemSpacing / 2
                                    }
                                    endColumn == spanCount - 1 -> {
                                        outRect.left = itemSpacing / 2
                                        outRect.right = itemSpacing
                                    }
                                    else -> {
                                        outRect.right = itemSpacing / 2
                                        outRect.left = itemSpacing / 2
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    abstract fun onItemClickListener(browseByCard: BrowseByCard)

    /**
     * 16dp converted to pixels for the current display; it is 0 when the list has no activity,
     * which removes all card spacing.
     */
    private val itemSpacing: Int by lazy {
        masterList.activity?.let {
            MiscUtils.dpToPx(it, 16f).toInt()
        } ?: 0
    }

    /**
     * Two columns in portrait and three otherwise, decided once on first use; it is 0 when no
     * activity is attached.
     */
    private val spanCount: Int by lazy {
        masterList.activity?.let {
            if (it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                2
            else
                3
        } ?: 0
    }

    /**
     * Appended to every model id so that several of these sections in one list do not produce
     * colliding ids.
     */
    private val sectionViewId: String by lazy { viewModel.id }

    override fun createSkeletonModel(skeletonData: Unit?): MutableList<out MasterListModel>? {
        // A null skeleton argument means no placeholder is shown.
        if (skeletonData == null) return null
        val list = mutableListOf<MasterListModel>()

        list.add(
            SectionTitleSkeletonEpoxyModel_().id("BANNER_CARD_1_SKELETON_SECTION_TITLE_${sectionViewId}").fullSpanSize(true)
        )

        list.add(
            TwelveSpaceEpoxyModel_().id("BANNER_CARD_1_SKELETON_12_DP_SPACE_${sectionViewId}").fullSpanSize(true)
        )

        // Four placeholder cards, matching the most cards createItemModels will show; each takes
        // one column.
        for (i in 0 until 4) {
            list.add(
                BannerCard1SkeletonEpoxyModel_().id("BANNER_CARD_1_GRID_SKELETON_${sectionViewId}_${i}")
            )
        }

        list.add(
            ThirtyTwoSpaceEpoxyModel_().id("BANNER_CARD_1_32_DP_SPACE_SKELETON_${sectionViewId}").fullSpanSize(true)
        )
        return list
    }

    override fun createItemModels(data: SectionContentDataWrapper?): MutableList<out MasterListModel>? {
        if (data == null) return null
        val browseByCards = data.browseByCards
        // Without cards the section renders nothing, not even its title.
        if (browseByCards.isNullOrEmpty()) return null
        val list = mutableListOf<MasterListModel>()

        // The title is added only when a heading exists, the item has a type, and
        // sectionTitleComponent returns a model.
        if (viewModel.sectionHeading
                .isNotEmpty()
        ) {
            viewModel.item
                .type?.let {
                    it.sectionTitleComponent(
                        id = "BANNER_CARD_1_GRID_SECTION_TITLE_${sectionViewId}",
                        subheading = viewModel.sectionSubheading,
                        heading = viewModel.sectionHeading,
                        fullSpanSize = true
                    )?.let { sectionTitle -> list.add(sectionTitle) }
                }
        }

        list.add(
            TenSpaceEpoxyModel_().id("BANNER_CARD_1_10_DP_SPACE_${sectionViewId}").fullSpanSize(true)
        )

        // At most four cards are shown
        browseByCards?.forEachIndexed { index, item ->
            if (index > 3) {
                // Acts like continue: the loop still visits the remaining cards but adds nothing
                // for indices above 3, so indices 0 to 3 become the four cards.
                return@forEachIndexed
            }
            // The id combines the section id, card key and index, so even cards that share a key
            // get distinct ids; the click lambda passes this card to the subclass.
            list.add(
                BannerCard1EpoxyModel_()
                    .id("BANNER_CARD_1_ITEM_${sectionViewId}_${item.key}_${index}")
                    .title(item.name?.getStringBaseOnLocale())
                    .titleThumbnail(item.displayConfig)
                    .hexBackgroundColor(item.displayConfig?.color)
                    .onItemClicked { onItemClickListener(item) }
            )
        }

        list.add(
            ThirtyTwoSpaceEpoxyModel_().id("BANNER_CARD_1_32_DP_SPACE_${sectionViewId}").fullSpanSize(true)
        )

        return list
    }
}
