package com.weldaren.inkr.reader.presenter.viewer

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.shop.CoinShopActivity
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

// Locked chapters in the viewer: the gate of a 30-coin chapter asks a visitor to sign in and offers
// a signed-in reader the coin unlock at the chapter's price, which (after the week's free-unlock
// offer) leads a reader without coins to the coin shop; ink from a gift code rents a members-only
// chapter.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class LockedChapterTest {

    private val link = "com.reader.comics://viewer?id=ik-title-1&cid=ik-chapter-103"

    @Test
    fun aVisitorIsAskedToSignIn() {
        val screen = AppStart.open(link)
        val gate = gate(screen.activity)

        assertEquals(ComicViewerActivity::class.java, screen.activity.javaClass)
        assertTrue(gate.findViewById<View>(R.id.lnlVisitor).isShown)
        assertEquals("Chapter 3", gate.findViewById<TextView>(R.id.tvChapterName).text.toString())
        gate.findViewById<View>(R.id.btnSignInID).performClick()
        assertEquals(AddAccountActivity::class.java.name, shadowOf(screen.activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aReaderWithoutCoinsGoesFromTheCoinUnlockToTheCoinShop() {
        val screen = AppStart.open(link, "locked-${UUID.randomUUID()}@example.com:secret-123:Reader")
        val activity = screen.activity
        val gate = gate(activity)

        assertTrue(gate.findViewById<View>(R.id.lnlCoin).isShown)
        assertEquals("30", gate.findViewById<TextView>(R.id.totalValueRealCoinWithoutOffer).text.toString())
        gate.findViewById<View>(R.id.btnUnlockCurrentCoinChapter).performClick()
        AppStart.settle(activity)
        // Emberwing is in the week's free unlock: the code offers it before spending coins
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppStart.settle(activity)
        val shop = shadowOf(activity).nextStartedActivity
        assertEquals(CoinShopActivity::class.java.name, shop.component?.className)
        assertEquals(30, shop.getIntExtra(CoinShopActivity.NUMBER_OF_REQUIRED_COINS, 0))
    }

    @Test
    fun aReaderWithInkFromAGiftCodeRentsAMembersChapter() {
        val links = "com.reader.comics://giftCode?code=WELCOME50 com.reader.comics://viewer?id=ik-title-8&cid=ik-chapter-801"
        val screen = AppStart.open(links, "ink-${UUID.randomUUID()}@example.com:secret-123:Reader")
        val activity = screen.activity as ComicViewerActivity

        // The members-only chapter offers a 24-hour rent for the ink price of the ink config
        val gate = gate(activity)
        assertTrue(gate.findViewById<View>(R.id.lnlSubOnly).isShown)
        assertTrue(screen.texts.toString(), screen.texts.any { it.startsWith("Ink format: 30") })
        assertEquals(50, activity.viewModel.currentInk)
        gate.findViewById<View>(R.id.btn24HourFreeAccessSubOnly).performClick()
        AppStart.settle(activity)
        assertEquals(20, activity.viewModel.currentInk)
        // the access-granted panel, not its loading or error state
        assertTrue(activity.findViewById<View>(R.id.lnlSuccessGroup).isShown)
        assertFalse(activity.findViewById<View>(R.id.lnlLoadingGroup).isShown || activity.findViewById<View>(R.id.lnlErrorGroup).isShown)
    }

    // The paywall at the chapter's reading break (the floating one shows only as the reader zooms)
    private fun gate(activity: android.app.Activity): View = activity.findViewById(R.id.storePaymentGateID)
}
