package com.weldaren.inkr.reader.presenter.main.cms

import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

// The cms link of an unpublished title: with no staff member logged in it asks in the code's
// dialog; the dialog's log-in button logs in through Auth0 (its stand-in), and the link then goes
// on to the title.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class CmsLinkTest {

    private val link = "com.reader.comics://cms?titleId=ikcms-title-1"

    @Test
    fun signedOutTheLinkAsksInTheDialog() {
        AppStart.open(link)

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val texts = mutableListOf<String>().also { AppStart.collect(dialog.window!!.decorView, it) }
        assertTrue(texts.toString(), RuntimeEnvironment.getApplication().getString(R.string.cms_deep_link_title_dialog) in texts)
    }

    @Test
    fun loggedInThroughTheDialogTheLinkOpensTheTitle() {
        val screen = AppStart.open("$link press:negative $link")

        // The logged-in branch hands the CMS title to the title page instead of asking again
        assertEquals(StoreTitleInfoActivity::class.java, screen.activity.javaClass)
        assertEquals("ikcms-title-1", screen.activity.intent.getStringExtra("title_id"))
    }
}
