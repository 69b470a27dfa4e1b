/*
 * Draws a horizontal row of page dots for a ViewPager, ViewPager2 or RecyclerView, each wrapped as
 * a Pager, and enlarges and recolors the dot of the current page. A set method stores the Pager
 * and calls refreshDots, which matches the dot count to the page count, recolors and resizes the
 * dots, and attaches a PageChangeListener whose scroll callback reaches onPageScrolled.
 * onPageScrolled widens one dot and shrinks the other in step with the scroll offset and blends
 * their colors. At modeItem pages or more, a progress mode shows only a sliding window of dots,
 * with a fully opaque center band and faded edges. The window and band are kept in
 * indexMin..indexMax and centerMin..centerMax, which every scroll and refresh path reads and
 * moves.
 */
package com.briravia.ui.kit.pager

import android.animation.ArgbEvaluator
import android.content.Context
import android.database.DataSetObserver
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.annotation.NonNull
import androidx.annotation.Px
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.briravia.ui_kit.R

/**
 * Dot indicator for ViewPager, ViewPager2 and RecyclerView
 * with a sliding progress mode for larger page counts.
 */
open class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Page count at which progress mode starts; subclasses can override it to change the limit.
     */
    @Suppress("PropertyName")
    protected open val modeItem: Int = 5

    /**
     * Dots in the same order as the child views. Both are only appended and removed at the end, so
     * index i is the dot for page i.
     */
    protected val listDots: ArrayList<ImageView> = arrayListOf()

    /**
     * In progress mode, dots in indexMin..indexMax keep full width and all others get width 0. The
     * start range -2..4 contains the real indices 0..4, so five dots show.
     */
    protected var indexMin: Int = -2
    protected var indexMax: Int = 4

    /**
     * Dots in centerMin..centerMax are fully opaque, their two neighbours are at 50% alpha and the
     * rest at 10%. refreshProgressMode and scrollToEnd keep indexMin = centerMin - 2 and indexMax
     * = centerMax + 2.
     */
    protected var centerMin: Int = 0
    protected var centerMax: Int = 2

    /**
     * Kept so the unregister methods can detach the same observer instance from the adapter.
     */
    private var dataSetObserver: DataSetObserver? = null
    private var adapterObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Null until a set method runs; most refresh methods return early while it is null.
     */
    protected var pager: Pager? = null
    private var onPageChangeListenerHelper: PageChangeListener? = null

    /**
     * Height of every dot, and the width of each unselected dot.
     */
    @Px
    protected var dotsSize: Float = 0F

    @Px
    protected var dotsCornerRadius: Float = 0F

    /**
     * Applied as both left and right margin, so two neighbouring dots sit 2 * dotsSpacing apart.
     */
    @Px
    protected var dotsSpacing: Float = 0F
    /**
     * The selected dot is dotsSize * dotsWidthFactor wide; with a 10px dot and the default 3 it is
     * 30px.
     */
    protected var dotsWidthFactor: Float = 0F
    /**
     * Turns on the jump-to-start and jump-to-end handling in scrollToPosition, and is passed to
     * the listener and the ViewPager2 wrapper.
     */
    protected var dotLoop: Boolean = false

    /**
     * Normal dots color
     *
     */
    @ColorInt
    var dotsColor: Int = Color.GRAY
        set(@ColorInt value) {
            // Existing dots are recolored at once. During init, listDots is empty and pager is
            // null, so nothing is redrawn.
            field = value
            refreshDotsColors()
        }

    /**
     * Selected dot color
     *
     */
    @Suppress("unused")
    @ColorInt
    var selectedDotColor: Int = Color.BLACK
        set(@ColorInt value) {
            field = value
            refreshDotsColors()
        }

    init {
        // Horizontal orientation lays the dots out as a single row.
        orientation = HORIZONTAL
        // Without attributes, the default values below are used.
        run {
            // Each value falls back to the given default when the attribute is missing.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator)
            dotsColor = typedArray.getColor(R.styleable.DotsIndicator_dotColorNormal, Color.GRAY)
            selectedDotColor =
                typedArray.getColor(R.styleable.DotsIndicator_dotColorSelected, Color.BLACK)
            dotsSize = typedArray.getDimension(
                R.styleable.DotsIndicator_dotSize,
                resources.getDimensionPixelSize(
                    R.dimen.common_space_08dp
                ).toFloat()
            )
            dotsCornerRadius = typedArray.getDimension(
                R.styleable.DotsIndicator_dotCornerRadius,
                resources.getDimensionPixelSize(
                    R.dimen.common_space_08dp
                ).toFloat()
            )
            dotsSpacing = typedArray.getDimension(
                R.styleable.DotsIndicator_dotSpacing,
                resources.getDimensionPixelSize(R.dimen.common_space_04dp).toFloat()
            )
            // Default 3 makes the selected dot three times as wide as a normal one.
            dotsWidthFactor = typedArray.getFloat(R.styleable.DotsIndicator_dotSelectedFactor, 3f)
            dotLoop = typedArray.getBoolean(R.styleable.DotsIndicator_dotLoop, false)
            // The styled array must be recycled after the last read and not used afterwards.
            typedArray.recycle()
        }
    }

    /**
     * Refreshes after attachment so the dots match the pager at that point; this does nothing
     * while no pager is set.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshDots()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // In RTL the view switches to LTR and rotates 180°, so the row is mirrored on screen while
        // all index math stays left to right. The next layout sees LTR, so this branch runs only
        // once.
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            layoutDirection = LAYOUT_DIRECTION_LTR
            rotation = 180f
            requestLayout()
        }
    }

    // match the count of dots to the pager's page count
    protected open fun refreshDotsCount() {
        // Only the difference is added or removed and existing dots are kept. For example, 3 dots
        // and 7 pages adds 4 dots at the end.
        val pager = this.pager ?: return
        val pagerCount = pager.getCount()
        val listDotsSize = listDots.size
        if (listDotsSize < pagerCount) {
            // add dots
            val addCount = pagerCount - listDots.size
            addDots(addCount)
        } else if (listDotsSize > pagerCount) {
            // remove dots
            val removeCount = listDots.size - pagerCount
            removeDots(removeCount)
        }
    }

    // apply the current colors to all dots
    private fun refreshDotsColors() {
        // Every dot is recolored against the pager's current item.
        for (i in listDots.indices) {
            refreshDotColor(i)
        }
    }

    // reset the progress window and refresh count, colors, sizes and listener
    @Synchronized
    fun refreshDots() {
        try {
            if (pager == null) {
                return
            }
            // Every refresh restarts the window from the front. It is then stepped forward to
            // the current item.
            indexMin = -2
            indexMax = 4

            // These center values line up with the index range just set: indexMin = centerMin - 2
            // and indexMax = centerMax + 2.
            centerMin = 0
            centerMax = 2

            refreshDotsCount()
            refreshDotsColors()
            refreshDotsSize()
            refreshOnPageChangedListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // re-attach the page change listener to the pager
    private fun refreshOnPageChangedListener() {

        // Does nothing without a pager, and also returns early when the pager has no pages.
        val pager = this.pager ?: return

        // nothing to track if the pager has no pages
        if (pager.isEmpty()) {
            return
        }

        // Called on every refresh, before a new listener is built and added.
        pager.removeOnPageChangeListener()

        // Replays page changes up to the current item so the window slides there. Example with
        // current item 5: steps 1 and 2 do nothing, step 3 moves the center to 1..3, and step 4
        // moves it to 2..4. The call after the listener setup then moves it to 3..5.
        for (i in 1 until pager.getCurrentItem()) {
            refreshProgressMode(i)
        }

        onPageChangeListenerHelper = buildOnPageChangedListener()
        onPageChangeListenerHelper?.let { pager.addOnPageChangeListener(it) }
        // Reports a settled scroll (offset 0) at the current item, so its dot is drawn selected
        // without waiting for user input.
        onPageChangeListenerHelper?.onPageScrolled(pager.getCurrentItem(), 0f)

        refreshProgressMode(pager.getCurrentItem())
    }

    // reset the dots before the current item to normal size
    protected open fun refreshDotsSize() {
        // Only dots before the current item are reset to normal width. Positions past the end of
        // listDots are skipped, and the current dot and later dots keep their width.
        val pager = this.pager ?: return
        val currentIndex = pager.getCurrentItem()
        var i = 0
        while (i < currentIndex) {
            if (i > listDots.size - 1 || i < 0) {
                i++
                continue
            }

            val dot = listDots[i]
            setWidth(dot, dotsSize.toInt(), dotsSpacing.toInt())
            i++
        }
    }

    /**
     * Set the indicator to work with view pagers or any component
     * that uses DataSetObservable to notify about data content changes.
     *
     */
    fun setViewPager(@NonNull viewPager: ViewPager) {
        // Throws IllegalStateException when the pager has no adapter yet.
        if (viewPager.adapter == null) throw IllegalStateException("Set Adapter to Pager first")
        // Detaches the stored observer from this pager's adapter first, so calling the method
        // again on the same pager does not register the observer twice.
        unregisterViewPager(viewPager)
        try {
            // Any notifyDataSetChanged on the adapter rebuilds the dots.
            val observer = object : DataSetObserver() {
                override fun onChanged() {
                    super.onChanged()
                    refreshDots()
                }
            }
            dataSetObserver = observer
            // A failure while registering is ignored, and the pager is still wrapped below.
            viewPager.adapter!!.registerDataSetObserver(observer)
        } catch (e: Throwable) {
        }
        pager = SupporterViewPager(viewPager)
        refreshDots()
    }

    /**
     * Removes the observer from this pager's adapter and calls removeOnPageChangeListener. The
     * pager field and the stored observer stay set.
     */
    fun unregisterViewPager(@NonNull viewPager: ViewPager) {
        try {
            dataSetObserver?.let { viewPager.adapter?.unregisterDataSetObserver(it) }
        } catch (e: Throwable) {
        }
        pager?.removeOnPageChangeListener()
    }

    /**
     * Set the indicator to work with ViewPager2, refreshing the dots
     * when its adapter notifies about data changes.
     *
     */
    @Suppress("unused")
    fun setViewPager2(@NonNull viewPager2: ViewPager2) {
        if (viewPager2.adapter == null) throw IllegalStateException("Set Adapter to Pager first")
        try {
            // Only onChanged is overridden. Range notifications such as notifyItemInserted reach
            // the empty defaults of AdapterDataObserver and do not refresh the dots.
            val observer = object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    refreshDots()
                }
            }
            adapterObserver = observer
            viewPager2.adapter!!.registerAdapterDataObserver(observer)
        } catch (e: Throwable) {
        }
        pager = SupporterViewPager2(viewPager2, dotLoop)
        refreshDots()
    }

    fun unregisterViewPager2(@NonNull viewPager2: ViewPager2) {
        try {
            adapterObserver?.let { viewPager2.adapter?.unregisterAdapterDataObserver(it) }
        } catch (e: Throwable) {
        }
        pager?.removeOnPageChangeListener()
    }


    /**
     * Set the indicator to work with a RecyclerView.
     *
     */
    @Suppress("unused")
    fun setRecyclerView(@NonNull recyclerView: RecyclerView) {
        // No adapter observer is registered here, so the dot count only changes on attach or an
        // explicit refreshDots.
        if (recyclerView.adapter == null) throw IllegalStateException("Set Adapter to Pager first")
        pager = SupporterRecyclerView(recyclerView)
        refreshDots()
    }

    @Suppress("unused")
    fun unregisterRecyclerView(@NonNull recyclerView: RecyclerView) {
        pager?.removeOnPageChangeListener()
    }

    /**
     * Manually scroll to position indicator pager
     *
     */
    fun scrollToPosition(@IntRange(from = 0) position: Int) {
        // Exceptions are printed and swallowed, and the dots may be left part-way updated.
        try {
            // Outside progress mode, position 0 is widened at once through invalidateDots.
            if (!isProgressMode() && position == 0) {
                invalidateDots(position)
            }

            when {
                // With dotLoop in progress mode, a jump to the first or last dot places the window
                // at that edge directly instead of replaying steps.
                dotLoop && isProgressMode() && position == 0 -> scrollToStart(position)
                dotLoop && isProgressMode() && position == listDots.size - 1 -> scrollToEnd(position)
                else -> {
                    // Otherwise the window is reset and stepped forward once per page up to
                    // position. For position 0 the range 1..0 is empty, so the window stays at the
                    // start.
                    indexMin = -2
                    indexMax = 4
                    centerMin = 0
                    centerMax = 2
                    for (i in 1..position) {
                        refreshProgressMode(i)
                    }
                    if (!isProgressMode()) {
                        // These use the pager's current item, not position, to choose the selected
                        // color and the normal widths.
                        refreshDotsColors()
                        refreshDotsSize()
                    }
                    if (isInBounds(listDots, position)) {
                        val scrollDot = listDots[position]
                        setWidth(scrollDot, (dotsSize * dotsWidthFactor).toInt(), dotsSpacing.toInt())
                        // The cast holds because addDot sets a GradientDrawable as every dot's
                        // background. Alpha 0xFF overrides any fading from progress mode.
                        val unwrappedDrawable = scrollDot.background as GradientDrawable
                        unwrappedDrawable.setAlpha(0xFF)
                        unwrappedDrawable.setColor(selectedDotColor)
                        ViewCompat.setBackground(scrollDot, unwrappedDrawable)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Used with position 0. Dot 0 is enlarged, dots 1..4 get normal width and all others width 0,
     * so five dots show. Dots 0..2 are then opaque, dot 3 is at 50% and the rest at 10%.
     */
    private fun scrollToStart(position: Int) {
        indexMin = -2;
        indexMax = 4;
        centerMin = 0;
        centerMax = 2
        listDots.forEachIndexed { index, scrollDot ->
            when {
                index == position -> setWidth(
                    scrollDot,
                    (dotsSize * dotsWidthFactor).toInt(),
                    dotsSpacing.toInt()
                )
                index > position && index <= position + 4 -> setWidth(
                    scrollDot,
                    dotsSize.toInt(),
                    dotsSpacing.toInt()
                )
                else -> setWidth(scrollDot, 0, 0)
            }
        }
        listDots.forEachIndexed { index, scrollDot ->
            when {
                (index in centerMin..centerMax) -> scrollDot.background.alpha = 0xFF
                index == centerMin - 1 || index == centerMax + 1 -> scrollDot.background.alpha =
                    ALPHA_50P
                else -> scrollDot.background.alpha = ALPHA_10P
            }
        }
    }

    /**
     * Example with 10 dots and position 9: the index range becomes 5..11 and the center 7..9. Dot
     * 9 is enlarged, dots 5..8 are normal and the rest get width 0. Dots 7..9 are opaque and dot 6
     * is at 50%.
     */
    private fun scrollToEnd(position: Int) {
        indexMin = position - 4;
        indexMax = position + 2;
        centerMin = position - 2;
        centerMax = position
        listDots.forEachIndexed { index, scrollDot ->
            when {
                index == position -> setWidth(
                    scrollDot,
                    (dotsSize * dotsWidthFactor).toInt(),
                    dotsSpacing.toInt()
                )
                index < position && index >= indexMin -> setWidth(
                    scrollDot,
                    dotsSize.toInt(),
                    dotsSpacing.toInt()
                )
                else -> setWidth(scrollDot, 0, 0)
            }
        }
        listDots.forEachIndexed { index, scrollDot ->
            when {
                (index in centerMin..centerMax) -> {
                    scrollDot.background.alpha = 0xFF
                }
                index == centerMin - 1 || index == centerMax + 1 -> {
                    scrollDot.background.alpha = ALPHA_50P
                }
                else -> {
                    scrollDot.background.alpha = ALPHA_10P
                }
            }
        }
    }

    /**
     * add dots
     *
     * @param count count
     */
    private fun addDots(count: Int) {
        // Each call appends one dot at the end of the row.
        for (i in 0 until count) {
            addDot(i)
        }
    }

    /**
     * remove dots
     *
     * @param count count
     */
    private fun removeDots(count: Int) {
        // Each call drops the last dot.
        for (i in 0 until count) {
            removeDot()
        }
    }

    /**
     * Creates a dot view and adds it to the group.
     *
     * @param currentIndex index compared with the current item to pick the initial color
     */
    private fun addDot(currentIndex: Int) {
        // Without a pager, no dot is added.
        val pager = this.pager ?: return
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot false gives the view this layout's LayoutParams type without
        // adding it; addView adds it later.
        val dot = inflater.inflate(R.layout.merge_item_dot_indicator, this, false) as ImageView
        val lp = dot.layoutParams as LayoutParams

        if (isProgressMode()) {
            dot.background.alpha = ALPHA_10P
        }

        // Dots start square at dotsSize, with dotsSpacing margins on both sides.
        lp.height = dotsSize.toInt()
        lp.width = lp.height
        lp.setMargins(dotsSpacing.toInt(), 0, dotsSpacing.toInt(), 0)

        // Create a new drawable instance for each dot
        val drawable = GradientDrawable()
        // Separate drawables let setColor and alpha changes on one dot leave the others unchanged.
        drawable.cornerRadius = dotsCornerRadius

        // In the layout editor the first dot is shown as selected.
        if (isInEditMode) {
            drawable.setColor(if (currentIndex == 0) selectedDotColor else dotsColor)
        } else {
            drawable.setColor(
                if (pager.getCurrentItem() == currentIndex) {
                    selectedDotColor
                } else {
                    dotsColor
                }
            )
        }

        ViewCompat.setBackground(dot, drawable)
        // The list and the children are appended together so their indices stay aligned.
        listDots.add(dot)
        addView(dot)
    }

    private fun removeDot() {
        // Assumes every child is a dot; removes the last child and the last list entry in step.
        removeViewAt((childCount - 1));
        listDots.removeAt(listDots.size - 1)
    }

    /**
     * Forwards the listener's scroll callback to onPageScrolled, moving isRightToLeft to the last
     * argument. resetPosition restores one dot to normal width and its color for the current item.
     * pageCount comes from listDots, not from the pager.
     */
    protected open fun buildOnPageChangedListener(): PageChangeListener {
        return object : PageChangeListener(dotLoop) {
            override fun onPageScrolled(
                isRightToLeft: Boolean,
                previousPosition: Int,
                newPosition: Int,
                positionOffset: Float
            ) {
                this@DotsIndicator.onPageScrolled(
                    previousPosition,
                    newPosition,
                    positionOffset,
                    isRightToLeft
                )
            }

            override fun resetPosition(position: Int) {
                if (isInBounds(listDots, position)) {
                    val currentDot = listDots[position]
                    setWidth(
                        currentDot,
                        dotsSize.toInt(),
                        dotsSpacing.toInt()
                    )
                    refreshDotColor(position)
                }
            }

            override val pageCount: Int
                get() = listDots.size
        }
    }

    /**
     * Updates the selected indicator when paging horizontally.
     */
    protected fun onPageScrolled(
        previousPosition: Int,
        newPosition: Int,
        positionOffset: Float,
        isRightToLeft: Boolean
    ) {
        // previousPosition is not bounds-checked, so it must be a valid dot index.
        val currentDot = listDots[previousPosition]
        // The previous dot shrinks from dotsSize * dotsWidthFactor at offset 0 to dotsSize at 1,
        // and the new dot grows the other way. With a 10px dot, factor 3 and offset 0.25, they are
        // 25px and 15px; their sum stays 40px before truncation.
        setWidth(
            currentDot,
            (dotsSize + (dotsWidthFactor - 1) * dotsSize * (1 - positionOffset)).toInt(),
            dotsSpacing.toInt()
        )

        if (isInBounds(listDots, newPosition)) {
            val selectedDot = listDots[newPosition]
            val newDotWidth =
                (dotsSize + (dotsWidthFactor - 1) * dotsSize * positionOffset).toInt()
            setWidth(selectedDot, newDotWidth, dotsSpacing.toInt())

            val currentDrawable = currentDot.background as GradientDrawable
            val selectedDrawable = selectedDot.background as GradientDrawable
            // Colors blend only when they differ. At offset 0.5 both dots get the color midway
            // between selected and normal.
            if (selectedDotColor != dotsColor) {
                val colorCurrent = EVALUATOR_ARGB.evaluate(
                    positionOffset,
                    selectedDotColor,
                    dotsColor
                ) as Int
                val colorSelected = EVALUATOR_ARGB.evaluate(
                    positionOffset,
                    dotsColor,
                    selectedDotColor
                ) as Int
                selectedDrawable.setColor(colorSelected)
                currentDrawable.setColor(colorCurrent)
            }
        }

        if (isProgressMode()) {
            if (isRightToLeft) {
                when {
                    // Leaving the last center dot, the dot just past the window grows with the
                    // offset and indexMin shrinks, so the window slides smoothly. Past half-way
                    // the opacity band is shown one step further on.
                    previousPosition == centerMax && positionOffset != 0f -> {
                        val maxPosition = indexMax + 1
                        if (isInBounds(listDots, maxPosition)) {
                            val changeDot = listDots[maxPosition]
                            setWidth(
                                changeDot,
                                (dotsSize * positionOffset).toInt(),
                                (dotsSpacing * positionOffset).toInt()
                            )
                        }
                        if (isInBounds(listDots, indexMin)) {
                            val changeDot = listDots[indexMin]
                            setWidth(
                                changeDot,
                                (dotsSize * (1 - positionOffset)).toInt(),
                                (dotsSpacing * (1 - positionOffset)).toInt()
                            )
                        }
                        if (positionOffset > 0.5) {
                            reChargeCenterColor(centerMin + 1, centerMax + 1)
                        }
                    }
                }
                // A settled scroll, or one already beyond the center band, commits the window move
                // through refreshProgressMode.
                if (positionOffset == 0f || previousPosition > centerMax) {
                    refreshProgressMode(previousPosition)
                }
                // An offset within 0.0002 of 1 at the center edge is treated as arrival on the
                // next page, so the window moves without waiting for exactly 1.
                if (positionOffset + DELTA_OFFSET_MUL2 > 1 && previousPosition == centerMax) {
                    refreshProgressMode(previousPosition + 1)
                }
            } else {
                // If the scroll has gone before the band, calling refreshProgressMode at centerMin
                // moves the window back one step (unless centerMin is 0).
                if (previousPosition < centerMin) {
                    refreshProgressMode(centerMin)
                }
                when {
                    previousPosition == centerMin && positionOffset != 0f -> {
                        // At the first band position there is nothing earlier to reveal. Otherwise
                        // indexMin - 1 grows as the offset falls toward 0 while indexMax shrinks,
                        // and below half the band is shown one step earlier.
                        if (centerMin != 0) {
                            if (isInBounds(listDots, indexMax)) {
                                val changeDot = listDots[indexMax]
                                setWidth(
                                    changeDot,
                                    (dotsSize * positionOffset).toInt(),
                                    (dotsSpacing * positionOffset).toInt()
                                )
                            }
                            if (isInBounds(listDots, indexMin - 1)) {
                                val changeDot = listDots[indexMin - 1]
                                setWidth(
                                    changeDot,
                                    (dotsSize * (1 - positionOffset)).toInt(),
                                    (dotsSpacing * (1 - positionOffset)).toInt()
                                )
                            }
                            if (positionOffset < 0.5) {
                                reChargeCenterColor(centerMin - 1, centerMax - 1)
                            }
                        }
                    }
                }
                when {
                    positionOffset == 0f -> refreshProgressMode(previousPosition)
                }
            }
        }
    }

    /**
     * Updates the color of the indicator at the specified location.
     * @param position The position of the indicator to update.
     */
    protected open fun refreshDotColor(position: Int) {
        // Selection is decided by the pager's current item, not by scroll state. The same drawable
        // is set again, then invalidated so the new color is drawn.
        val pager = this.pager ?: return
        if (isInBounds(listDots, position)) {
            val dot = listDots[position]
            val drawable: GradientDrawable = dot.background as GradientDrawable
            if (position == pager.getCurrentItem()) {
                drawable.setColor(selectedDotColor)
            } else {
                drawable.setColor(dotsColor)
            }
            ViewCompat.setBackground(dot, drawable)
            dot.invalidate()
        }
    }

    /**
     * Moves the window at most one step per call: back when currentIndex equals a non-zero
     * centerMin, forward when it is past centerMax. Example: with the center at 2..4 and
     * currentIndex 5, the index range becomes 1..7 and the center 3..5. Dot 5 is left at its
     * current width, and the other dots in range are set to normal width.
     */
    private fun refreshProgressMode(currentIndex: Int) {
        // currentIndex is the newly selected position
        if (!isProgressMode()) {
            return
        }
        if (currentIndex == centerMin && centerMin != 0) {
            indexMin--;
            indexMax--;
            centerMin--;
            centerMax--
        } else if (currentIndex > centerMax) {
            indexMin++;
            indexMax++;
            centerMin++;
            centerMax++
        }
        listDots.forEachIndexed { index, scrollDot ->
            when {
                index in indexMin..indexMax -> if (index != currentIndex) setWidth(
                    scrollDot,
                    dotsSize.toInt(),
                    dotsSpacing.toInt()
                )
                else -> setWidth(scrollDot, 0, 0)
            }
        }
        listDots.forEachIndexed { index, scrollDot ->
            when {
                (index in centerMin..centerMax) -> {
                    scrollDot.background.alpha = 0xFF
                }
                index == centerMin - 1 || index == centerMax + 1 -> {
                    scrollDot.background.alpha = ALPHA_50P
                }
                else -> {
                    scrollDot.background.alpha = ALPHA_10P
                }
            }
        }
    }

    /**
     * Sets alpha only and leaves the window fields unchanged, so it can show a shifted band before
     * the window commits. The parameters shadow the fields.
     */
    protected fun reChargeCenterColor(centerMin: Int, centerMax: Int) {
        listDots.forEachIndexed { index, scrollDot ->
            when (index) {
                in centerMin..centerMax -> scrollDot.background.alpha = 0xFF
                centerMin - 1, centerMax + 1 -> scrollDot.background.alpha = ALPHA_50P
                else -> scrollDot.background.alpha = ALPHA_10P
            }
        }
    }

    /**
     * Whether the pager has enough pages for the sliding progress mode
     *
     * @return true if progress mode is active
     */
    protected fun isProgressMode(): Boolean {
        // A null pager counts as 0 pages. With modeItem 5, 4 pages gives false and 5 gives true.
        return (pager?.getCount() ?: 0) >= modeItem
    }

    /**
     * Resize dots so that only the dot at the given position is enlarged
     *
     * @param currentPos current position
     */
    fun invalidateDots(@IntRange(from = 0) currentPos: Int) {
        // Compares the laid-out width, so before the first layout every width is 0 and only the
        // enlarging branch can run. Dots whose width is already correct are left unchanged.
        listDots.forEachIndexed { index, dot ->
            when {
                index == currentPos && dot.width < dotsSize * dotsWidthFactor -> {
                    val params = dot.layoutParams
                    params.width = (dotsSize * dotsWidthFactor).toInt()
                    dot.layoutParams = params
                    dot.requestLayout()
                    dot.invalidate()
                }
                index != currentPos && dot.width > dotsSize -> {
                    val params = dot.layoutParams
                    params.width = dotsSize.toInt()
                    dot.layoutParams = params
                    dot.requestLayout()
                    dot.invalidate()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        protected val EVALUATOR_ARGB = ArgbEvaluator()

        const val DELTA_OFFSET = 0.0001F

        @JvmStatic
        protected val DELTA_OFFSET_MUL2 = DELTA_OFFSET * 2

        /**
         * 128 out of 255 is about 50% alpha and 25 is about 10%.
         */
        protected const val ALPHA_50P: Int = 128
        protected const val ALPHA_10P: Int = 25

    }
}
