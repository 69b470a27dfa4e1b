/*
 * Shows filter tags as chips inside a horizontal scroller, either on one line or spread over a
 * fixed number of rows, and reports taps through OnFilterTagClick. With one line, addTags inflates
 * the chips directly, optionally sorted by name. With several rows, it measures every chip on a
 * worker thread, plans the rows with rearrange, then applies the plan on the UI thread. A
 * generation counter shared by addTags and removeAllTags drops a plan that finishes after a newer
 * call. updateTag is where a tag's state is written and its chip styled, and click sends
 * non-quick-filter taps through it.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.LayoutViewFitlerTagGroupBinding
import com.weldaren.inkr.reader.utils.dpToPx
import com.weldaren.inkr.reader.utils.toActivity
import java.io.Serializable
import java.util.concurrent.Executors

class FilterTagGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr)  {

    /**
     * Model carried in each chip's tag. Its state is changed in place by updateTag, so the
     * caller's objects end up holding the current selection.
     */
    interface FilterTag: Serializable {
        val id: String
        val name: String
        var state: FilterTagState
    }

    private var onFilterTagClick: OnFilterTagClick? = null

    fun setOnFilterTagClick(onFilterTagClick: OnFilterTagClick?) {
        this.onFilterTagClick = onFilterTagClick
    }

    /**
     * Pixel sizes converted once at construction from the view's context.
     */
    private val dp02 = context.dpToPx(2f).toInt()
    private val dp04 = context.dpToPx(4f).toInt()
    private val dp06 = context.dpToPx(6f).toInt()
    private val dp08 = context.dpToPx(8f).toInt()
    private val dp24 = context.dpToPx(24f).toInt()
    private val dp32 = context.dpToPx(32f).toInt()
    private val dp90 = context.dpToPx(90f).toInt()

    /**
     * Row count read from XML, default 1. A value of 1 selects the synchronous single-line path in
     * addTags, and any other value selects the measured multi-row path.
     */
    private var maxLines = 1
    /**
     * Name given to the placeholder tags that pad short rows. addTags recognises a placeholder
     * only by this name, never by its id.
     */
    private var fillSpace = ""

    private lateinit var viewBinding: LayoutViewFitlerTagGroupBinding

    var isQuickFilter = false
    private var isResult = false
    private var orderAlphabet = false
    var isSingleChoice = false
    /**
     * Incremented by each addTags and removeAllTags call. A background plan is applied only if the
     * value it captured is still current.
     */
    private var tagsGeneration = 0

    init {
        viewBinding = LayoutViewFitlerTagGroupBinding.inflate(LayoutInflater.from(context), this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.FilterTagGroupView)
        maxLines = array.getInt(R.styleable.FilterTagGroupView_maxLines, 1)
        val ps = array.getDimension(R.styleable.FilterTagGroupView_ftPaddingStart, 0f)
        val pe = array.getDimension(R.styleable.FilterTagGroupView_ftPaddingEnd, 0f)
        isQuickFilter = array.getBoolean(R.styleable.FilterTagGroupView_isQuickFilter, false)
        isResult = array.getBoolean(R.styleable.FilterTagGroupView_isResult, false)
        orderAlphabet = array.getBoolean(R.styleable.FilterTagGroupView_orderAlphabet, false)
        isSingleChoice = array.getBoolean(R.styleable.FilterTagGroupView_isSingleChoice, false)
        fillSpace = array.getString(R.styleable.FilterTagGroupView_fillSpace) ?: "^o_o^"

        array.recycle()

        val params = viewBinding.chipGroupID.layoutParams as MarginLayoutParams
        params.marginStart = ps.toInt()
        params.marginEnd = pe.toInt()
        // With one line, width wraps and height is 24dp for result chips or 32dp otherwise. With
        // several rows, height fits 32dp rows plus 8dp gaps, e.g. maxLines 3 gives 3*32 + 2*8 =
        // 112dp, and width is later set by addTags.
        if (maxLines == 1) {
            params.width = MarginLayoutParams.WRAP_CONTENT
            params.height = if (isResult) {
                dp24
            } else {
                dp32
            }
        } else {
            params.height = (dp32 * maxLines) + ((maxLines - 1) * dp08)
        }
        
        viewBinding.chipGroupID.layoutParams = params
    }

    fun addTags(tags: List<FilterTag>) {
        // Existing children are cleared synchronously before the new set is built, including any
        // view added by addCustomViewToFirst.
        viewBinding.chipGroupID.removeAllViews()
        val generation = ++tagsGeneration

        if (maxLines != 1) {
            // The executor runs one measuring task per call. Calling shutdown right after execute
            // lets that task finish and then releases the thread.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                val rearrangeTags: ArrayList<ArrayList<Pair<FilterTag, Int>>> = ArrayList()
                val preTags = preMeasureWidth(tags)
                val preTagsList = preTags.first
                val totalPreWidth = preTags.second
                for (r in 0 until maxLines) {
                    rearrangeTags.add(arrayListOf())
                }
                // The starting target row width is an even share of the total measured width, e.g.
                // 240px over 2 rows gives 120px. rearrange widens it when the tags do not fit.
                val newWidth = rearrange(preTagsList, rearrangeTags, totalPreWidth / maxLines)

                // Views are touched only on the UI thread. The generation check discards this plan
                // when addTags or removeAllTags ran after it started.
                context.toActivity()?.runOnUiThread {
                    if (generation != tagsGeneration) return@runOnUiThread
                    val params = viewBinding.chipGroupID.layoutParams as MarginLayoutParams
                    params.width = newWidth
                    viewBinding.chipGroupID.layoutParams = params
                    // Rows are flattened in order, row 0 first, and each row is followed by its
                    // padding placeholder if it has one.
                    val allTag = rearrangeTags.flatten()
                    for (tagWithIndex in allTag) {
                        val t = tagWithIndex.first
                        val i = tagWithIndex.second
                        if (fillSpace == t.name) {
                            val emptyView = getTagView(isEmptyView = true)
                            // Here i is the planned pixel width, passed to addView(child, width,
                            // height). The invisible placeholder therefore reserves exactly the
                            // gap computed in rearrange.
                            viewBinding.chipGroupID.addView(emptyView, i, dp32)
                            emptyView.visibility = View.INVISIBLE
                            continue
                        }
                        val view = getTagView()
                        view.tag = t
                        // In this path every tag, result state included, uses the normal layout
                        // and a click listener on the whole chip.
                        updateTag(view, t.state)
                        view.setOnClickListener { click(it as Chip) }
                        viewBinding.chipGroupID.addView(view)
                    }
                }
            }
            executor.shutdown()
        } else {
            val tags1 = when {
                orderAlphabet -> tags.sortedWith(AddTagsComparator(String.CASE_INSENSITIVE_ORDER))
                else -> tags
            }
            for (tag in tags1) {
                // Result chips get the result layout and respond only to their close icon. Other
                // chips respond to a tap anywhere on them.
                val chip = getTagView(isResult = tag.state is FilterTagState.ResultState)
                chip.tag = tag
                updateTag(chip, tag.state)
                if (tag.state is FilterTagState.ResultState) {
                    chip.setOnCloseIconClickListener { click(it as Chip) }
                } else {
                    chip.setOnClickListener { click(it as Chip) }
                }
                viewBinding.chipGroupID.addView(chip)
            }
        }
    }

    /**
     * Scans the children in order and returns the first chip whose FilterTag id matches. Non-chip
     * children and chips without a FilterTag are skipped. Chips from the multi-row path may not
     * exist yet straight after addTags returns.
     */
    fun findChipByID(id: String): Chip? {
        for (i in 0 until viewBinding.chipGroupID.childCount) {
            val chip = viewBinding.chipGroupID.getChildAt(i) as? Chip
            if (chip?.tag is FilterTag && (chip.tag as FilterTag).id == id) {
                return chip
            }
        }
        return null
    }

    /**
     * Inserts the view at position 0. Because addTags clears all children, this must be called
     * after addTags for the view to stay.
     */
    fun addCustomViewToFirst(view: View) {
        viewBinding.chipGroupID.addView(view, 0)
    }

    /**
     * Spreads the measured tags over [maxLines] rows without exceeding [currentWidth],
     * widening the target and starting over when they don't fit. Shorter rows are padded
     * with fill-space tags. Returns the width of the widest row.
     */
    private fun rearrange(
        tagWithSize: ArrayList<Pair<FilterTag, Int>>,
        rearrangeTags: ArrayList<ArrayList<Pair<FilterTag, Int>>>,
        currentWidth: Int,
        row: Int = 0,
        index: Int = 0
    ): Int {
        // Base case: find the widest row, then give every row more than dp08 narrower a fill-space
        // entry, so each row ends dp08 short of the widest.
        if (index >= tagWithSize.size || row >= maxLines) {
            var maxWidth = 0
            for (r in 0 until maxLines) {
                val rowWidth = rearrangeTags[r].sumOf { it.second }
                if (rowWidth >= maxWidth) {
                    maxWidth = rowWidth
                }
            }
            for (r in 0 until maxLines) {
                val rowWidth = rearrangeTags[r].sumOf { it.second }
                // E.g. with the widest row at 180px and dp08 at 8px, a 60px row gets a 112px
                // filler and a 175px row gets none.
                if (rowWidth < maxWidth - dp08) {
                    rearrangeTags[r].add(Pair(
                        first = object : FilterTag {
                            override val id: String = "FILL_SPACE"
                            override val name: String = fillSpace
                            override var state: FilterTagState = FilterTagState.NotChangeState
                        },
                        second = maxWidth - dp08 - rowWidth
                    ))
                }
            }
            return maxWidth
        }

        val rowWidth = rearrangeTags[row].sumOf { it.second }
        val tag = tagWithSize[index]
        // Only the last row can overflow. When it does, every row is cleared and planning restarts
        // from the first tag, with the target widened by the narrowest tag not yet placed.
        if (row == maxLines - 1 && tag.second + rowWidth > currentWidth) {
            return if (index < tagWithSize.size) {
                var min = tag.second
                for (i in index + 1 until tagWithSize.size) {
                    val w = tagWithSize[i].second
                    if (w < min) min = w
                }
                for (r in 0 until maxLines) {
                    rearrangeTags[r].clear()
                }
                rearrange(tagWithSize, rearrangeTags, currentWidth + min, 0, 0)
            } else {
                currentWidth
            }
        }

        // Look for the narrowest non-empty row that is narrower than the current one. minWidth
        // stays -1 while the current row is empty.
        var minWidth = -1
        var minR = 0

        if (rowWidth > 0) {
            minWidth = rowWidth
            for (r in 0 until maxLines) {
                val w = rearrangeTags[r].sumOf { it.second }
                if (w >= 1 && w < minWidth) {
                    minR = r
                    minWidth = w
                }
            }
        }

        // The tag goes into that narrower row if doing so keeps it no wider than the current row.
        // Otherwise it goes into the current row if it fits the target, and failing that the
        // search moves down one row. Trace with 2 rows, target 120 and widths A100, B60, C80: A
        // goes to row 0 and B to row 1. C fits neither row 0 (180) nor row 1 (140 > 120), so
        // planning restarts at 200 and ends with rows A+C = 180 and B = 60.
        return when {
            minWidth != -1 && tag.second + minWidth <= rowWidth -> {
                rearrangeTags[minR].add(tag)
                // After placing in minR, continue from the next row, wrapping to row 0 after the
                // last row.
                rearrange(tagWithSize, rearrangeTags, currentWidth, if (minR + 1 >= maxLines) 0 else minR + 1, index + 1)
            }
            rowWidth + tag.second <= currentWidth -> {
                rearrangeTags[row].add(tag)
                // The next row comes from the number of tags placed so far, modulo maxLines, not
                // from the current row.
                rearrange(tagWithSize, rearrangeTags, currentWidth, (index + 1).rem(maxLines), index + 1)
            }
            else -> {
                rearrange(tagWithSize, rearrangeTags, currentWidth, row + 1, index)
            }
        }
    }

    /**
     * @SecondResult: Sum of the measured widths of all tags
     * @ArrayList<Pair<FilterTag, Int>>: List of FilterTag with their widths
     */
    private fun preMeasureWidth(tags: List<FilterTag>): Pair<ArrayList<Pair<FilterTag, Int>>, Int> {
        // Single-line mode needs no measuring. The total returned here is the WRAP_CONTENT
        // constant, not a width.
        if (maxLines == 1) return Pair(arrayListOf(), FrameLayout.LayoutParams.WRAP_CONTENT)
        val displayMetrics = context.resources.displayMetrics
        var total = 0
        val tagWithSize = ArrayList<Pair<FilterTag, Int>>()
        // Sorted case-insensitively by name, so the row plan, and therefore the on-screen order,
        // follows the names rather than the caller's order.
        val tags1 = tags.sortedWith(PreMeasureWidthComparator(String.CASE_INSENSITIVE_ORDER))

        for (tag in tags1) {
            val view = getTagView()
            view.text = tag.name
            val width = try {
                // UNSPECIFIED lets the chip report its natural width. Result chips add 6dp and
                // others 8dp, and any exception during measuring falls back to 90dp.
                val widthSpec = MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, MeasureSpec.UNSPECIFIED)
                val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                view.measure(widthSpec, heightSpec)
                view.measuredWidth + (if (isResult) dp06 else dp08)
            } catch (e: Exception) { dp90 }
            tagWithSize.add(Pair(tag, width))
            total += width
        }
        return Pair(tagWithSize, total)
    }

    fun removeAllTags() {
        // Bumping the generation stops a pending multi-row plan from adding chips back after this
        // clear.
        tagsGeneration++
        viewBinding.chipGroupID.removeAllViews()
    }

    /**
     * Placeholders and normal tags share one layout, and result tags use their own. The chip is
     * inflated with this view as parent but not attached, so it gets layout params without being
     * added.
     */
    private fun getTagView(isEmptyView: Boolean = false, isResult: Boolean = false): Chip {
        return LayoutInflater.from(context).inflate(
            if (isEmptyView) {
                R.layout.layout_item_filter_tag_normal
            } else {
                if (isResult) {
                    R.layout.layout_item_filter_tag_result
                } else {
                    R.layout.layout_item_filter_tag_normal
                }
            },
            this,
            false
        ) as Chip
    }

    private fun click(view: Chip) {
        val filterTag = view.tag as? FilterTag
        if (filterTag !is FilterTag) return

        // Quick-filter mode reports the unchanged state as both old and new, and leaves the chip's
        // styling alone.
        if (isQuickFilter) {
            onFilterTagClick?.onClick( filterTag.id, filterTag.name, filterTag.state, filterTag.state)
        } else {
            val oldState: FilterTagState = filterTag.state
            var newState: FilterTagState = filterTag.state
            // States cycle as follows: genre goes Original→Include→Exclude→Original, normal
            // toggles between Original and Selected, and single-selection goes Original→Selected
            // only. Any other state, result included, is kept as it is.
            if (oldState is FilterTagState.GenreState || oldState is FilterTagState.NormalState || oldState is FilterTagState.SingleSelectionState) {
                when (oldState) {
                    is FilterTagState.GenreState.Original -> {
                        newState = FilterTagState.GenreState.Include
                    }
                    is FilterTagState.GenreState.Include -> {
                        newState = FilterTagState.GenreState.Exclude
                    }
                    is FilterTagState.GenreState.Exclude -> {
                        newState = FilterTagState.GenreState.Original
                    }
                    is FilterTagState.NormalState.Original -> {
                        newState = FilterTagState.NormalState.Selected
                    }
                    is FilterTagState.NormalState.Selected -> {
                        newState = FilterTagState.NormalState.Original
                    }
                    is FilterTagState.SingleSelectionState.Original -> {
                        newState = FilterTagState.SingleSelectionState.Selected
                    }
                    else -> { newState = oldState }
                }
            }
            // In single-choice mode, every other chip is reset to the Original of its own state
            // family before the tapped chip is restyled.
            if (isSingleChoice) {
                for (i in 0 until viewBinding.chipGroupID.childCount) {
                    val v = viewBinding.chipGroupID.getChildAt(i) as? Chip
                    val t = v?.tag
                    if (v != null && t is FilterTag && t.id != filterTag.id) {
                        if (t.state is FilterTagState.GenreState) {
                            updateTag(chip = v, newState = FilterTagState.GenreState.Original)
                        }
                        if (t.state is FilterTagState.NormalState) {
                            updateTag(chip = v, newState = FilterTagState.NormalState.Original)
                        }
                        if (t.state is FilterTagState.SingleSelectionState) {
                            updateTag(chip = v, newState = FilterTagState.SingleSelectionState.Original)
                        }
                    }
                }
            }
            // updateTag stores newState on the tag, which is why oldState was captured earlier for
            // the callback.
            updateTag(view, newState)
            onFilterTagClick?.onClick(filterTag.id, filterTag.name, oldState, newState)
        }
    }

    /**
     * Styles the chip for newState and writes newState into its FilterTag. Returns without doing
     * anything if the chip's tag is not a FilterTag, so the tag must be set first, as addTags
     * does.
     */
    fun updateTag(chip: Chip, newState: FilterTagState) {
        val filterTag = chip.tag as? FilterTag ?: return
        var textColor = ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_labelSecondary)
        var bgColor = ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_fillTertiary_Solid)
        // The default padding depends on the tag's state before this update: 0 for result tags,
        // 8dp otherwise. Included and excluded genre chips reduce it to 4dp.
        var padding: Float = if (filterTag.state is FilterTagState.ResultState) {
            0f
        } else {
            dp08.toFloat()
        }
        var text = filterTag.name
        if (newState is FilterTagState.GenreState.Exclude) {
            bgColor = ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_systemRed)
            textColor = "#DEFFFFFF".parseColorWithDefault()
            padding = dp04.toFloat()
            text = "-${filterTag.name}"
        } else if (newState is FilterTagState.GenreState.Include) {
            bgColor = ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_systemGreen)
            textColor = "#DEFFFFFF".parseColorWithDefault()
            padding = dp04.toFloat()
            text = "+${filterTag.name}"
        } else if (newState is FilterTagState.NormalState.Selected) {
            bgColor = ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_systemGreen)
            textColor = "#DEFFFFFF".parseColorWithDefault()
        } else if (newState is FilterTagState.ResultState.Include) {
            bgColor = ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_systemGreen)
            textColor = "#DEFFFFFF".parseColorWithDefault()
            text = "+${filterTag.name}"
        } else if (newState is FilterTagState.ResultState.Exclude) {
            bgColor = ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_systemRed)
            textColor = "#DEFFFFFF".parseColorWithDefault()
            text = "-${filterTag.name}"
        } else if (newState is FilterTagState.ResultState.Original) {
            chip.closeIconTint = ColorStateList.valueOf(ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_labelSecondary))
        } else if (newState is FilterTagState.SingleSelectionState.Selected) {
            bgColor = ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_systemGreen)
            textColor = "#DEFFFFFF".parseColorWithDefault()
        }
        filterTag.state = newState
        chip.tag = filterTag
        chip.layoutDirection = LAYOUT_DIRECTION_LOCALE
        // Result tags always get 2dp start and 4dp end padding, whatever padding was chosen above.
        chip.chipEndPadding = if (filterTag.state is FilterTagState.ResultState) {
            dp04.toFloat()
        } else {
            padding
        }
        chip.chipStartPadding = if (filterTag.state is FilterTagState.ResultState) {
            dp02.toFloat()
        } else {
            padding
        }
        chip.text = text
        chip.chipBackgroundColor = ColorStateList.valueOf(bgColor)
        chip.setTextColor(textColor)
        chip.invalidate()
    }
}
