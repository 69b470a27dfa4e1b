package com.weldaren.inkr.reader.presenter.video_stories

import android.app.Activity
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.video_stories.manhua.ManhuaVideoStoriesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// Reels as their links open them: the stories come from the Remote Config values the server
// replacement serves, and each story's page names its title from the catalogue.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class VideoStoriesTest {

    // Turns the pager to a story's page and reads the screen's texts.
    private fun storyPage(activity: Activity, position: Int): List<String> {
        activity.findViewById<ViewPager2>(R.id.viewPagerStories).currentItem = position
        AppStart.settle(activity)
        return mutableListOf<String>().also { AppStart.collect(activity.window.decorView, it) }
    }

    @Test
    fun comicsReelListsTheServersStories() {
        val screen = AppStart.open("com.reader.comics://comicsReel")

        assertEquals(VideoStoriesActivity::class.java, screen.activity.javaClass)
        // The intro, three stories, the about and the outro pages, each with its indicator
        assertEquals(6, screen.activity.findViewById<ViewPager2>(R.id.viewPagerStories).adapter!!.itemCount)
        assertEquals(6, screen.activity.findViewById<LinearLayout>(R.id.lnlIndicator).childCount)
        val texts = storyPage(screen.activity, 1)
        assertTrue(texts.toString(), "Emberwing" in texts)
    }

    @Test
    fun manhuaReelListsTheServersStories() {
        val screen = AppStart.open("com.reader.comics://manhuaReel")

        assertEquals(ManhuaVideoStoriesActivity::class.java, screen.activity.javaClass)
        // The intro and two stories
        assertEquals(3, screen.activity.findViewById<ViewPager2>(R.id.viewPagerStories).adapter!!.itemCount)
        val texts = storyPage(screen.activity, 2)
        assertTrue(texts.toString(), "Clockwork Harbor" in texts)
    }
}
