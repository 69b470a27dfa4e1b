/*
 * Shows a membership landing screen kept in dark mode, whose heading reflects a saving percentage
 * passed in the launch intent. Callers start it through show(), which also sends an open-tracking
 * event. When the view model reports that the app is not in review mode and that users should be
 * sent to the web, the activity opens the landing page in a custom tab. It then finishes itself in
 * onStop, once the tab covers it.
 */
package com.weldaren.inkr.reader.presenter.account.landing

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityStoreLandingPageExtraBinding
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.PaymentEventInput
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.zipLiveData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LandingPageActivity : Hilt_LandingPageActivity() {

    /**
     * Read lazily because the intent is only ready once the activity exists. A missing extra gives
     * 0, which selects the plain heading, while a value such as 20 is formatted into
     * save_ie_format.
     */
    private val saving: Int by lazy { intent.getIntExtra(SAVING_PERCENTAGE, 0) }
    private lateinit var viewBinding: ActivityStoreLandingPageExtraBinding

    private var forceCloseActivity = false

    companion object {
        const val SAVING_PERCENTAGE = "SAVING_PERCENTAGE"

        /**
         * The tracking event is sent right after the start request, on the caller's side, with the
         * same location that is put in the extras.
         */
        fun show(activity: Activity, location: String, saving: Int = 0) {
            activity.startActivity(Intent(activity, LandingPageActivity::class.java).apply {
                putExtra("location_name", location)
                putExtra(SAVING_PERCENTAGE, saving)
            })
            FirebaseTrackingHelper.sendTrackingEvent(PaymentEventInput.LandingPageOpen(location))
        }
    }

    private val viewModel: LandingPageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding =
            ActivityStoreLandingPageExtraBinding.inflate(
                LayoutInflater.from(this)
            )
        setContentView(viewBinding.root)

        // On API 24/25 the night mode is applied in onResume instead
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N && Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            // Set before any view state is built so the layout inflates in night mode. On API 24
            // and 25 this happens in onResume instead.
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        }

        viewBinding.btnClose.setOnClickListener { finish() }

        if (saving == 0) {
            findViewById<TextView>(R.id.tvHeadID).setText(R.string.inkr_extra_normal)
        } else {
            findViewById<TextView>(R.id.tvHeadID).text =
                String.format(getString(R.string.save_ie_format), saving)
        }

        // The observer receives both flags together as a pair. Leaving for the web needs review
        // mode off and the web flag on.
        zipLiveData(viewModel.isInReviewMode, viewModel.needDriveIEToWeb)
            .observe(this) { (inReview, needDriveIEToWeb) ->
                if (!inReview && needDriveIEToWeb) {
                    showProgressDialog()
                    CustomTabsHelper.launchUrl(this, getString(R.string.membership_landing_page))
                    // Checked in onStop, so the activity closes once the custom tab hides it.
                    forceCloseActivity = true
                }
            }
    }

    override fun onResume() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            // Must run before super.onResume() so the night mode is in place when the activity
            // resumes.
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        }
        super.onResume()

        FirebaseTrackingHelper.currentScreen(this, "inkr_extra_landing_page")
    }

    override fun onStop() {
        super.onStop()
        if (forceCloseActivity) {
            finish()
        }
    }
}
