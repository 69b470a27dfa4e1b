/*
 * Click handler that, when its stored Context is an Activity, opens LandingPageActivity with
 * "title_info_all_chapters" and 0.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.app.Activity
import android.content.Context
import android.view.View

import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity

internal class AddBasicSummaryClick8(private val context: Context) : Function1<View, Unit> {

    /**
     * With any other kind of Context, such as an application context, the click does nothing.
     */
    override fun invoke(view: View) {
        (context as? Activity)?.let {
            LandingPageActivity.show(it, "title_info_all_chapters", 0)
        }
    }
}
