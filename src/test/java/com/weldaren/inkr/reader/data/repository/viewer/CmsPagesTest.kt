package com.weldaren.inkr.reader.data.repository.viewer

import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The viewer's CMS source asks the CMS API by the id's last segment, as its chapters source does. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class CmsPagesTest {

    @Test
    fun fetchesACmsChaptersPagesForAStaffMember() {
        // A staff member logs in through the CMS dialog the link shows
        AppStart.open("com.reader.comics://cms?titleId=ikcms-title-1 press:negative")
        val repository = AppStart.graph<ViewerTitlesRepository>("provideViewerTitlesRepository")

        val pages = AppStart.await { repository.fetchCMSPages("ikcms-chapter-101") }

        assertEquals(pages.error.toString(), DomainResult.Status.SUCCESS, pages.status)
        assertEquals(listOf("1011", "1012", "1013"), pages.data!!.map { it.id })
    }
}
