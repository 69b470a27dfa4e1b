/*
 * Static launchers that open each bottom-sheet screen as an activity for result and turn off the
 * transition animation on both sides. Every launcher uses the same request code,
 * CONTEXTUAL_RESULT_CODE. The caller's onActivityResult therefore cannot tell which sheet returned
 * from the request code alone and has to inspect the extras. The CONTEXTUAL_* strings are shared
 * extra keys. Here only CONTEXTUAL_STATUS_BAR_MODE is written, by the title sheet launcher. Sheets
 * such as CoinShopBottomSheetActivity put the other keys on the intent they return.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet

import android.app.Activity
import android.content.Intent
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.presenter.bottom_sheet.earn_ink.EarnInkBottomSheetActivity
import com.weldaren.inkr.reader.presenter.bottom_sheet.history_transaction.TransactionBottomSheetActivity
import java.io.Serializable

class BottomSheet {
    companion object {

        const val CONTEXTUAL_STATUS_BAR_MODE = "CONTEXTUAL_STATUS_BAR_MODE"
        const val CONTEXTUAL_SNACK_BAR_RESULT = "CONTEXTUAL_SNACK_BAR_RESULT"
        const val CONTEXTUAL_RELOAD_RESULT = "CONTEXTUAL_RELOAD_RESULT"
        const val CONTEXTUAL_DISMISS = "CONTEXTUAL_DISMISS"
        const val CONTEXTUAL_OPEN_VIEWER_RESULT = "CONTEXTUAL_OPEN_VIEWER_RESULT"
        const val CONTEXTUAL_OPEN_ADD_ACCOUNT_RESULT = "CONTEXTUAL_OPEN_ADD_ACCOUNT_RESULT"
        const val CONTEXTUAL_OPEN_ADD_ACCOUNT_FREE_OFFER_RESULT =
            "CONTEXTUAL_OPEN_ADD_ACCOUNT_FREE_OFFER_RESULT"
        const val CONTEXTUAL_OPEN_ENTER_EMAIL_RESULT = "CONTEXTUAL_OPEN_ENTER_EMAIL_RESULT"
        const val CONTEXTUAL_OPEN_ADD_TO_DOWNLOAD = "CONTEXTUAL_OPEN_ADD_TO_DOWNLOAD"
        const val CONTEXTUAL_OPEN_FWA = "CONTEXTUAL_OPEN_FWA"
        const val CONTEXTUAL_OPEN_TITLE_INFO_RESULT = "CONTEXTUAL_OPEN_TITLE_INFO_RESULT"
        /**
         * Shared request code 404, passed by all five launchers below.
         */
        const val CONTEXTUAL_RESULT_CODE = 404

        fun showTitleBottomSheet(
            activity: Activity,
            titleId: String,
            titleName: String?,
            location: String,
            option: TitleBottomSheetOption
        ) {
            val intent = Intent(activity, TitleBottomSheetActivity::class.java)

            // Copies the caller's systemUiVisibility flags only when it is a TranslucentActivity;
            // any other caller sends -1, so the sheet can tell that no mode was copied.
            intent.putExtra(
                CONTEXTUAL_STATUS_BAR_MODE,
                if (activity is TranslucentActivity) activity.window.decorView.systemUiVisibility else -1
            )
            // The cast selects the Serializable overload of putExtra; it throws ClassCastException
            // if the option type does not implement Serializable.
            intent.putExtra("bottom_sheet_option", option as Serializable)
            intent.putExtra("title_id", titleId)
            // titleName may be null, in which case a null extra is stored under this key.
            intent.putExtra("bottom_sheet_title", titleName)
            intent.putExtra("location_name", location)
            activity.startActivityForResult(intent, CONTEXTUAL_RESULT_CODE)
            // overridePendingTransition only affects the transition when it is called right after
            // the start call, so it must stay directly after it.
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }

        fun showEditAvatar(activity: Activity) {
            val intent = Intent(activity, EditAvatarBottomSheetActivity::class.java)
            activity.startActivityForResult(intent, CONTEXTUAL_RESULT_CODE)
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }

        /**
         * isFromViewer defaults to false and travels as force_dark_theme;
         * CoinShopBottomSheetActivity passes it on to the coin history screen.
         */
        fun showCoinShopSheet(activity: Activity, isFromViewer: Boolean = false) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    CoinShopBottomSheetActivity::class.java
                ).apply {
                    putExtra(
                        "force_dark_theme",
                        isFromViewer
                    )
                },
                CONTEXTUAL_RESULT_CODE
            )
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }

        fun showEarnInkSheet(activity: Activity) {
            val intent = Intent(activity, EarnInkBottomSheetActivity::class.java)
            activity.startActivityForResult(intent, CONTEXTUAL_RESULT_CODE)
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }

        fun showTransactionHistorySheet(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, TransactionBottomSheetActivity::class.java),
                CONTEXTUAL_RESULT_CODE
            )
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }
}
