/*
 * Pager adapter that shows an intro page, then one video page per StoryItem, then an about page
 * and an outro page. It keeps weak references to the fragments it creates, so callers can reach a
 * live page by position.
 */
package com.weldaren.inkr.reader.presenter.video_stories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.weldaren.inkr.reader.presenter.video_stories.model.StoryItem
import com.weldaren.inkr.reader.presenter.video_stories.story.AboutInkrVisionFragment
import com.weldaren.inkr.reader.presenter.video_stories.story.IntroStoryFragment
import com.weldaren.inkr.reader.presenter.video_stories.story.OutroStoryFragment
import com.weldaren.inkr.reader.presenter.video_stories.story.VideoStoryFragment

import java.lang.ref.WeakReference

open class StoriesPagerAdapter(
    fragmentActivity: FragmentActivity,
    open val dataList: List<StoryItem> = listOf()
) :
    FragmentStateAdapter(fragmentActivity) {

    private val fragmentCache: MutableMap<Int, WeakReference<Fragment?>> = mutableMapOf()

    // Intro, about and outro pages surround the story pages
    override fun getItemCount() = dataList.size + 3

    /**
     * With 4 stories there are 7 pages: 0 is intro, 1 to 4 are stories from dataList[position -
     * 1], 5 is about and 6 is outro. With no stories, the pages are intro, about and outro.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        if (position == 0) {
            fragment = IntroStoryFragment()
        } else if (position == itemCount - 2) {
            fragment = AboutInkrVisionFragment()
        } else if (position == itemCount - 1) {
            fragment = OutroStoryFragment()
        } else {
            fragment = VideoStoryFragment.newInstance(dataList[position - 1])
        }
        fragmentCache[position] = WeakReference(fragment)
        return fragment
    }

    /**
     * Returns null when the page was never created or its fragment has been garbage collected.
     */
    open fun getFragment(position: Int): Fragment? = fragmentCache[position]?.get()
}
