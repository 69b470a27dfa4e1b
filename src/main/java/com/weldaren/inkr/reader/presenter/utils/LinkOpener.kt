package com.weldaren.inkr.reader.presenter.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.flavorDeeplink

object LinkOpener {
    /**
     * Opens a link: the app's own deep links go to the app, web links to a custom tab.
     */
    @JvmStatic
    fun open(context: Context, url: String) {
        val uri = Uri.parse(url)
        if (uri.scheme == context.resources.flavorDeeplink()) {
            val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
                return
            } catch (_: ActivityNotFoundException) {
            }
        }
        CustomTabsHelper.launchUrl(context, url)
    }
}
