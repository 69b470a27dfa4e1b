package com.weldaren.inkr.reader.presenter.chapters

import android.app.Activity
import android.content.Context
import android.view.View

import o.withUserSub as SubscriptionHelper

internal class AddBasicSummaryClick2(private val context: Context) : Function1<View, Unit> {
    override fun invoke(view: View) {
        (context as? Activity)?.let {
            SubscriptionHelper.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(it, "title_info_all_chapters", 0)
        }
    }

}
