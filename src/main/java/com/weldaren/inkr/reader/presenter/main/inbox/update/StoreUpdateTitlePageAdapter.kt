/*
 * Backs a fragment pager with one StoreUpdateTitleTabFragment per tab in tabData.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible page is resumed.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.weldaren.inkr.reader.R

class StoreUpdateTitlePageAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val tabData: UpdateTitleTabData,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return tabData.tabs.size
    }

    override fun getItem(position: Int): Fragment {
        // Each tab is cast to UpdateTab, so a tab of any other type throws ClassCastException
        // here.
        val tab = tabData.tabs[position] as UpdateTab
        return StoreUpdateTitleTabFragment.getInstance(tab)
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The check compares by identity, so every tab other than UpdateTab.All gets the
        // free-access-for-members title.
        return if (tabData.tabs[position] === UpdateTab.All) {
            context.getString(R.string.common_all)
        } else {
            context.getString(R.string.free_access_for_members)
        }
    }
}
