/*
 * Hosts the coin history screen by inflating its layout. The companion starter opens it with a
 * slide-up entry, which the fragment's close button pairs with a slide-down exit when it finishes
 * the activity.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.weldaren.inkr.reader.R

import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity

@AndroidEntryPoint
class CoinHistoryActivity : Hilt_CoinHistoryActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coin_history)
    }
    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, CoinHistoryActivity::class.java))
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        }
    }
}
