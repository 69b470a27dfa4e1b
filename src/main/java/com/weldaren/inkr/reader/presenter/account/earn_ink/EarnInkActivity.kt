/*
 * Hosts the earn-ink screen: the companion helper launches it with a slide-up entry, and onCreate
 * only inflates activity_earn_ink.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EarnInkActivity : Hilt_EarnInkActivity() {
  companion object {
    fun startActivity(activity: Activity) {
      activity.startActivity(Intent(activity, EarnInkActivity::class.java))

      // Follows startActivity so the slide-up applies to this launch; the fragment's close button
      // reverses it with slide_down.
      activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_earn_ink)
  }

}
