package com.weldaren.inkr.reader.presenter

import android.graphics.Rect
import android.view.View
import com.briravia.ui.kit.slide_up.SlideUpView
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The content of the viewer and of the title page is on the screen, not under the panels that the
// code brings up on events.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class UncoveredContentTest {

    @Test
    fun theViewerOpensOnThePageWithItsSettingsPanelDown() {
        val screen = AppStart.open("com.reader.comics://viewer?id=ik-title-1&cid=ik-chapter-101")

        val settings = screen.activity.findViewById<SlideUpView>(R.id.settingSlideUpView)
        assertTrue(settings.findViewById<View>(R.id.bottomSheet).top >= settings.height)
    }

    @Test
    fun theTitlePageShowsItsChapterListBetweenTheTabsAndTheBottomBar() {
        val screen = AppStart.open("com.reader.comics://titleInfoChapterList?id=ik-title-3")

        val rect = { id: Int -> Rect().also { screen.activity.findViewById<View>(id).getGlobalVisibleRect(it) } }
        val chapter = rect(R.id.chapterCell)
        assertTrue("$chapter", chapter.top >= rect(R.id.tabLayout).bottom && chapter.bottom <= rect(R.id.bottomDockFragment).top)
    }
}
