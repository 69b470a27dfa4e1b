/*
 * Backs the pager with one StoreListingTabFragment per listing entry, and each fragment also
 * receives the total entry count. Page titles are read from tabTitles at the same index. The count
 * follows titleListingData, so tabTitles must be at least as long to avoid an index error. Only
 * the current page is resumed.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.presenter.main.home.title_listing.tab.StoreListingTabFragment

class StoreTitleListingPageAdapter(
        fragmentManager: FragmentManager,
        private val tabTitles: List<String>,
        private val titleListingData: List<StoreTitleListingType>,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return titleListingData.size
    }

    override fun getItem(position: Int): Fragment {
        val item = titleListingData[position]
        return StoreListingTabFragment.createFragment(item, titleListingData.size)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }
}
