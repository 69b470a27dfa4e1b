/*
 * Builds the list models for a grid section of comic search results shown inside a MasterList.
 * While results load, createSkeletonModel emits a header, a requested number of placeholder tiles
 * and a spacer. When results arrive, createItemModels emits either a prompt to re-enter the
 * keyword (for search terms under three characters) or one tile per title, then wraps them in the
 * same header and spacer. epoxyModelForItem turns each title into a tile with badges, thumbnail
 * and click handlers, and createSpanInfo supplies the column count and per-layout spacing, based
 * on a lazily computed 12dp pixel value.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.on_comics

import android.app.Activity
import android.graphics.Rect
import android.view.View
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.decoration.MasterGridItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.fullSpanSize
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStripEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.search_module.OnSearchItemClickListener
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionView
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.main.catalog.search.CatalogSearchActivity
import com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy.SearchLessThan3CharEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy.SearchSectionHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

class ServerSearchOnComicSectionView (viewModel: ServerSearchOnComicEmbedViewModel<*,*>, masterList: MasterList,
private val onReEnterClick : OnReEnterClick): GridSearchResultSectionView<TitleWithSavingInfo<BasicTitle>, Int, ServerSearchOnComicEmbedViewModel<*,*>>(viewModel, masterList) {


    /**
     * skeletonData is the number of placeholder tiles, and a null count or a missing activity
     * yields null. For example, 4 gives a header, four skeleton tiles and a spacer, seven models
     * in all.
     */
    override fun createSkeletonModel(skeletonData: Int?): List<MasterListModel>? {

        skeletonData ?: return null
        val activity = masterList.activity ?: return null

        val models = ArrayList<MasterListModel>()

        //create section header
        val epoxyHeader: SearchSectionHeaderEpoxyModel_ = SearchSectionHeaderEpoxyModel_()
            .id("ON_INKR_COMIC_HEADER_SKELETON")
            .title(activity.getString(R.string.search_section_on_inkr_comics))
            .showSeeAllButton(false)
        models.add(
            epoxyHeader.fullSpanSize(true)
        )

        //create item
        for (i in 0 until skeletonData) {
            // Appending the loop index keeps each skeleton id distinct, since every model in one
            // list needs its own id.
            models.add(
                TitleGridStyle1SkeletonEpoxyModel_()
                .id("TITLE_GRID_SKELETON_ITEM_ON_INKR_COMICS_$i")
            )
        }

        //create space
        val epoxy12DpSpace = TwelveSpaceEpoxyModel_()
            .id("TITLE_GRID_SKELETON_12_DP_SPACE_ON_INKR_COMICS")
        models.add(epoxy12DpSpace.fullSpanSize(true))

        return models
    }

    override fun createItemModels(data: List<TitleWithSavingInfo<BasicTitle>>?): List<MasterListModel>? {

        // onSearchResultReceive runs before data is checked, so the activity is notified even when
        // data is null.
        val activity = masterList.activity ?: return null
        (activity as? CatalogSearchActivity)?.onSearchResultReceive()

        data ?: return null

        val models = ArrayList<MasterListModel>()

        val searchTerm = viewModel.getCurrentSearchString()
        // A null term counts as length 0 and shows the prompt. For "ab", length 2 is under 3, so
        // the prompt replaces every title, even when data is not empty.
        if ((searchTerm?.length ?: 0) < 3) {
            val epoxySearchTerm = SearchLessThan3CharEpoxyModel_()
                .id("SEARCH_LESS_THAN_3_CHARACTER")
                .searchTerm(searchTerm)
                .onReEnterKeywordClick {
                    onReEnterClick.focusOnSearchBar()
                }
            models.add(epoxySearchTerm.fullSpanSize(true))
        } else {
            // With a term of three or more characters and empty data, nothing is added here, so
            // the check below skips the header and spacer and an empty list is returned.
            data.forEach { title ->
                models.add(
                    epoxyModelForItem(activity, title)
                )
            }
        }

        //If the list empty -> do not add header section and the following 12dp space
        if (models.isNotEmpty()) {
            val epoxyHeader: SearchSectionHeaderEpoxyModel_ = SearchSectionHeaderEpoxyModel_()
                .id("ON_COMICS_HEADER")
                .title(activity.getString(R.string.search_section_on_inkr_comics))
                .showSeeAllButton(false)

            // Inserting at index 0 places the header ahead of the prompt or the tiles that were
            // already added.
            models.add(
                0, epoxyHeader.fullSpanSize(true)
            )

            val epoxy12DpSpace = TwelveSpaceEpoxyModel_()
                .id("SPACE_12DP")
            models.add(epoxy12DpSpace.fullSpanSize(true))
        }

        return models
    }

    override fun epoxyModelForItem(context: Activity, item: TitleWithSavingInfo<BasicTitle>): MasterListModel {
        // Collects at most two labels: audience or genre first, then the chapter count.
        val infoBadge: ArrayList<String> = ArrayList()

        // audience / genre
        val audience = item.title.audienceList?.firstOrNull() ?: ""
        // Only the first audience is used, with an empty string when there is none. If its display
        // text is null or empty, the first key genre name is used instead, if one exists.
        val audienceDes = InfoArea.Audiences(audience).toDisplay(context) ?: ""
        if (audienceDes.isNotEmpty()) {
            infoBadge.add(audienceDes)
        } else {
            item.title.keyGenres.firstOrNull()?.let { firstGenre ->
                infoBadge.add(firstGenre.name)
            }
        }

        // number chapter
        val chapterDes = InfoArea.Chapters(item.title.numOfChapters).toDisplay(context)
        // The chapter label is added only when toDisplay produces one.
        if (chapterDes != null) {
            infoBadge.add(chapterDes)
        }

        // Each tile uses the title id as its model id. The thumbnail prefers the image's text
        // background colour and falls back to its plain background colour.
        return TitleGridStripEpoxyModel_()
            .id(item.title.id)
            .showTittleAccess(viewModel.isTitleAccessEnable)
            .titleName(item.title.name)
            .monetizationBadge(
                item.title.getIcon(
                    ieSaving = item.saveIE,
                    isSubscriber = item.isSubscriber
                )
            )
            .infoBadge(infoBadge)
            .thumbnail(
                item.title.thumbnailImage?.let { image ->
                    LoadableImage(
                        image.url,
                        image.textBgColor ?: image.bgColor
                    )
                }
            )
            .onItemClicked {
                (context as? OnSearchItemClickListener)?.onItemClick()
                (viewModel as ServerSearchOnComicEmbedViewModelImpl).addTitleIdToRecentSearch(item.title.id)
                // On a tap, the listener is notified, the title is recorded as a recent search,
                // and then title info opens with the source "search". The recording step casts the
                // view model to ServerSearchOnComicEmbedViewModelImpl, and that cast throws if
                // another implementation is passed in.
                context.startTitleInfoActivity(item.title.id, "search")
            }.onIconButtonClicked {
                // The tile's icon button opens the title bottom sheet with the same "search"
                // location and a title-context option.
                BottomSheet.showTitleBottomSheet(
                    context,
                    titleId = item.title.id ,
                    titleName = item.title.name,
                    location = "search",
                    option = TitleBottomSheetOption.TitleContext())
            }
    }

    override fun createSpanInfo(): BasicSectionView.SpanInfo {
        return object : BasicSectionView.SpanInfo() {
            /**
             * The column count comes from the base section's spanCount, so skeletons and real
             * tiles lay out in the same grid.
             */
            override fun getSpanCount(): Int = this@ServerSearchOnComicSectionView.spanCount

            override fun getItemDecoration(): MasterGridItemDecoration? {
                return object : MasterGridItemDecoration() {
                    override fun getItemOffsets(itemLayoutId: Int,
                        outRect: Rect,
                        view: View,
                        index: Int,
                        numOfColumn: Int,
                        itemSpanSize: Int,
                        startColumn: Int,
                        endColumn: Int,
                        row: Int
                    ) {
                        // Title tiles and their skeletons get no side inset and a 12dp top gap.
                        // The searching-section layout gets a negative 12dp inset on both sides,
                        // which pulls it outward past the grid's edges. Any other layout keeps the
                        // offsets it receives.
                        when (itemLayoutId) {
                            R.layout.layout_item_grid_title_style_1, R.layout.layout_item_grid_title_style_1_skeleton -> {
                                outRect.right = 0
                                outRect.left = 0
                                outRect.top = spacing12dp
                            }
                            R.layout.layout_item_searching_section -> {
                                outRect.right = -spacing12dp
                                outRect.left = -spacing12dp
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Declared as a fun interface so a lambda can be passed in. It is invoked when the
     * under-three-characters prompt's re-enter action is tapped.
     */
    fun interface OnReEnterClick {
        fun focusOnSearchBar()
    }

    /**
     * Computed once, on first use by the item decoration. If the activity is missing at that
     * moment, 0 is cached and every later layout uses no spacing.
     */
    private val spacing12dp: Int by lazy {
        masterList.activity?.let {
            return@lazy MiscUtils.dpToPx(it, 12f).toInt()
        }
        0
    }



}
