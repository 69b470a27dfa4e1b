/*
 * Backs the inbox `ViewPager2` with one fragment per tab. In review mode only Updates is offered,
 * otherwise Updates, Promotions and Activities. `getItemCount`, `createFragment` and
 * `getIndexOfTab` all pick the active list from `appInReview`. The tab header helpers inflate a
 * custom tab view and toggle its small and big count badges.
 */
package com.weldaren.inkr.reader.presenter.main.inbox

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.main.inbox.activities.InboxActivitiesFragment
import com.weldaren.inkr.reader.presenter.main.inbox.promotions.InboxPromotionsFragment
import com.weldaren.inkr.reader.presenter.main.inbox.update.StoreUpdateTitleTabFragment
import com.weldaren.inkr.reader.presenter.main.inbox.update.UpdateTab

class InboxAdapter(
    fa: FragmentActivity,
    private val appInReview: Boolean
) : FragmentStateAdapter(fa) {

    companion object {
        val NORMAL_TABS = listOf(InboxTab.Updates, InboxTab.Promotions, InboxTab.Activities)
        val IN_REVIEW_TABS = listOf(InboxTab.Updates)
    }

    /**
     * Returns null when `position` is outside `NORMAL_TABS`. The label is the enum constant's
     * name, not its string resource. This always reads `NORMAL_TABS`, whatever `appInReview` is.
     */
    fun getTabView(context: Context, position: Int): View? {
        val v = LayoutInflater.from(context).inflate(R.layout.layout_inbox_custom_view_tab, null)
        val tabName: TextView = v.findViewById(R.id.tab_name)
        return NORMAL_TABS.getOrNull(position)?.let {
            tabName.text = it.name
            return v
        }
    }

    /**
     * With a null tab or custom view, nothing changes. Examples: 1500 shows the big badge with
     * "99+", 150 shows the big badge with "150", 5 shows the small badge with "5", and 0 or any
     * negative hides both.
     */
    fun updateTabView(tab: TabLayout.Tab?, number: Int) {
        val v = tab?.customView
        val smallTabBadge = v?.findViewById<View>(R.id.small_tab_badge) as? TextView
        val bigTabBadge = v?.findViewById<View>(R.id.big_tab_badge) as? TextView
        when {
            number > 999 -> {
                showSmallBadge(smallTabBadge, bigTabBadge, false)
                bigTabBadge?.text = "99+"
            }
            number > 99 -> {
                showSmallBadge(smallTabBadge, bigTabBadge, false)
                bigTabBadge?.text = number.toString()
            }
            number <= 0 -> {
                smallTabBadge?.visibility = View.GONE
                bigTabBadge?.visibility = View.GONE
            }
            else -> {
                showSmallBadge(smallTabBadge, bigTabBadge, true)
                smallTabBadge?.text = number.toString()
            }
        }
    }

    /**
     * Keeps exactly one of the two badges visible: the small one when the flag is true, otherwise
     * the big one.
     */
    private fun showSmallBadge(
        smallTabBadge: TextView?,
        bigTabBadge: TextView?,
        shouldShowSmallBadge: Boolean
    ) {
        if (shouldShowSmallBadge) {
            bigTabBadge?.visibility = View.GONE
            smallTabBadge?.visibility = View.VISIBLE
        } else {
            bigTabBadge?.visibility = View.VISIBLE
            smallTabBadge?.visibility = View.GONE
        }
    }

    /**
     * Returns -1 when the tab is not in the active list, e.g. Promotions while `appInReview` is
     * true.
     */
    fun getIndexOfTab(inboxTab: InboxTab): Int =
        (if (appInReview) IN_REVIEW_TABS else NORMAL_TABS).indexOfFirst { it == inboxTab }

    override fun getItemCount(): Int = (if (appInReview) IN_REVIEW_TABS else NORMAL_TABS).size

    /**
     * A position outside the active list throws `IllegalStateException` through `error`.
     */
    override fun createFragment(position: Int): Fragment {
        return if (appInReview) {
            when ((IN_REVIEW_TABS.getOrNull(position))) {
                InboxTab.Updates -> StoreUpdateTitleTabFragment.getInstance(UpdateTab.All)
                else -> error("Only Updates is valid")
            }
        } else {
            when (NORMAL_TABS.getOrNull(position)) {
                InboxTab.Updates -> StoreUpdateTitleTabFragment.getInstance(UpdateTab.All)
                InboxTab.Promotions -> InboxPromotionsFragment()
                InboxTab.Activities -> InboxActivitiesFragment()
                else -> error("Only Updates, Promotions, Activities are valid")
            }
        }
    }
}
