/*
 * Hosts the account "more" screen, which opens with a slide-up animation. openStoreAccount passes
 * the call to the fragment in the accountMoreFragment slot. If that slot holds no
 * AccountMoreFragment, the call does nothing.
 */
package com.weldaren.inkr.reader.presenter.account.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.weldaren.inkr.reader.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountMoreActivity : Hilt_AccountMoreActivity() {
    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, AccountMoreActivity::class.java))
            // Called right after startActivity so that this launch uses the slide-up enter
            // animation.
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_more)
    }

    fun openStoreAccount() {
        (supportFragmentManager.findFragmentById(R.id.accountMoreFragment) as? AccountMoreFragment)?.openStoreAccount()
    }
}
