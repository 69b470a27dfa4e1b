/*
 * Measures each recent-filter item's two text lines using hidden measuring text views on the
 * fragment. From those widths it derives a tag width, wrapped line counts and truncated genre text
 * for each item, and stores the results by list index. Line one comes from the include genres,
 * then the exclude genres, then a generic any-genre string. Line two joins the unlock methods,
 * status and style origin. It writes into the fragment's dummy views and returns results only
 * through the passed IntRef and map, so the fragment's view binding must be available when it
 * runs.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import android.content.Context
import android.view.ViewGroup
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.custom_search_filter.FilterStatus
import com.weldaren.inkr.reader.presenter.utils.getStaticLayout
import kotlin.jvm.internal.Ref
import kotlin.math.max

internal fun fillRecentFilterData(
    fragment: CatalogQueriesFragment,
    filterItems: List<CatalogQueriesFragmentViewModel.RecentFilterItem>,
    cardHeight: Ref.IntRef,
    context: Context,
    mapRecentFilterData: HashMap<Int, RecentFilterData>
) {
    // Tracks the highest combined line count across all items, starting at zero, and decides the
    // card height below.
    val maxTags = Ref.IntRef()
    filterItems.forEachIndexed { index, item ->
        val includeGenres = item.includeGenres
        val excludeGenres = item.excludeGenres
        // Include genres take priority, so an item with both lists shows only its includes; for
        // example [Action, Drama] becomes "Action, Drama".
        val includeOrExcludeGenres = if (includeGenres?.isNotEmpty() == true) {
            includeGenres.joinToString(
                separator = ", ",
                transform = IncludeGenresName
            )
        } else if (excludeGenres?.isNotEmpty() == true) {
            excludeGenres.joinToString(
                separator = ", ",
                transform = ExcludeGenresName
            )
        } else {
            context.getString(R.string.common_any_genre)
        }
        val unlockMethods = item.methods?.joinToString(separator = ", ", transform = FilterTagUnlockMethodName)
        val status = item.status?.joinToString(separator = ", ", transform = FilterTagStatusName)
        val styleOrigin = item.styles?.joinToString(separator = ", ", transform = FilterTagStyleOriginName)

        // The any string is used when all three are null or empty, or when only status is present
        // and its joined text equals FilterStatus.All.value; otherwise the present parts are
        // joined with " • " in the order unlock, status, style.
        val unlockMethodStatusStyle =
            if ((unlockMethods.isNullOrEmpty() && styleOrigin.isNullOrEmpty() && status.isNullOrEmpty())
                || (unlockMethods.isNullOrEmpty() && styleOrigin.isNullOrEmpty() && status == FilterStatus.All.value)
            ) {
                context.getString(R.string.any_unlock_method_status_style_origin)
            } else {
                mutableListOf<String>().apply {
                    if (!unlockMethods.isNullOrEmpty()) add(unlockMethods!!)
                    if (!status.isNullOrEmpty()) add(status!!)
                    if (!styleOrigin.isNullOrEmpty()) add(styleOrigin!!)
                }.joinToString(separator = " • ")
            }
        val binding = fragment.viewBinding
        binding.dummyText1.text = includeOrExcludeGenres
        binding.dummyText2.text = unlockMethodStatusStyle
        // A spec of 0 is MeasureSpec.UNSPECIFIED, so measuredWidth is each text's natural
        // single-line width.
        binding.dummyText1.measure(0, 0)
        binding.dummyText2.measure(0, 0)
        val dummyText1TextWidth = binding.dummyText1.measuredWidth
        val dummyText2TextWidth = binding.dummyText2.measuredWidth
        // If either text is wider than screenWidth80, the tag is capped at that width; otherwise
        // it is the wider text plus dp47, for example widths 200 and 150 give 200 + dp47.
        val tagItemWidth =
            if (dummyText1TextWidth > fragment.screenWidth80 || dummyText2TextWidth > fragment.screenWidth80) {
                fragment.screenWidth80
            } else {
                max(
                    dummyText1TextWidth,
                    dummyText2TextWidth
                ) + fragment.dp47
            }
        // Lines are counted within tagItemWidth - dp47, the room left for text, so a capped tag
        // makes long text wrap onto several lines.
        val lineCount1 = binding.dummyText1.getStaticLayout(
            includeOrExcludeGenres,
            tagItemWidth - fragment.dp47
        ).lineCount
        val lineCount2 = binding.dummyText2.getStaticLayout(
            unlockMethodStatusStyle,
            tagItemWidth - fragment.dp47
        ).lineCount
        val totalLineCount = lineCount1 + lineCount2
        // Keeps the running maximum of the item's two line counts added together.
        maxTags.element = if (totalLineCount > maxTags.element) {
            totalLineCount
        } else {
            maxTags.element
        }
        // The shown genre text is truncated to fit the tag width, with the same priority as above;
        // truncateExcludeGenres takes the context before the width.
        val genresText = if (includeGenres?.isNotEmpty() == true) {
            fragment.truncateIncludeGenres(item.includeGenres, tagItemWidth, context)
        } else if (excludeGenres?.isNotEmpty() == true) {
            fragment.truncateExcludeGenres(
                item.excludeGenres,
                context,
                tagItemWidth
            )
        } else {
            context.getString(R.string.common_any_genre)
        }
        // Entries are keyed by position in filterItems, and an existing entry at the same index is
        // replaced; the stored line count is for the truncated genre text, not the full text used
        // for maxTags.
        mapRecentFilterData[index] =
            RecentFilterData(
                tagItemWidth,
                genresText,
                unlockMethodStatusStyle,
                binding.dummyText1.getStaticLayout(
                    genresText,
                    tagItemWidth - fragment.dp47
                ).lineCount
            )
    }
    // Fixed card height once any item needs more than two lines, otherwise wrap content
    cardHeight.element = if (maxTags.element > 2) {
        // For example, one item with three genre lines and one tag line gives 4 > 2, so every card
        // gets dp82.
        fragment.dp82
    } else {
        ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
