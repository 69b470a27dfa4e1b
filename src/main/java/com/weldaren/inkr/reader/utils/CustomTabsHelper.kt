package com.weldaren.inkr.reader.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.briravia.ui_kit.R
import com.weldaren.inkr.reader.presenter.web_view.WebViewActivity

class CustomTabsHelper {
    companion object {
        fun launchUrl(context: Context, url: String) {
            val requestCustomTabs = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                // Custom Tabs need some app that handles ACTION_VIEW for the URL; with none, the
                // in-app WebViewActivity opens it instead.
                if (requestCustomTabs.resolveActivity(context.packageManager) != null) {
                    val builder = CustomTabsIntent.Builder()
                        .setToolbarColor(ContextCompat.getColor(context, R.color.color_background_2))
                        .setShowTitle(true)
                    val customTabsIntent = builder.build()
                    customTabsIntent.launchUrl(context, Uri.parse(url))
                } else {
                    val movieIntent = Intent(context, WebViewActivity::class.java)
                    movieIntent.putExtra("extra.url", url)
                    context.startActivity(movieIntent)
                }
            } catch (e: Throwable) {
                // Any failure while resolving or launching also falls back to WebViewActivity,
                // under the same "extra.url" key.
                val movieIntent = Intent(context, WebViewActivity::class.java)
                movieIntent.putExtra("extra.url", url)
                context.startActivity(movieIntent)
            }
        }

        fun forceLaunchUrlInChrome(context: Context, url: String): Boolean {
            return try {
                // The url is inserted without encoding, so its own query characters become part of
                // this URI.
                val uri = Uri.parse("googlechrome://navigate?url=$url")
                val i = Intent(Intent.ACTION_VIEW, uri)
                // NEW_TASK lets this start from a non-Activity context.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(i)
                true
            } catch (e: Throwable) {
                // False when no app handles the scheme and startActivity throws.
                false
            }
        }

        @Suppress("UNUSED")
        private fun isChromeInstalled(context: Context) = try {
            // Throws when the package is absent, which maps to false.
            context.packageManager.getApplicationInfo("com.android.chrome", 0)
            true
        } catch (e: Throwable) {
            false
        }
    }
}
