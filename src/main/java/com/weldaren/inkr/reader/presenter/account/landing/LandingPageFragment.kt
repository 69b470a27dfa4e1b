/*
 * Shows the membership landing page and connects its buttons and links to an activity-scoped
 * LandingPageViewModel. The view binding is inflated first; then listeners are set up and the view
 * model's LiveData streams are observed, since both steps read the binding. Taps are sent to the
 * view model or open external pages and the sign-in screen. In return, the observers change the
 * layout for the login state, show billing errors, fill in the trial and price text, switch
 * between content and spinner, and close the host activity once the user has the membership.
 */
package com.weldaren.inkr.reader.presenter.account.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.InkrBillingError
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.errorDialog
import com.weldaren.inkr.reader.utils.isValid
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity
import com.weldaren.inkr.reader.utils.toINKRDisplay
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import org.joda.time.Period
import org.joda.time.format.PeriodFormat
import com.weldaren.inkr.reader.databinding.FragmentStoreLandingPageExtraBinding

@AndroidEntryPoint
class LandingPageFragment : Hilt_LandingPageFragment() {
    /**
     * Set in onCreateView; any read before that throws, so setUpView and setUpViewModel must run
     * after inflation.
     */
    private lateinit var viewBinding: FragmentStoreLandingPageExtraBinding
    private val viewModel: LandingPageViewModel by activityViewModels()
    /**
     * Read once from the host activity's intent on first access; a missing extra or a detached
     * fragment gives 0.
     */
    private val saving by lazy {
        activity?.intent?.getIntExtra("SAVING_PERCENTAGE", 0) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentStoreLandingPageExtraBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only picks the wording: 0 gives the generic perks message, while any other value (say
        // 20) gives the saving-rate message; the number itself is not inserted.
        view.findViewById<TextView>(R.id.tvLandingMessage)
            .setText(if(saving == 0) R.string.get_inkr_extra_membership_to_enjoy_exclusive_perks else R.string.get_inkr_extra_membership_to_enjoy_this_saving_rate)
        setUpView()
        setUpViewModel()
    }

    private fun setUpView() {
        // The tap is dropped when the fragment has no activity, since the purchase flow needs an
        // activity.
        viewBinding.btnCTA.setOnSingleClickListener {
            activity?.let { viewModel.onTrySubscription(it) }
        }

        viewBinding.tvCompareID.setOnSingleClickListener {
            CustomTabsHelper.launchUrl(it.context, viewModel.inkrCustomFwaLink)
        }

        NABLinkMovementMethod.linkifyHtml(viewBinding.tvSignIn, R.string.subscription_gate_already_subscribed_sign_in)
            .setOnLinkClickListener(object : NABLinkMovementMethod.OnLinkClickListener {
                override fun onClick(textView: TextView, url: String): Boolean {
                    // With no activity, returns false and opens nothing; otherwise opens sign-in
                    // in subscription mode and returns true.
                    val activity = activity ?: return false
                    AddAccountActivity.startActivity(activity, AddAccountMode.Subscription)
                    return true
                }
            })

        NABLinkMovementMethod.linkifyHtml(viewBinding.tvRestore, R.string.subscription_gate_restore_purchases)
            .setOnLinkClickListener(object : NABLinkMovementMethod.OnLinkClickListener {
                override fun onClick(textView: TextView, url: String): Boolean {
                    // Restoring needs no context, so this always returns true.
                    viewModel.onRestorePurchase()
                    return true
                }
            })

        NABLinkMovementMethod
            .linkifyHtml(viewBinding.tvBottomPolicy, R.string.coin_landing_page_bottom_action_policy)
            .setOnLinkClickListener(object : NABLinkMovementMethod.OnLinkClickListener {
                override fun onClick(textView: TextView, url: String): Boolean {
                    // Without a context no page can open, so the click returns false.
                    val context = context ?: return false
                    // The "1108" link opens the terms of service, any other link the privacy policy
                    val termUrl = if (url == "1108") {
                        getString(R.string.inkr_terms_of_service_url)
                    } else {
                        getString(R.string.inkr_privacy_policy_url)
                    }
                    CustomTabsHelper.launchUrl(context, termUrl)
                    return true
                }
            })

        NABLinkMovementMethod
            .linkifyHtml(viewBinding.tvBottomPricing, R.string.coin_landing_page_bottom_action_pricing)
            .setOnLinkClickListener(object : NABLinkMovementMethod.OnLinkClickListener {
                override fun onClick(textView: TextView, url: String): Boolean {
                    val context = context ?: return false
                    CustomTabsHelper.launchUrl(context, getString(R.string.inkr_pricing_url))
                    return true
                }
            })
        NABLinkMovementMethod
            .linkifyHtml(viewBinding.tvBottomSupport, R.string.coin_landing_page_bottom_action_support)
            .setOnLinkClickListener(object : NABLinkMovementMethod.OnLinkClickListener {
                override fun onClick(textView: TextView, url: String): Boolean {
                    val context = context ?: return false
                    CustomTabsHelper.launchUrl(context, getString(R.string.inkr_support_center_url))
                    return true
                }
            })
        // Starts hidden; only the loading observers below show it again.
        viewBinding.progressBar.visibility = View.GONE
    }

    private fun showLoadingView(shouldShow: Boolean) {
        // INVISIBLE keeps the content's space in the layout while the spinner shows, so nothing
        // shifts when it reappears.
        viewBinding.vwEligible.visibility = if (shouldShow) View.INVISIBLE else View.VISIBLE
        viewBinding.progressBar.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    private fun setUpViewModel() {
        viewModel.isUserLogin.observe(viewLifecycleOwner) { isLogin ->
            viewBinding.tvSignIn.visibility = if (isLogin) View.GONE else View.VISIBLE
            if (isLogin) {
                // The sign-in text is gone when logged in, so the restore link's start is tied to
                // the parent's start through clone, connect, apply on the root ConstraintLayout.
                val c = ConstraintSet()
                c.clone(viewBinding.vwRoot)
                c.connect(viewBinding.tvRestore.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                c.applyTo(viewBinding.vwRoot)
            } else {
                val layoutParams = viewBinding.tvRestore.layoutParams
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    // -1 is ConstraintLayout's unset value, which clears the start-to-parent link
                    // made above; assigning the params back makes the change take effect.
                    layoutParams.startToStart = -1
                    viewBinding.tvRestore.layoutParams = layoutParams
                }
            }
        }

        viewModel.showErrorDialogEvent.observe(viewLifecycleOwner) { event ->
            val content = event?.getContentIfNotHandled()
            if(content != null ){
                // No dialog is built if the view's context does not resolve to a FragmentActivity.
                val dialog = (viewBinding.btnCTA.context.toActivity() as? FragmentActivity)?.let {
                    content.errorDialog(it, { _, _, _ ->
                        when (content) {
                            // On the dialog callback, only this error refetches payment info;
                            // every other error does nothing more.
                            InkrBillingError.PAYMENT_USER_INFO_AFTER_SUBSCRIBED -> viewModel.fetchUserPaymentInfo()
                            else -> Unit
                        }
                    }, null)
                }
                dialog?.show()
            }
        }

        viewModel.subscriptionData.observe(viewLifecycleOwner) { subscriptionData ->
            val context = this.context ?: return@observe
            // A user who already has the membership does not need this page, so the host activity
            // is finished.
            if(subscriptionData.isInkrExtra) {
                activity?.finish()
                return@observe
            }
            // Without product details the trial text and button text keep their current values.
            val product = subscriptionData.productDetail ?: return@observe
            val freeTrialPeriod = if (product.freeTrialPeriod.isNullOrEmpty()) {
                null
            } else {
                // Parsed as an ISO-8601 period such as "P7D"; a malformed value becomes null
                // instead of throwing, which hides the trial line.
                runCatching { Period.parse(product.freeTrialPeriod) }.getOrNull()
            }
            // A trial is offered only to users who have never subscribed.
            val showFreeTrial = freeTrialPeriod?.isValid() == true && subscriptionData.hasBeenSubscriber.not()
            viewBinding.tvFreeTrial.isVisible = showFreeTrial
            if (showFreeTrial) {
                val formattedFreeTrialPeriod = freeTrialPeriod?.toINKRDisplay(context)
                // For example "P7D" is turned into display text by toINKRDisplay and placed in the
                // trial format string.
                viewBinding.tvFreeTrial.text =
                    String.format(getString(R.string.start_with_free_trial_format), formattedFreeTrialPeriod)
            }

            // For example "P1M" prints as "1 month" in an English locale; a parse failure gives an
            // empty string, so the button still shows the price.
            val selectedSubscriptionPriod = runCatching {
                PeriodFormat.wordBased(Locale.getDefault()).print(Period.parse(product.subscriptionPeriod))
            }.getOrDefault("")

            // Price comes first and the period second, matching the argument order of the format
            // string.
            viewBinding.btnCTA.text = String.format(
                context.getString(R.string.subscription_gate_subscription_price_format),
                product.price,
                selectedSubscriptionPriod
            )
        }

        // This stream and the eligibility stream both drive the same two views, so whichever emits
        // last decides what is shown.
        viewModel.showSubscriptionLoadingView.observe(viewLifecycleOwner) { isLoading ->
            showLoadingView(isLoading)
        }

        viewModel.showEligibleLoadingLoadingView.observe(viewLifecycleOwner) { isLoading ->
            showLoadingView(isLoading)
        }

        viewModel.requireSignInEvent.observe(viewLifecycleOwner) { event ->
            if (event?.getContentIfNotHandled() == null) return@observe
            val activity = activity ?: return@observe
            AddAccountActivity.startActivity(activity, AddAccountMode.Subscription)
        }
    }
}
