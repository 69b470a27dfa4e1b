/*
 * Lays out one card of up to nine title covers inside a FrameLayout. The FrameLayout has nine
 * image children, and each child is placed by absolute x and y rather than by the container's
 * layout. bind sizes the whole card from the width given by itemWidthCallback. It then picks
 * either a uniform 3x3 grid or a six-tile layout in which one tile spans a 2x2 block. Both paths
 * give each tile a position and a single-click handler that opens the title at the same index in
 * titleIds. Each tile also gets its cover data, or a placeholder when its index is at or beyond
 * itemSize, and these size and image updates are posted to the view.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.new_and_noteworthy.epoxy

import android.content.Context
import android.graphics.PointF
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.new_and_noteworthy.NewAndNoteWorthyImageView
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import com.weldaren.inkr.reader.utils.dp03
import com.weldaren.inkr.reader.utils.toActivity

@EpoxyModelClass
abstract class NewAndNoteWorthyEpoxyModel :
    MasterListModelWithHolder<NewAndNoteWorthyEpoxyModel.ViewHolder>() {

    /**
     * Supplies the card's full width. When it is null or returns 0, bind leaves the card's size
     * unchanged.
     */
    @EpoxyAttribute
    var itemWidthCallback: ItemWidthCallback? = null

    /**
     * Data index of the tile drawn as the 2x2 block. The values 0 through 5 each select a big-tile
     * layout, so the default 0 puts the big tile top-left.
     */
    @EpoxyAttribute
    var bigIndex: Int = 0

    /**
     * Number of tiles that have data. Tiles at index itemSize and above get a placeholder and no
     * click handler.
     */
    @EpoxyAttribute
    var itemSize: Int = 0

    /**
     * Passed on when a tile opens a title; null becomes an empty string.
     */
    @EpoxyAttribute
    var location: String? = null

    /**
     * Indexed by tile position, as are the four lists below. Each is read with getOrNull, so a
     * null or short list gives that tile no value instead of failing.
     */
    @EpoxyAttribute
    var titleIds: List<String>? = null

    @EpoxyAttribute
    var defaultBookCovers: List<ImageAsset>? = null

    @EpoxyAttribute
    var logotypes: List<@JvmSuppressWildcards RichGraphicLogotypeBanner>? = null

    @EpoxyAttribute
    var monetizationBadges: List<@JvmSuppressWildcards Int>? = null

    @EpoxyAttribute
    var thumbnails: List<LoadableImage>? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_new_and_noteworthy

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context
        val space = context.dp03()
        val spaceMultiple = 2 * space
        val itemRow = 3
        val itemWidth = itemWidthCallback?.getItemWidth() ?: 0
        // Three covers per row share the width minus two gaps. Example: itemWidth 306 and space 3
        // give spaceMultiple 6, cover width (306 - 6) / 3 = 100, cover height 100 * 3 / 2 = 150,
        // and card height p = 3 * 150 + 6 = 456.
        val covertItemWidth = (itemWidth - spaceMultiple) / itemRow
        val covertItemHeight = (covertItemWidth * 3 / 2)
        val p = covertItemHeight * 3 + spaceMultiple
        // A resize happens only when the width is known and differs from the current layout width.
        if (itemWidth != 0 && itemWidth != holder.itemView.layoutParams.width) {
            holder.itemView.updateViewSize(itemWidth, p)
        }
        // bigIndex == -1 means a plain 3x3 grid without a big item
        if (bigIndex == -1) {
            config9Item(
                context,
                space,
                itemRow,
                covertItemWidth,
                covertItemHeight,
                holder
            )
        } else {
            configWithBigItem(
                context,
                space,
                itemRow,
                covertItemWidth,
                covertItemHeight,
                bigIndex,
                holder
            )
        }
    }

    /**
     * Reassigning layoutParams requests a new layout, so it is done only when width or height
     * actually changes.
     */
    private fun View.updateViewSize(width: Int, height: Int) {
        val params = layoutParams
        if (params.width != width || params.height != height) {
            params.width = width
            params.height = height
            layoutParams = params
        }
    }

    /**
     * Builds six slots in data order, each a position and a size, then applies slot i to child i.
     */
    private fun configWithBigItem(
        context: Context,
        singleSpace: Int,
        itemRow: Int,
        covertItemWidth: Int,
        covertItemHeight: Int,
        bigIndex: Int,
        holder: ViewHolder
    ) {
        // Example with 100x150 covers and a gap of 3: the big tile is 2 * 100 + 3 = 203 wide and 2
        // * 150 + 3 = 303 tall, which fills two columns and two rows together with their inner
        // gap.
        val bigItemSpaceWidth = covertItemWidth * (itemRow - 1) + singleSpace
        val bigItemSpaceHeight = covertItemHeight * (itemRow - 1) + singleSpace

        // List order is data order. The entry at index bigIndex must carry the big size, which is
        // why cases 1, 2, 4 and 5 change the order of their adds.
        val pointSizePairs = mutableListOf<Pair<PointF, Size>>()
        // Only 0 through 5 add entries. For any other value the list stays empty, so the first
        // lookup below throws and ends in the catch.
        when (bigIndex) {
            // Big tile bottom-left. Using the example numbers, three small tiles sit on top, the
            // big tile is at (0, 153), and two small tiles are stacked at x = 206.
            3 -> {
                for (i in 0 until 3) {
                    val column = i % itemRow
                    // Equals column * (cover width + gap), e.g. 0, 103, 206.
                    val x = (column * covertItemWidth + if (column != 0) column * singleSpace else 0).toFloat()
                    val bottomOfSmall = PointF(x, 0f)
                    pointSizePairs.add(bottomOfSmall to Size(covertItemWidth, covertItemHeight))
                }
                pointSizePairs.add(
                    PointF(0f, (covertItemHeight + singleSpace).toFloat())
                            to Size(bigItemSpaceWidth, bigItemSpaceHeight)
                )

                pointSizePairs.add(
                    PointF(
                        (bigItemSpaceWidth + singleSpace).toFloat(),
                        (covertItemHeight + singleSpace).toFloat()
                    ) to Size(covertItemWidth, covertItemHeight)
                )

                pointSizePairs.add(
                    PointF(
                        (bigItemSpaceWidth + singleSpace).toFloat(),
                        2 * (covertItemHeight + singleSpace).toFloat()
                    ) to Size(covertItemWidth, covertItemHeight)
                )
            }
            // Big tile top-left, with two small tiles down its right side at x = 206 and a full
            // row of three at y = 303 + 3 = 306.
            0 -> {
                pointSizePairs.add(
                    PointF(0f, 0f) to Size(bigItemSpaceWidth, bigItemSpaceHeight)
                )

                pointSizePairs.add(
                    PointF(
                        (bigItemSpaceWidth + singleSpace).toFloat(),
                        0f
                    ) to Size(covertItemWidth, covertItemHeight)
                )

                pointSizePairs.add(
                    PointF(
                        (bigItemSpaceWidth + singleSpace).toFloat(),
                        (covertItemHeight + singleSpace).toFloat()
                    ) to Size(covertItemWidth, covertItemHeight)
                )

                // i runs from 3 to 5 so that i % itemRow gives columns 0, 1 and 2 for the bottom
                // row.
                for (i in 3 until 6) {
                    val column = i % itemRow
                    val x = (column * covertItemWidth + if (column != 0) column * singleSpace else 0).toFloat()
                    pointSizePairs.add(
                        PointF(x, (bigItemSpaceHeight + singleSpace).toFloat())
                                to Size(covertItemWidth, covertItemHeight)
                    )
                }
            }
            // Big tile top-right at x = 103, with index 0 at top-left. The small tile at (0, 153)
            // is added before or after the big one so that the big tile lands at bigIndex.
            1, 2 -> {
                val bigItemPair = PointF(
                    (covertItemWidth + singleSpace).toFloat(),
                    0f
                ) to Size(bigItemSpaceWidth, bigItemSpaceHeight)

                val bottomOfBig = PointF(
                    0f,
                    (covertItemHeight + singleSpace).toFloat()
                ) to Size(covertItemWidth, covertItemHeight)

                pointSizePairs.add(
                    PointF(0f, 0f)
                            to Size(covertItemWidth, covertItemHeight)
                )

                if (bigIndex == 1) {
                    pointSizePairs.add(bigItemPair)
                    pointSizePairs.add(bottomOfBig)
                } else {
                    pointSizePairs.add(bottomOfBig)
                    pointSizePairs.add(bigItemPair)
                }

                for (i in 3 until 6) {
                    val column = i % itemRow
                    val x = (column * covertItemWidth + if (column != 0) column * singleSpace else 0).toFloat()
                    pointSizePairs.add(
                        PointF(x, (bigItemSpaceHeight + singleSpace).toFloat())
                                to Size(covertItemWidth, covertItemHeight)
                    )
                }
            }
            // Big tile bottom-right at (103, 153), below a full top row and beside a small tile at
            // (0, 153). The big tile and the small one at (0, 306) are ordered so the big one
            // lands at bigIndex.
            4, 5 -> {
                val topOfBig = PointF(
                    (covertItemWidth + singleSpace).toFloat(),
                    (covertItemHeight + singleSpace).toFloat()
                ) to Size(bigItemSpaceWidth, bigItemSpaceHeight)
                val bottomOfSmall = PointF(
                    0f,
                    2 * (covertItemHeight + singleSpace).toFloat()
                ) to Size(covertItemWidth, covertItemHeight)

                for (i in 0 until 3) {
                    val column = i % itemRow
                    val x = (column * covertItemWidth + if (column != 0) column * singleSpace else 0).toFloat()
                    pointSizePairs.add(
                        PointF(x, 0f)
                                to Size(covertItemWidth, covertItemHeight)
                    )
                }
                pointSizePairs.add(
                    PointF(0f, (covertItemHeight + singleSpace).toFloat())
                            to Size(covertItemWidth, covertItemHeight)
                )

                if (bigIndex == 5) {
                    pointSizePairs.add(bottomOfSmall)
                    pointSizePairs.add(topOfBig)
                } else {
                    pointSizePairs.add(topOfBig)
                    pointSizePairs.add(bottomOfSmall)
                }
            }
        }

        // A missing child, a child of another type or a missing slot throws here. The exception is
        // printed and recorded to Crashlytics, and children not yet reached keep their earlier
        // state.
        try {

            for (i in 0 until 6) {
                val view = holder.container.getChildAt(i) as NewAndNoteWorthyImageView
                view.isVisible = true
                val data = pointSizePairs[i]
                val pointF = data.first
                val measure = data.second
                view.x = pointF.x
                view.y = pointF.y
                // Slots at or beyond itemSize show a cover-sized placeholder, and the final slot,
                // index 5, gets its own drawable.
                if (i >= itemSize) {
                    // Clears any handler left on this recycled view by an earlier bind.
                    view.setOnSingleClickListener(null)
                    configEmptyItem(i == 5, view, covertItemWidth, covertItemHeight)
                } else {
                    // The title id is looked up on tap, not at bind time. A null, missing or empty
                    // id does nothing, and so does a null result from toActivity.
                    view.setOnSingleClickListener {
                        val getterTitleUuid = titleIds?.getOrNull(i)
                        if (!getterTitleUuid.isNullOrEmpty()) {
                            context.toActivity()?.startTitleInfoActivity(getterTitleUuid, location ?: "")
                        }
                    }
                    configItem(
                        view,
                        i,
                        measure.width,
                        measure.height,
                    )
                }
            }

            // Children 6 to 8 are not used with a big tile and are hidden.
            for (i in 6 until 9) {
                val view = holder.container.getChildAt(i) as NewAndNoteWorthyImageView
                view.isVisible = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Places all nine children at x = column * (width + gap) and y = row * (height + gap). Example
     * with 100x150 covers and a gap of 3: i = 5 is row 1, column 2, placed at (206, 153).
     */
    private fun config9Item(
        context: Context,
        singleSpace: Int,
        itemRow: Int,
        covertItemWidth: Int,
        covertItemHeight: Int,
        holder: ViewHolder
    ) {
        try {
            for (i in 0 until 9) {
                val view = holder.container.getChildAt(i) as NewAndNoteWorthyImageView
                view.isVisible = true
                val row = i / itemRow
                val column = i % itemRow
                val y = (row * covertItemHeight).toFloat()
                val x = (column * covertItemWidth + if (column != 0) column * singleSpace else 0).toFloat()
                view.x = x
                view.y = if (row != 0) {
                    y + row * singleSpace
                } else {
                    y
                }
                // Index 8 is the final slot and takes the separate placeholder drawable.
                if (i >= itemSize) {
                    view.setOnSingleClickListener(null)
                    configEmptyItem(i == 8, view, covertItemWidth, covertItemHeight)
                } else {
                    view.setOnSingleClickListener {
                        val getterTitleUuid = titleIds?.getOrNull(i)
                        if (!getterTitleUuid.isNullOrEmpty()) {
                            context.toActivity()?.startTitleInfoActivity(getterTitleUuid, location ?: "")
                        }
                    }
                    configItem(
                        view,
                        i,
                        covertItemWidth,
                        covertItemHeight,
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Reads this tile's data by index before posting, so the posted work uses the values from this
     * bind. A missing badge becomes 0, and the other missing entries become null.
     */
    private fun configItem(
        view: NewAndNoteWorthyImageView,
        index: Int,
        itemWidth: Int,
        itemHeight: Int
    ) {
        val monetizationBadge = monetizationBadges?.getOrNull(index) ?: 0
        val defaultThumbnails = defaultBookCovers?.getOrNull(index)
        val logotypes = logotypes?.getOrNull(index)
        val thumbnails = thumbnails?.getOrNull(index)
        view.post {
            view.updateViewSize(itemWidth, itemHeight)
            // Every tile except the big one scales down its character image. With bigIndex -1, all
            // tiles do.
            view.setImageFromData(
                bookCover = defaultThumbnails,
                richGraphicLogotypeBanner = logotypes,
                thumbnail = thumbnails,
                imageWidth = itemWidth,
                imageHeight = itemHeight,
                needScaleDownCharacterImage = index != bigIndex
            )
            view.setMonetizationImage(monetizationBadge)
        }
    }

    /**
     * Sizes a placeholder at cover size and shows one background for the final slot and another
     * for the rest. It passes badge 0, the same value configItem uses when no badge exists.
     */
    private fun configEmptyItem(
        isLastEmpty: Boolean,
        view: NewAndNoteWorthyImageView,
        itemWidth: Int,
        itemHeight: Int
    ) {
        view.post {
            view.updateViewSize(itemWidth, itemHeight)
            view.setDefaultImage(
                if (isLastEmpty) R.drawable.vector_ic_bg_new_note_worthy_last
                else R.drawable.vector_ic_bg_new_note_worthy_not_last
            )
            view.setMonetizationImage(0)
        }
    }

    /**
     * container needs at least nine NewAndNoteWorthyImageView children, since both layouts read
     * children 0 through 8 by position.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val container: FrameLayout by bind(R.id.container)
    }
}
