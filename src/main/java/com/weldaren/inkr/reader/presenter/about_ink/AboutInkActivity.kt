/*
 * Static about screen. It is opened through show(), inflates its view binding, then wires its
 * buttons. Close acts like back. The FAQ image scrolls down to the detail section. Two buttons
 * open URLs taken from string resources through CustomTabsHelper. The screen name is reported on
 * every resume.
 */
package com.weldaren.inkr.reader.presenter.about_ink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityAboutInkBinding
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class AboutInkActivity : BaseActivity(){

    companion object{
        fun show(context: Context){
            context.startActivity(Intent(context,AboutInkActivity::class.java))
        }
    }

    private lateinit var viewBinding:ActivityAboutInkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAboutInkBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, not onCreate, so coming back from an opened custom tab logs the screen
        // again.
        FirebaseTrackingHelper.currentScreen(this, "welcome_new_reader_tips")
    }

    private fun setupViews(){
        // Goes through the back-press path, so closing behaves like the system back key.
        viewBinding.btnClose.setOnClickListener{ onBackPressed() }
        viewBinding.imgFAQ.setOnSingleClickListener {
            // Scrolls by the detail image's top offset. Moving that view to a different parent
            // inside the scroll content changes where this lands.
            viewBinding.vwScrollView.smoothScrollTo(0,viewBinding.imgFAQDetail.top)
        }
        viewBinding.imgVisitCoinShop.setOnSingleClickListener {
            CustomTabsHelper.launchUrl(this, getString(R.string.visit_coin_shop_deeplink_url))
        }
        viewBinding.imgFeedback.setOnSingleClickListener {
            CustomTabsHelper.launchUrl(this, getString(R.string.about_inkr_feedback_url))
        }
    }
}
