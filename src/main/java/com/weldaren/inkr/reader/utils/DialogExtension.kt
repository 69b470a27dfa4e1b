package com.weldaren.inkr.reader.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.InkrBillingError

/**
 * Dialog telling the user a purchase step failed. The positive button (OK, or Retry for a
 * payment refresh after subscribing) runs positiveClick; Cancel shows only with negativeClick.
 */
fun InkrBillingError.errorDialog(
    activity: FragmentActivity,
    positiveClick: AlertDialogFragment.OnClickListener?,
    negativeClick: AlertDialogFragment.OnClickListener?,
): AlertDialogFragment {
    val message = when (this) {
        InkrBillingError.UNLOCK -> R.string.please_try_again
        InkrBillingError.SUBSCRIPTION -> R.string.unable_to_purchase_subscription
        InkrBillingError.RESTORE_SUBSCRIPTION -> R.string.unable_to_restore_purchase
        InkrBillingError.PAYMENT_USER_INFO_AFTER_SUBSCRIBED -> R.string.connection_error_message
        InkrBillingError.ERROR -> R.string.common_unknown_error_message
    }
    val positiveText =
        if (this == InkrBillingError.PAYMENT_USER_INFO_AFTER_SUBSCRIBED) R.string.common_retry else R.string.common_ok
    return AlertDialogFragment()
        .builder(activity)
        .setTitle(R.string.common_error)
        .setMessage(message)
        .setPositiveButton(positiveText) { dialog, which, args ->
            dialog.dismiss()
            positiveClick?.onClick(dialog, which, args)
        }
        .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
        .apply {
            if (negativeClick != null) {
                setNegativeButton(R.string.common_cancel) { dialog, which, args ->
                    dialog.dismiss()
                    negativeClick.onClick(dialog, which, args)
                }
                setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
            }
        }
}

/**
 * Asks the user to update Google Play services and opens its store page.
 */
fun FragmentActivity.showUpdateGooglePlayDialog() {
    AlertDialogFragment()
        .builder(this)
        .setMessage(R.string.update_google_play_services)
        .setPositiveButton(R.string.common_update_now) { dialog, _, _ ->
            dialog.dismiss()
            val packageName = "com.google.android.gms"
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                )
            }
        }
        .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
        .setNegativeButton(R.string.common_cancel) { dialog, _, _ -> dialog.dismiss() }
        .setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
        .show()
}
