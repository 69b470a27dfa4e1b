/*
 * Shows a screen of tips for new readers, where each tip image opens a web page in a custom tab.
 * onCreate inflates the binding, wires the click handlers, then subscribes to the view model. The
 * feedback image does not open a page itself: it asks the view model, and the activity builds the
 * feedback URL when the view model emits an event. The welcome-gift image is redrawn whenever
 * userData emits, and the screen name is reported to tracking on every resume.
 */
package com.weldaren.inkr.reader.presenter.tips

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityTipsForNewReaderBinding
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class TipsForNewReaderActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setupViews and setupViewModel run, since both read it; touching
     * it earlier throws.
     */
    private lateinit var viewBinding: ActivityTipsForNewReaderBinding
    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes.
     */
    private val viewModel: TipsForNewReaderViewModel by viewModels()

    companion object {
        // Starts the screen with a plain intent that carries no extras or flags.
        fun show(context: Context) {
            val intent = Intent(context, TipsForNewReaderActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupViews and setupViewModel, which is why those calls
        // come after setContentView.
        viewBinding = ActivityTipsForNewReaderBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        setupViews()
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume rather than onCreate so the screen view is logged each time it
        // returns to the foreground.
        FirebaseTrackingHelper.currentScreen(this, "welcome_new_reader_tips")
    }

    private fun setupViews() {
        viewBinding.btnClose.setOnClickListener {
            // Closing goes through back navigation, so it behaves the same as the system back
            // action.
            onBackPressed()
        }
        viewBinding.imgLearnMoreAboutInk.setOnSingleClickListener {
            // Each tip image launches the URL held in its own string resource.
            CustomTabsHelper.launchUrl(this, this.getString(R.string.learn_more_about_ink_url))
        }
        viewBinding.imgEarnInk.setOnSingleClickListener {
            CustomTabsHelper.launchUrl(this, this.getString(R.string.earn_ink_url))
        }
        viewBinding.imgReadWithoutAds.setOnSingleClickListener {
            CustomTabsHelper.launchUrl(this, this.getString(R.string.how_to_read_without_ads_url))
        }
        viewBinding.imgHowToAccessCoinChapter.setOnSingleClickListener {
            CustomTabsHelper.launchUrl(this, this.getString(R.string.how_to_access_coin_chapter))
        }
        viewBinding.imgHowToPersonalizedRecom.setOnSingleClickListener {
            CustomTabsHelper.launchUrl(this, this.getString(R.string.how_to_personalized_recom))
        }
        viewBinding.imgExploreTitle.setOnSingleClickListener {
            CustomTabsHelper.launchUrl(this, this.getString(R.string.explore_title_url))
        }
        viewBinding.imgLetUsKnow.setOnSingleClickListener {
            // The URL is opened later, by the observer of openFeedbackURLEvent in setupViewModel.
            viewModel.sendFeedback()
        }
    }

    private fun setupViewModel() {
        this@TipsForNewReaderActivity.viewModel.openFeedbackURLEvent.observe(
            this@TipsForNewReaderActivity,
            Observer {
                // The feedback URL is launched once per event, even when user is null; only the
                // email and uid values come from it.
                if (it.hasBeenHandled) return@Observer
                val user = it.getContentIfNotHandled()
                // Query parameters are added in the order email, uid, platform.
                val uri = Uri.parse(this.getString(R.string.tips_feedback_url))
                    .buildUpon()
                    .appendQueryParameter("email", user?.email)
                    .appendQueryParameter("uid", user?.id)
                    .appendQueryParameter("platform", "android")
                    .toString()
                CustomTabsHelper.launchUrl(this, uri)
            }
        )
        // Example: logged out gives image 2_1, and a tap opens AddAccountActivity in General mode.
        // Logged in with claimed true gives 2_2, and a tap opens the claim URL. Logged in with
        // claimed false or null falls to the else branch.
        this@TipsForNewReaderActivity.viewModel.userData.observe(this) { (isLoggedIn, claimed) ->
            when {
                !isLoggedIn -> {
                    viewBinding.imgWelcomeGift.setImageResource(R.drawable.img_tips_for_reader2_1)
                    viewBinding.imgWelcomeGift.setOnSingleClickListener {
                        AddAccountActivity.startActivity(this, AddAccountMode.General)
                    }
                }
                claimed == true -> {
                    viewBinding.imgWelcomeGift.setImageResource(R.drawable.img_tips_for_reader2_2)
                    viewBinding.imgWelcomeGift.setOnSingleClickListener {
                        CustomTabsHelper.launchUrl(this, this.getString(R.string.claim_welcome_gift_url))
                    }
                }
                else -> {
                    // No listener is set here, so a listener attached by an earlier emission stays
                    // on the image.
                    viewBinding.imgWelcomeGift.setImageResource(R.drawable.img_tips_for_reader2_3)
                }
            }
        }
    }
}
