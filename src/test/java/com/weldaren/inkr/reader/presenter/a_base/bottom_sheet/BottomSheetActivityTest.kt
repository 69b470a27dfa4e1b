package com.weldaren.inkr.reader.presenter.a_base.bottom_sheet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.weldaren.inkr.reader.AppStart
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.claim_ink.ClaimInkActivity
import com.weldaren.inkr.reader.presenter.account.success.SuccessfullySignInBottomSheetActivity
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.bottom_sheet.CoinShopBottomSheetActivity
import com.weldaren.inkr.reader.presenter.bottom_sheet.EditAvatarBottomSheetActivity
import com.weldaren.inkr.reader.presenter.bottom_sheet.earn_ink.EarnInkBottomSheetActivity
import com.weldaren.inkr.reader.presenter.bottom_sheet.history_transaction.TransactionBottomSheetActivity
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.style_origin_bottom_sheet.StoreCategoryBottomSheetActivity
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.style_origin_bottom_sheet.StyleOriginBottomSheetActivity
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.unlock_method_bottom_sheet.StoreUnlockMethodBottomSheetActivity
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.unlock_method_bottom_sheet.UnlockMethodBottomSheetActivity
import com.weldaren.inkr.reader.presenter.title_browser.resume.TitleBrowserResumeActivity
import com.weldaren.inkr.reader.presenter.title_info.discount_detail.DiscountDetailActivity
import com.weldaren.inkr.reader.presenter.title_info.explicit_bottomsheet.ExplicitInfoBottomSheetActivity
import com.weldaren.inkr.reader.presenter.title_info.ie_perks_detail.IePerksDetailActivity
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.access_badge_detail.TitleAccessDetailSlideUpActivity
import com.weldaren.inkr.reader.presenter.video_stories.share.ShareVideoStoryBottomSheetActivity
import com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.bulk_discount.BulkDiscountDetailActivity
import com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.coin_reduce.CoinReduceDetailActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// Every screen built on BottomSheetActivity opens with its sheet up: the sheet is a child of a
// CoordinatorLayout with the bottom-sheet behaviour, which starts it hidden and slides it up.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.PHONE)
class BottomSheetActivityTest {

    @Test
    fun everySheetOpensWithItsSheetUp() {
        val main = AppStart.open(null).activity
        val sheets = listOf(
            AddAccountActivity::class.java, ClaimInkActivity::class.java, SuccessfullySignInBottomSheetActivity::class.java,
            CoinShopBottomSheetActivity::class.java, EditAvatarBottomSheetActivity::class.java, EarnInkBottomSheetActivity::class.java,
            TransactionBottomSheetActivity::class.java, StoreCategoryBottomSheetActivity::class.java, StyleOriginBottomSheetActivity::class.java,
            StoreUnlockMethodBottomSheetActivity::class.java, UnlockMethodBottomSheetActivity::class.java, TitleBrowserResumeActivity::class.java,
            DiscountDetailActivity::class.java, IePerksDetailActivity::class.java, TitleAccessDetailSlideUpActivity::class.java,
            ShareVideoStoryBottomSheetActivity::class.java, BulkDiscountDetailActivity::class.java, CoinReduceDetailActivity::class.java,
            ExplicitInfoBottomSheetActivity::class.java,
        )
        for (sheet in sheets) {
            val activity = open(Intent(main, sheet))

            // Hidden at first, the sheet has slid up to its height with its content
            assertEquals(sheet.simpleName, BottomSheetBehavior.STATE_COLLAPSED, stateOf(activity))
            assertTrue(sheet.simpleName, activity.findViewById<View>(R.id.bottomSheet).height > 0)
        }

        // The title's actions, as a title card's menu opens them
        BottomSheet.showTitleBottomSheet(main, "ik-title-2", "Paper Lantern Road", "home", TitleBottomSheetOption.TitleContext())
        val menu = open(shadowOf(main).nextStartedActivity)
        val texts = mutableListOf<String>().also { AppStart.collect(menu.window.decorView, it) }
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, stateOf(menu))
        assertTrue(texts.toString(), texts.containsAll(listOf("Paper Lantern Road", "Common read", "Contextual view info", "Contextual add to read later")))
    }

    private fun open(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        repeat(12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(100)
        }
        return activity
    }

    private fun stateOf(activity: Activity) = BottomSheetBehavior.from(activity.findViewById<View>(R.id.bottomSheet)).state
}
