package com.weldaren.inkr.reader.presenter.video_stories

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.deep_link.DynamicLinkIntentHandlerActivity
import com.weldaren.inkr.reader.presenter.video_stories.manhua.ManhuaVideoStoriesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
    fun comicsAndManhuaReelsListTheServersStories() {
        val comics = AppStart.open("com.reader.comics://comicsReel").activity

        assertEquals(VideoStoriesActivity::class.java, comics.javaClass)
        // The intro, three stories, the about and the outro pages, each with its indicator
        assertEquals(6, comics.findViewById<ViewPager2>(R.id.viewPagerStories).adapter!!.itemCount)
        assertEquals(6, comics.findViewById<LinearLayout>(R.id.lnlIndicator).childCount)
        val story = storyPage(comics, 1)
        assertTrue(story.toString(), "Emberwing" in story)

        // The manhua reel's link, tapped while the app runs
        val tap = Robolectric.buildActivity(DynamicLinkIntentHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("com.reader.comics://manhuaReel"))).setup()
        AppStart.settle(tap.get())
        val manhua = AppStart.follow(tap.get())
        assertEquals(ManhuaVideoStoriesActivity::class.java, manhua.javaClass)
        // The intro and two stories
        assertEquals(3, manhua.findViewById<ViewPager2>(R.id.viewPagerStories).adapter!!.itemCount)
        val manhuaStory = storyPage(manhua, 2)
        assertTrue(manhuaStory.toString(), "Clockwork Harbor" in manhuaStory)
    }
}
