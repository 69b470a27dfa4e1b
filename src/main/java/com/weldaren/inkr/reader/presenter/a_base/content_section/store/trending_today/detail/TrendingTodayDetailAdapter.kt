package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * One page per tab: the tab's name is the page title, its title ids fill the page.
 */
class TrendingTodayDetailAdapter(
    private val tabs: List<Pair<String, List<String>>>,
    private val shouldShowRank: Boolean,
    private val hasLimit: Boolean,
    private val fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = mutableListOf<Fragment>()

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment {
        return TrendingTodayDetailFragment.getInstance(tabs[position].second, shouldShowRank, hasLimit)
            .also { fragments += it }
    }

    override fun getPageTitle(position: Int): CharSequence = tabs[position].first

    // Removes the pages this adapter added, so the next adapter starts from new fragments.
    fun clearAll() {
        val transaction = fragmentManager.beginTransaction()
        fragments.filter { it.isAdded }.forEach { transaction.remove(it) }
        transaction.commitNowAllowingStateLoss()
        fragments.clear()
    }
}
