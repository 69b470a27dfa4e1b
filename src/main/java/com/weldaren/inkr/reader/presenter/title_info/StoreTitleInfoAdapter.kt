/*
 * A ViewPager adapter showing either two tabs (Details, More like this) or three (Chapters,
 * Details, More like this), chosen by numberOfPages. Each lookup maps a position through the
 * matching companion list, so list order fixes tab order. Any count other than 2 or 3 makes these
 * lookups throw IllegalStateException. setPrimaryItem records which fragment the pager currently
 * shows.
 */
package com.weldaren.inkr.reader.presenter.title_info

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.StoreTitleInfoChapterFragment
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.detail.StoreTitleInfoDetailFragment
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.similar.StoreTitleInfoSimilarFragment

class StoreTitleInfoAdapter(
    val context: Context,
    fragmentManager: FragmentManager,
    private val numberOfPages: Int = 3
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        private val twoItemsList = listOf(StoreTitleInfoType.Details, StoreTitleInfoType.MoreLikeThis)
        private val threeItemsList = listOf(StoreTitleInfoType.Chapters, StoreTitleInfoType.Details, StoreTitleInfoType.MoreLikeThis)
    }

    /**
     * Stays null until the pager first calls setPrimaryItem.
     */
    var currentFragment: Fragment? = null
        private set

    /**
     * Each value carries the string resource used as its tab title.
     */
    enum class StoreTitleInfoType(val stringResourceName: Int) {
        Chapters(R.string.common_chapters), Details(R.string.common_details), MoreLikeThis(R.string.common_more_like_this)
    }

    /**
     * Returns the tab index of a type: with 2 pages Details gives 0, and with 3 pages it gives 1.
     * A null type gives 0, and a type absent from the active list, such as Chapters with 2 pages,
     * falls through to -1.
     */
    fun getSelectedPosition(selectedStoreTitleInfoType: StoreTitleInfoType?): Int {
        if (selectedStoreTitleInfoType == null) return 0

        // The return inside forEachIndexed exits the whole function, not just the lambda.
        when (numberOfPages) {
            2 -> twoItemsList.forEachIndexed { index, storeTitleInfoType ->
                if (storeTitleInfoType == selectedStoreTitleInfoType) return index
            }
            3 -> threeItemsList.forEachIndexed { index, storeTitleInfoType ->
                if (storeTitleInfoType == selectedStoreTitleInfoType) return index
            }
            else -> throw IllegalStateException("numberOfPages can not exceed 3")
        }
        return -1
    }

    /**
     * The first tab is the default: Details when there are 2 pages, Chapters when there are 3.
     */
    fun getDefaultStoreTitleInfoType() : StoreTitleInfoType {
        return when (numberOfPages) {
            2 -> twoItemsList.first()
            3 -> threeItemsList.first()
            else -> throw IllegalStateException("numberOfPages can not exceed 3")
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (numberOfPages) {
            // getOrNull turns an out-of-range position into null, which lands in the throwing else
            // branch.
            2 -> when (twoItemsList.getOrNull(position)) {
                StoreTitleInfoType.Details -> StoreTitleInfoDetailFragment()
                StoreTitleInfoType.MoreLikeThis -> StoreTitleInfoSimilarFragment()
                else -> throw java.lang.IllegalStateException("Only Details and More Like This are valid")
            }
            3 -> when (threeItemsList.getOrNull(position)) {
                StoreTitleInfoType.Chapters -> StoreTitleInfoChapterFragment()
                StoreTitleInfoType.Details -> StoreTitleInfoDetailFragment()
                StoreTitleInfoType.MoreLikeThis -> StoreTitleInfoSimilarFragment()
                else -> throw java.lang.IllegalStateException("Only Chapters, Details, More Like This are valid")
            }
            else -> throw IllegalStateException("numberOfPages can not exceed 3")
        }
    }

    override fun getCount(): Int = numberOfPages

    override fun getPageTitle(position: Int): CharSequence? {
        return when {
            // Comparing numberOfPages with the list sizes selects the list, and the bounds check
            // keeps indexing in range; any other combination throws.
            numberOfPages == twoItemsList.size && position >= 0 && position < twoItemsList.size -> context.getString(
                twoItemsList[position].stringResourceName
            )
            numberOfPages == threeItemsList.size && position >= 0 && position < threeItemsList.size -> context.getString(
                threeItemsList[position].stringResourceName
            )
            else -> throw IllegalStateException("numberOfPages can not exceed 3 or position is out of range")
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // Identity comparison, so a new reference is stored only when the pager switches primary
        // fragment.
        if (currentFragment !== obj) {
            currentFragment = obj as Fragment
        }
        super.setPrimaryItem(container, position, obj)
    }
}
