/*
 * Builds the models for a master-list section that shows at most four titles in a grid, with two
 * columns in portrait and four in landscape. createSkeletonModel and createItemModels produce the
 * same layout: a heading, a spacer, the grid cells and a closing spacer. The first fills it with
 * placeholders and the second with SectionContentDataWrapper.sectionTitles. Each cell asks for its
 * width through ItemWidthCallback, while createSpanInfo supplies the matching span count and a
 * decoration that shifts cells so the gaps look even. Subclasses provide the two click handlers
 * and may override getSubtitle.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_grid

import android.content.Context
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
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.SectionContentDataWrapper
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SectionTitleSkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1SkeletonEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentyEightSpaceEpoxyModel_

abstract class TitleGridSectionView(
    viewModel: ContentSectionViewModel,
    masterList: MasterList,
) : BasicSectionView<SectionContentDataWrapper, Unit, ContentSectionViewModel>(viewModel, masterList) {

    /**
     * Read on first use and appended to every model id, so several grid sections in one list get
     * distinct ids.
     */
    private val _sectionViewId: String by lazy {
        viewModel.id
    }

    /**
     * Caps both the number of skeleton cells and the number of real titles rendered.
     */
    private val _maxItem: Int = 4

    /**
     * Like the other lazy spacing values, this is computed once; if no activity is attached at
     * first access it stays 0 for this instance.
     */
    private val _edgeSpacing: Int by lazy {
        masterList.activity?.let { act ->
            MiscUtils.dpToPx(context = act, dp = 12f).toInt()
        } ?: run {
            0
        }
    }

    /**
     * Orientation is sampled only on first access, so the 8 dp portrait or 4 dp landscape gap is
     * fixed for this instance.
     */
    private val _itemHorizontalSpacing: Int by lazy {
        masterList.activity?.let { act ->
            (if (act.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) MiscUtils.dpToPx(context = act, dp = 8f).toInt() else MiscUtils.dpToPx(context = act, dp = 4f).toInt())
        } ?: run {
            0
        }
    }

    private val _itemVerticalSpacing: Int by lazy {
        masterList.activity?.let { act ->
            MiscUtils.dpToPx(context = act, dp = 8f).toInt()
        } ?: run {
            0
        }
    }

    /**
     * Must agree with the grid math in both width callbacks and in the decoration, which all
     * divide by this value.
     */
    private val _spanCount: Int by lazy {
        masterList.activity?.let { act ->
            if (act.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                2
            } else {
                4
            }
        } ?: run {
            0
        }
    }

    override fun createSkeletonModel(skeletonData: Unit?): List<MasterListModel>? {
        // A null skeleton input means the caller wants no placeholder rows.
        skeletonData ?: return null

        val ret = arrayListOf<MasterListModel>()

        // A shimmer heading is used when either text is missing; otherwise the real heading
        // appears at once. Both branches use the same id, so the list sees one model whose content
        // changes.
        if (viewModel.sectionHeading.isEmpty() || viewModel.sectionSubheading.isEmpty()) {
            ret.add(
                SectionTitleSkeletonEpoxyModel_()
                    .id("TITLE_GRID_SKELETON_SECTION_TITLE_${_sectionViewId}")
                    .fullSpanSize(fullSpan = true)
            )
        } else {
            ret.add(
                SectionTitleEpoxyModel_()
                    .id("TITLE_GRID_SKELETON_SECTION_TITLE_${_sectionViewId}")
                    .title(viewModel.sectionHeading)
                    .subtitle(viewModel.sectionSubheading)
                    .fullSpanSize(fullSpan = true)
            )
        }

        ret.add(
            EightSpaceEpoxyModel_()
                .id("TITLE_GRID_SKELETON_20_DP_SPACE_${_sectionViewId}")
                .fullSpanSize(fullSpan = true)
        )

        // Always four placeholder cells, however many titles later arrive.
        for (index in 0 until _maxItem) {
            ret.add(
                TitleGridStyle1SkeletonEpoxyModel_()
                    .id("TITLE_GRID_SKELETON_ITEM_${_sectionViewId}_${index}")
                    .itemWidthCallback(object : ItemWidthCallback {
                        // Width is computed when the cell binds, from the recycler view's current
                        // width. Example: 1080 px wide, portrait, 3x density gives spacing 24 and
                        // edge 36. Then (2-1)*24 + 36*2 = 96 and (1080-96)/2 = 492.
                        override fun getItemWidth(): Int {
                            return masterList.recyclerView?.let { recyclerView ->
                                val extraMargins = (_spanCount - 1) * _itemHorizontalSpacing
                                val totalMargins = extraMargins + (_edgeSpacing * 2)

                                return ((recyclerView.width - totalMargins) / _spanCount)
                            } ?: run {
                                0
                            }
                        }
                    })
            )
        }

        ret.add(
            TwentyEightSpaceEpoxyModel_()
                .id("TITLE_GRID_SKELETON_28_DP_SPACE_${_sectionViewId}")
                .fullSpanSize(fullSpan = true)
        )

        return ret
    }

    override fun createItemModels(data: SectionContentDataWrapper?): List<MasterListModel>? {
        // Null data or an empty title list yields null rather than a section with only a heading.
        data ?: return null

        val customSectionTitles: List<SectionTitle>

        data.let {
            if (!it.sectionTitles.isNullOrEmpty()) {
                customSectionTitles = it.sectionTitles
            } else {
                return null
            }
        }

        // The context comes from the recycler view, so nothing is built while it is absent.
        val homeActivity = masterList.recyclerView?.context ?: return null
        val ret = arrayListOf<MasterListModel>()

        // Unlike the skeleton, an empty heading here produces no heading model at all.
        if (viewModel.sectionHeading.isNotEmpty()) {
            ret.add(
                SectionTitleEpoxyModel_()
                    .id("TITLE_GRID_SECTION_TITLE_${_sectionViewId}")
                    .title(viewModel.sectionHeading)
                    .subtitle(viewModel.sectionSubheading)
                    .fullSpanSize(fullSpan = true)
            )
        }

        ret.add(
            EightSpaceEpoxyModel_()
                .id("TITLE_GRID_08_DP_SPACE_${_sectionViewId}")
                .fullSpanSize(fullSpan = true)
        )

        // Titles beyond the fourth are dropped.
        for ((index, title) in customSectionTitles.withIndex()) {
            if (index >= _maxItem) {
                break
            }

            val wAuthor = title.name

            val subtitle = getSubtitle(context = homeActivity, sectionTitle = title)

            // textBgColor is preferred over bgColor as the placeholder color behind the image.
            val thumbnails = title.thumbnailImage
                ?.let { image -> LoadableImage(url = image.url, color = image.textBgColor ?: image.bgColor) }

            ret.add(TitleGridStyle1EpoxyModel_().apply {
                // Combining the title id with the index keeps ids distinct even if the same title
                // appears twice.
                id("TITLE_GRID_ITEM_${_sectionViewId}_${title.id}_${index}")
                itemWidthCallback(object : ItemWidthCallback {
                    override fun getItemWidth(): Int {
                        return masterList.recyclerView?.let { recyclerView ->
                            val extraMargins = (_spanCount - 1) * _itemHorizontalSpacing
                            val totalMargins = extraMargins + (_edgeSpacing * 2)

                            return ((recyclerView.width - totalMargins) / _spanCount)
                        } ?: run {
                            0
                        }
                    }
                })

                // The qualified receiver routes the click to the section's abstract handler
                // instead of the model's own onItemClicked setter.
                onItemClicked { this@TitleGridSectionView.onItemClicked(title) }

                onIconButtonClicked { this@TitleGridSectionView.onIconButtonClicked(title) }

                thumbnails?.let { thumbnail(it) }

                wAuthor?.let { title(it) }

                // The pair supplies the subtitle text and its icon value together.
                subTitle(subtitle.first).subtitleIcon(subtitle.second)
            })
        }

        ret.add(
            TwentyEightSpaceEpoxyModel_()
                .id("TITLE_GRID_28_DP_SPACE_${_sectionViewId}")
                .fullSpanSize(fullSpan = true)
        )

        return ret
    }

    abstract fun onIconButtonClicked(sectionTitle: SectionTitle)

    abstract fun onItemClicked(sectionTitle: SectionTitle)

    override fun createSpanInfo(): SpanInfo {
        return object : SpanInfo() {
            override fun getSpanCount(): Int {
                return _spanCount
            }

            override fun getItemDecoration(): MasterGridItemDecoration {
                val spanInfo = this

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
                        row: Int,
                    ) {
                        // Only grid cells and their skeletons get offsets; headings and spacers
                        // keep full width.
                        if (itemLayoutId.let { id -> (id == R.layout.layout_item_grid_title_style_1) || (id == R.layout.layout_item_grid_title_style_1_skeleton) }) {
                            // Columns have equal widths, so shift each item to keep the spacing between items even
                            val left = if (startColumn == 0) {
                                _edgeSpacing
                            } else {
                                // The grid gives each column columnWidth, but a cell is only
                                // itemWidth wide, so the cell is shifted within its column. Every
                                // branch below works out to leftOffset + spacing, which is the
                                // cell's intended start (edge + column * (itemWidth + spacing))
                                // minus the column's start. Example: 1080 px, two spans, itemWidth
                                // 492, columnWidth 540. For column 1 this gives 36 + 492 + 0 - 540
                                // = -12, and then 24 - 12 = 12. The cell then spans 552 to 1044,
                                // leaving 24 px between cells and 36 px at the right edge.
                                var leftOffset = _edgeSpacing + (spanInfo.itemWidth * startColumn) + ((startColumn - 1) * _itemHorizontalSpacing)
                                val widthStartColumnOffset = spanInfo.columnWidth * startColumn

                                leftOffset -= widthStartColumnOffset

                                if (leftOffset < 0) {
                                    val offsetLeftAbs = Math.abs(leftOffset)
                                    if (offsetLeftAbs >= _itemHorizontalSpacing) {
                                        val mod = offsetLeftAbs - _itemHorizontalSpacing

                                        -1 * mod
                                    } else {
                                        _itemHorizontalSpacing - offsetLeftAbs
                                    }
                                } else {
                                    leftOffset + _itemHorizontalSpacing
                                }
                            }

                            outRect.left = left
                            // Gives the vertical gap between rows, including below the last row.
                            outRect.bottom = _itemVerticalSpacing
                        }
                    }
                }
            }

            /**
             * Cached once per SpanInfo at the first decoration pass. The item callbacks, by
             * contrast, recompute the width each time they are called.
             */
            private val itemWidth: Int by lazy {
                return@lazy masterList.recyclerView?.let { recyclerView ->
                    val extraMargins = (_spanCount - 1) * _itemHorizontalSpacing
                    val totalMargins = extraMargins + (_edgeSpacing * 2)

                    return@let ((recyclerView.width - totalMargins) / _spanCount)
                } ?: run {
                    0
                }
            }

            /**
             * Matches the equal share per column that the grid layout gives before the decoration
             * applies.
             */
            private val columnWidth: Int by lazy {
                return@lazy masterList.recyclerView?.let { recyclerView ->
                    (recyclerView.width / _spanCount)
                } ?: run {
                    0
                }
            }
        }
    }

    /**
     * Joins the key genre names with joinToString's default ", " separator. Without genres, the
     * text is an empty string. The icon value is 0 in both cases.
     */
    open fun getSubtitle(context: Context, sectionTitle: SectionTitle): Pair<String, Int> {
        val titleGenres = sectionTitle.keyGenres
        if (titleGenres.isNullOrEmpty() == false) {
            return Pair<String, Int>(first = titleGenres.joinToString { it.name }, second = 0)
        }

        return Pair<String, Int>(first = "", second = 0)
    }
}
