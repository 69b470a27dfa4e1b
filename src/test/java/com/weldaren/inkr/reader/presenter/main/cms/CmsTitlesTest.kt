package com.weldaren.inkr.reader.presenter.main.cms

import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A staff member logged in through the cms link's dialog reads the CMS: its titles and a chapter's pages. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class CmsTitlesTest {

    @Test
    fun staffMemberReadsTheCmsTitlesAndPages() {
        AppStart.open("com.reader.comics://cms?titleId=ikcms-title-1 press:negative")

        val titles = Robolectric.buildActivity(CMSTitleActivity::class.java).setup().get()
        AppStart.settle(titles)
        val texts = mutableListOf<String>().also { AppStart.collect(titles.window.decorView, it) }
        assertTrue(texts.toString(), texts.containsAll(listOf("Emberwing", "Midnight Kitchen Club")))

        // The viewer's CMS source asks by the id's last segment, as the chapters source does
        val viewer = AppStart.graph<ViewerTitlesRepository>("provideViewerTitlesRepository")
        assertEquals(listOf("1011", "1012", "1013"), AppStart.await { viewer.fetchCMSPages("ikcms-chapter-101") }.data?.map { it.id })
    }
}
