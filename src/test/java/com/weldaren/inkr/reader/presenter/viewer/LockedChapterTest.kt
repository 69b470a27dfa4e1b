package com.weldaren.inkr.reader.presenter.viewer

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.android.core_viewer.support.ItemAdapter
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.shop.CoinShopActivity
import com.weldaren.inkr.reader.presenter.order_detail.OrderDetailActivity
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.end_of_chapter.EndOfChapterWidgetEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.store_payment_gate.StorePaymentGateWidgetViewModel
import com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.StoreSelectLockedChapterActivity
import java.util.UUID
import org.junit.Assert.assertEquals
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
// chapter, and the coin chapters of another title go to their selection and order with their prices.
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
    fun aReaderWithInkFromAGiftCodeRentsAMembersChapterAndOrdersCoinChapters() {
        val chapter = "com.reader.comics://viewer?id=ik-title-4&cid=ik-chapter-401"
        val links = "com.reader.comics://giftCode?code=WELCOME50 $chapter"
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
        // the floating panel (hidden again after a while) turned to access granted, not loading or error
        val panel = listOf(R.id.lnlSuccessGroup, R.id.lnlLoadingGroup, R.id.lnlErrorGroup).map { activity.findViewById<View>(it).visibility }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), panel)
        // the rented chapter reads whole, past its one preview page, also when opened again, for no more ink
        for (viewer in listOf(activity, AppStart.tapLink(chapter) as ComicViewerActivity)) {
            val items = (viewer.findViewById<RecyclerView>(R.id.viewerRecyclerView).adapter as ItemAdapter).itemEmbedViewModels
            assertEquals(items.toString(), 3, items.takeWhile { it is ImageItemEmbedViewModel }.size)
            // then the chapter's end, with no gate
            val end = (items[3] as ReadingBreakItemEmbedViewModel).widgetViewModels.orEmpty()
            assertTrue(end.toString(), end.any { it is EndOfChapterWidgetEmbedViewModel } && end.none { it is StorePaymentGateWidgetViewModel })
            assertEquals(20, viewer.viewModel.currentInk)
        }

        // The coins route of a 40-coin chapter: chapters 2 and 3 for 80 coins, 76 with the bulk discount
        val viewer = AppStart.tapLink("com.reader.comics://viewer?id=ik-title-3&cid=ik-chapter-302")
        gate(viewer).findViewById<View>(R.id.btnUnlockMultipleCoinChapterWithOffer).performClick()
        AppStart.settle(viewer)
        val select = AppStart.follow(viewer)
        assertEquals(StoreSelectLockedChapterActivity::class.java, select.javaClass)
        assertTrue(AppStart.texts(select).toString(), AppStart.texts(select).containsAll(listOf("Chapter 2", "Chapter 3", "80", "76", "Bulk discount percent: -5%")))
        select.findViewById<View>(R.id.unlockSelectedChapters).performClick()
        AppStart.settle(select)
        // the week's free unlock offer comes first; ignoring it goes on to the order
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppStart.settle(select)
        val order = AppStart.follow(select)
        assertEquals(OrderDetailActivity::class.java, order.javaClass)
        assertTrue(AppStart.texts(order).toString(), AppStart.texts(order).containsAll(listOf("Lantern Street Detective", "Pay amount coin with inkr extra: 76")))
    }

    // The paywall at the chapter's reading break (the floating one shows only as the reader zooms)
    private fun gate(activity: Activity): View = activity.findViewById(R.id.storePaymentGateID)
}
