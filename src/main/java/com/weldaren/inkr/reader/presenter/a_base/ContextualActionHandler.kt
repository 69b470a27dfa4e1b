/*
 * Turns the result Intent of a contextual action into the next UI step, such as a snackbar or the
 * start of another activity. The when branches are checked in order, so when several marker extras
 * are present only the first match acts. A null Intent or one with no known marker does nothing. A
 * branch whose required string extra is missing returns quietly without navigating. Any Exception
 * thrown inside is recorded to Crashlytics and not rethrown, so callers never see it.
 */
package com.weldaren.inkr.reader.presenter.a_base

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.briravia.ui.kit.utils.SnackBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.add_to_download.AddToDownloadActivity
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity
import com.weldaren.inkr.reader.utils.startTitleInfoActivity

class ContextualActionHandler {
    companion object {
        fun handle(activity: Activity, data: Intent?) {
            try {
                when {
                    data != null && data.hasExtra("CONTEXTUAL_SNACK_BAR_RESULT") -> {
                        // The message is an int extra and falls back to 0 if its type does not
                        // match.
                        val snackBarMessage = data.getIntExtra("CONTEXTUAL_SNACK_BAR_RESULT", 0)
                        val overlapView =
                            activity.findViewById<View?>(R.id.bottomNavigation)
                        SnackBarUtils.showSnackBar(
                            root = activity.findViewById<View>(android.R.id.content) as ViewGroup,
                            textContent = snackBarMessage,
                            anchorView = overlapView
                        )
                    }

                    data != null && data.hasExtra("CONTEXTUAL_OPEN_TITLE_INFO_RESULT") -> {
                        // Both the title id and the location name must be present, or nothing is
                        // opened.
                        val titleId = data.getStringExtra("title_id") ?: return
                        val location = data.getStringExtra("location_name") ?: return
                        activity.startTitleInfoActivity(
                            titleId = titleId,
                            location = location,
                        )
                    }

                    data != null && data.hasExtra("CONTEXTUAL_OPEN_VIEWER_RESULT") -> {
                        val titleId = data.getStringExtra("title_id") ?: return
                        val location = data.getStringExtra("location_name") ?: return
                        // The same two extras are required as for title info, with null passed as
                        // the third argument.
                        ComicViewerActivity.startActivity(
                            activity,
                            titleId,
                            null,
                            location,
                        )
                    }

                    data != null && data.hasExtra("CONTEXTUAL_OPEN_FWA") -> {
                        // The URL comes from the "extra.url" key, not from the "title_id" or
                        // "location_name" keys the other branches read.
                        val url = data.getStringExtra("extra.url") ?: return
                        FullScreenWebActivity.startActivity(
                            context = activity,
                            url = url,
                        )
                    }

                    data != null && data.hasExtra("CONTEXTUAL_OPEN_ADD_ACCOUNT_RESULT") -> {
                        // The value read from "title_id" is passed on as the mode's titleId.
                        val location = data.getStringExtra("title_id") ?: return
                        val bottomSheetOption =
                            data.getSerializableExtra("bottom_sheet_option") as ContextualOption
                        val rawValue =
                            AddAccountMode.ContextualBottomSheetType.fromContextualAction(
                                bottomSheetOption
                            ) ?: return
                        AddAccountActivity.startActivity(
                            activity = activity,
                            mode = AddAccountMode.Contextual(
                                titleId = location,
                                option = rawValue
                            ),
                        )
                    }

                    data != null && data.hasExtra("CONTEXTUAL_OPEN_ADD_ACCOUNT_FREE_OFFER_RESULT") -> {
                        val currentTitleName = data.getStringExtra("title_id") ?: return
                        val location = data.getStringExtra("location_name") ?: return
                        AddAccountActivity.startActivity(
                            activity = activity,
                            mode = AddAccountMode.ReadForFree(
                                titleId = currentTitleName,
                                location = location
                            ),
                        )
                    }

                    data != null && data.hasExtra("CONTEXTUAL_OPEN_ENTER_EMAIL_RESULT") -> {
                        // Each flag is true when its extra key is present, whatever its value.
                        val loginReferralFlow = data.hasExtra("login_referral_flow")
                        val loginIntroductoryPassFlow =
                            data.hasExtra("login_introductory_pass_flow")
                        AccountActivity.startActivity(
                            context = activity,
                            isReferralFlow = loginReferralFlow,
                            isIntroductoryPass = loginIntroductoryPassFlow
                        )
                    }

                    data != null && data.hasExtra("CONTEXTUAL_OPEN_ADD_TO_DOWNLOAD") -> {
                        AddToDownloadActivity.show(
                            context = activity,
                            titleId = data.getStringExtra("title_id") ?: return
                        )
                    }
                }
            } catch (e: Exception) {
                // Catching Exception here means Errors still propagate to the caller.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
