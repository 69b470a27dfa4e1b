package com.weldaren.inkr.reader.presenter.video_stories.manhua

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.weldaren.inkr.reader.presenter.video_stories.StoriesPagerAdapter
import com.weldaren.inkr.reader.presenter.video_stories.model.StoryItem
import java.lang.ref.WeakReference

/**
 * Adapter for Manhua stories pager.
 * Creates ManhuaIntroStoryFragment for index 0, ManhuaVideoStoryFragment for index > 0
 */
class ManhuaStoriesPagerAdapter(
    fragmentActivity: FragmentActivity,
    override val dataList: List<StoryItem> = emptyList()
) : StoriesPagerAdapter(fragmentActivity, dataList) {

    /**
     * Weak references keep this cache from holding fragments the pager has released.
     */
    private val fragmentCache = mutableMapOf<Int, WeakReference<Fragment>>()

    /**
     * For example, 3 data items give 4 pages.
     */
    override fun getItemCount(): Int {
        // Position 0: intro story, Position 1+: video stories
        return dataList.size + 1
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = if (position == 0) {
            // Intro story for Manhua
            ManhuaIntroStoryFragment()
        } else {
            // Video stories (position - 1 because of intro)
            val dataItem = dataList[position - 1]
            ManhuaVideoStoryFragment.newInstance(dataItem)
        }
        
        // A re-created position overwrites the old entry, so lookups return the latest instance.
        fragmentCache[position] = WeakReference(fragment)
        return fragment
    }

    override fun getFragment(position: Int): Fragment? {
        // Returns null if the position was never created or its fragment was collected.
        return fragmentCache[position]?.get()
    }
}
