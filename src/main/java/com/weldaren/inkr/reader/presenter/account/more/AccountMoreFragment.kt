/*
 * Builds and runs the account "More" screen as a single Epoxy list rebuilt from the view model's
 * data. The fragment inflates its binding, wires the close button and title, then observes
 * view-model LiveData: one-shot events drive progress dialogs, share sheets, error dialogs and
 * gift-code result dialogs, and each data emission is passed to createEpoxyModel. That method
 * assembles the account, wallet, subscription extra, pass, challenge, gift-code, support, admin
 * and general sections in a fixed order, choosing sections from the payment method, subscription
 * type and feature flags. Click listeners in the models start other activities, custom tabs or
 * deep links, or call back into the view model.
 */
package com.weldaren.inkr.reader.presenter.account.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentAccountMoreBinding
import com.weldaren.inkr.reader.domain.entities.account.SubscriptionExtraType
import com.weldaren.inkr.reader.domain.entities.account.User
import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.payment.PaymentMethod
import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.a_base.InkrBillingError
import com.weldaren.inkr.reader.presenter.a_base.epoxy.DividerEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.DynamicSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwelveSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TwentySpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.earn_ink.EarnInkActivity
import com.weldaren.inkr.reader.presenter.account.more.about_us.AboutUsActivity
import com.weldaren.inkr.reader.presenter.account.more.admin.AdminToolsActivity
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMoreCellEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMoreCoinEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMoreHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMoreInfoLoggedInEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMoreInkEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMoreNoAccountEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMorePassEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.epoxy.AccountMoreShareYourCodeEpoxy_
import com.weldaren.inkr.reader.presenter.account.more.extra.ExtraBuilder
import com.weldaren.inkr.reader.presenter.account.more.terms_and_policies.TermsAndPoliciesActivity
import com.weldaren.inkr.reader.presenter.account.shop.CoinShopActivity
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.utils.INKRShare
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.dpToPx
import com.weldaren.inkr.reader.utils.errorDialog
import com.weldaren.inkr.reader.utils.flavorDeeplink
import com.weldaren.inkr.reader.utils.formatNumber
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * Hilt injects this fragment through the generated Hilt_AccountMoreFragment base, which is what
 * lets the viewModels() delegate below obtain a Hilt-provided AccountMoreViewModel.
 */
@AndroidEntryPoint
class AccountMoreFragment : Hilt_AccountMoreFragment() {

    /// VARIABLES ///

    private lateinit var viewBinding: FragmentAccountMoreBinding
    /**
     * Scoped to this fragment, so the view model and its LiveData outlive view recreation, and
     * each new view re-observes the current values.
     */
    private val viewModel: AccountMoreViewModel by viewModels()

    /// OVERRIDE ///

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; the binding is kept for use by setUpView, the observers and
        // createEpoxyModel.
        viewBinding = FragmentAccountMoreBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * setUpView runs before setUpViewModel, so the title and close button are in place before the
     * first data emission fills the list. Observers are tied to viewLifecycleOwner, so they stop
     * when the view is destroyed even though the fragment may live on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpViewModel()
    }

    /**
     * Reports the screen to tracking on every resume, not just on first creation, so returning
     * from any activity opened from this list counts again; nothing is sent while the fragment is
     * detached.
     */
    override fun onResume() {
        super.onResume()
        activity?.run {
            FirebaseTrackingHelper.currentScreen(this, "more")
        }
    }

    /// SET UP VIEW ///

    private fun setUpView() {
        // Closing finishes the host activity rather than popping the fragment; the transition
        // override is called right after finish so the slide-down exit animation applies to this
        // finish.
        viewBinding.close.setOnSingleClickListener {
            activity?.finish()
            activity?.overridePendingTransition(
                R.anim.no_animation,
                R.anim.slide_down
            )
        }
        viewBinding.title.text = getString(R.string.common_more)
    }

    private fun setUpViewModel() {
        // Subscription loading uses the same progress dialog as showLoadingDialog below, so
        // whichever event arrives last decides whether the dialog is shown; nothing happens if the
        // host is not a BaseActivity.
        viewModel.showSubscriptionLoadingView.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { showLoading ->
                (activity as? BaseActivity)?.run {
                    if (showLoading) {
                        showProgressDialog()
                    } else {
                        hideProgressDialog()
                    }
                }
            }
        }

        // The event content is passed as the share payload; run makes it the receiver, which is
        // why the call passes this.
        viewModel.shareReferralEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.run {
                // If the host is not a BaseActivity the observer returns without sharing, and the
                // event has already been taken from the wrapper, so it is not retried later.
                val activity = activity as? BaseActivity ?: return@observe
                INKRShare.share(
                    activity,
                    this,
                )
            }
        }

        // Acts only when contentIfNotHandled yields a value, so a repeated LiveData delivery, such
        // as after view recreation, does not reopen or close the dialog again.
        viewModel.showLoadingDialog.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { showLoading ->
                (activity as? BaseActivity)?.run {
                    if (showLoading) {
                        showProgressDialog()
                    } else {
                        hideProgressDialog()
                    }
                }
            }
        }

        // The dialog needs a FragmentActivity, taken from context; the positive-button callback
        // gets the error so it can pick a follow-up action.
        viewModel.showErrorDialogEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { error ->
                (context as? FragmentActivity)?.let { fragmentActivity ->
                    error.errorDialog(
                        fragmentActivity,
                        { _, _, _ ->
                            when (error) {
                                // Only this error triggers a follow-up: confirming the dialog
                                // calls fetchUserPaymentInfo again, while every other error just
                                // closes.
                                InkrBillingError.PAYMENT_USER_INFO_AFTER_SUBSCRIBED -> viewModel.fetchUserPaymentInfo()
                                else -> Unit
                            }
                        },
                        null,
                    ).show()
                }
            }
        }

        // Shows the title and body carried by the event in a one-button alert whose OK button only
        // dismisses it.
        viewModel.showClaimGiftCodeDialogEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.run {
                AlertDialogFragment()
                    .builder(activity)
                    .setTitle(this.title)
                    .setMessage(this.body)
                    .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                    .setPositiveButton(getString(R.string.common_ok)) { alertDialog, _, _ ->
                        alertDialog.dismiss()
                    }
                    .show()
            }
        }


        // Observe the account detail and rebuild the list
        viewModel.data.observe(viewLifecycleOwner) {
            // Every emission rebuilds the full model list from the latest snapshot, and Epoxy
            // diffs it against the previous list by model id. This is why ids must stay stable for
            // unchanged rows and must change when a row's content should be rebound.
            viewBinding.recyclerView.setModels(
                createEpoxyModel(
                    currentUser = it.currentUser,
                    subscriptionState = it.subscriptionState,
                    coins = it.currentCoin,
                    extraType = it.extraType,
                    ikUserData = it.userData,
                    referralActivity = it.referralActivity,
                    isInkrPass = it.isInkrPass,
                    inkrPassExpiredAt = it.inkrPassExpiredAt,
                    challengeConfig = it.challengeConfig,
                    giftCodeEnable = it.giftCodeEnable,
                    appReviewModeEnable = it.appReviewModeEnable,
                    androidManageSubscriptionEnable = it.androidManageSubscriptionEnable,
                )
            )
        }
    }

    /**
     * Opens the subscription management page for the store that handled payment, reading
     * viewModel.paymentMethod at call time. Play Store uses a plain ACTION_VIEW intent on a fixed
     * web address, App Store opens a resource URL in a custom tab, and any other method does
     * nothing.
     */
    fun openStoreAccount() {
        val paymentMethod = viewModel.paymentMethod
        activity?.run {
            // The try only covers the intent launches; a missing handler for the view intent is
            // logged and ignored instead of crashing.
            try {
                when (paymentMethod) {
                    PaymentMethod.PlayStore -> {
                        this@AccountMoreFragment.startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/account/subscriptions?sku=inkr_extra.month_1&package=com.example.reader"
                                )
                            )
                        )
                    }

                    PaymentMethod.AppStore -> {
                        val appleUrl = getString(R.string.apple_sub_url)
                        CustomTabsHelper.launchUrl(this, appleUrl)
                    }

                    else -> Unit
                }
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /// CREATE EPOXY MODEL ///

    private fun createEpoxyModel(
        currentUser: User?,
        subscriptionState: SubscriptionState?,
        coins: Int?,
        extraType: SubscriptionExtraType,
        ikUserData: IKUserData?,
        referralActivity: InkActivity?,
        isInkrPass: Boolean,
        inkrPassExpiredAt: Date?,
        challengeConfig: FWAConfig?,
        giftCodeEnable: Boolean,
        appReviewModeEnable: Boolean,
        androidManageSubscriptionEnable: Boolean,
    ): List<EpoxyModel<*>> {
        // If the fragment is detached there is nothing to launch from, so an empty list is
        // returned; the loading view at the end is then left as it was.
        val activity = activity ?: return emptyList()
        val models = mutableListOf<EpoxyModel<*>>()

        // If no account, show the sign in cell instead of the account sections
        if (currentUser == null) {
            // Logged-out users get only the sign-in cell here; all account sections in the else
            // branch are skipped, but the sections after it are still added.
            models.add(
                AccountMoreNoAccountEpoxyModel_()
                    .id("ACCOUNT_MORE_NO_ACCOUNT")
                    .onSignInListener {
                        AddAccountActivity.startActivity(activity)
                    }
            )
        } else {
            // Info
            models.add(
                AccountMoreInfoLoggedInEpoxyModel_()
                    .id("ACCOUNT_MORE_INFO_LOGGED_IN_${subscriptionState}_${currentUser.hashCode()}")
                    .currentUser(currentUser)
                    .isVerified(viewModel.isVerified)
                    .subscriptionState(subscriptionState)
                    .onInfoClickListener {
                        // The info cell's id embeds the subscription state and the user's
                        // hashCode, so a change in either produces a new id and Epoxy replaces the
                        // row instead of reusing the old one.
                        AccountActivity.startActivity(activity)
                    }
            )

            // Space
            models.add(TwentySpaceEpoxyModel_().id("ACCOUNT_MORE_20_DP_SPACE_00"))

            // # Coin # //

            // Header
            models.add(
                AccountMoreHeaderEpoxyModel_()
                    .id("ACCOUNT_MORE_COIN_HEADER")
                    .header(
                        activity.getString(R.string.common_wallet)
                    )
            )

            // Space
            models.add(TenSpaceEpoxyModel_().id("ACCOUNT_COIN_10_DP_SPACE"))

            // Coin Section
            models.add(
                AccountMoreCoinEpoxyModel_()
                    .id("ACCOUNT_MORE_COIN_SECTION")
                    .numCoin((coins ?: 0).formatNumber())
                    .onCellClickListener {
                        // Opens the coin shop with "more" as the source tag; a null coin count is
                        // shown as 0 after formatNumber.
                        CoinShopActivity.show(
                            activity,
                            "more",
                            0,
                        )
                    }
            )

            // Ink
            models.add(
                AccountMoreInkEpoxyModel_()
                    .id("ACCOUNT_MORE_INK_SECTION")
                    .inkData(ikUserData?.ink)
                    .onLearnMoreClick {
                        // The ink cell has two actions: learn-more opens a resource URL in a
                        // custom tab, and more opens the earn-ink screen. Null user data passes a
                        // null ink value to the model.
                        CustomTabsHelper.launchUrl(activity, activity.getString(R.string.inkr_inks_url))
                    }
                    .onMoreClick {
                        EarnInkActivity.startActivity(activity)
                    }
            )

            // History
            models.add(
                AccountMoreCellEpoxyModel_()
                    .id("ACCOUNT_MORE_COIN_HISTORY")
                    .cellTextStart(activity.getString(R.string.view_transaction_history))
                    .onCellClickListener {
                        // Transaction history opens as a bottom sheet hosted by the activity, not
                        // as a new screen.
                        BottomSheet.showTransactionHistorySheet(
                            activity,
                        )
                    }
            )

            // Referral
            if (referralActivity != null) {
                // Space
                models.add(
                    DynamicSpaceEpoxyModel_()
                        .id("SHARE_CODE_TOP_SPACE")
                        .space(
                            activity.dpToPx(8f).toInt()
                        )
                )

                // The referral block exists only when there is a referral activity; the code
                // itself may still be null if user data has not loaded. Tapping share goes through
                // the view model, which answers through shareReferralEvent observed above.
                models.add(
                    AccountMoreShareYourCodeEpoxy_()
                        .id("ACCOUNT_MORE_SHARE_YOUR_CODE_SECTION")
                        .referralCode(ikUserData?.referralCode)
                        .earnInk(referralActivity.inkAwarded)
                        .onShareCodeClick {
                            viewModel.shareReferral()
                        }
                )

                // Space
                models.add(TwelveSpaceEpoxyModel_().id("ACCOUNT_COIN_12_DP_SPACE_01"))
            }

            // This divider closes the logged-in account block and is added whether or not the
            // referral block was shown.
            models.add(
                DividerEpoxyModel_()
                    .id("ACCOUNT_COIN_DIVIDER")
            )
        }

        // Decides whether the subscription extra section is shown. Any payment method other than
        // Play Store always shows it. With Play Store it shows when managing subscriptions is
        // enabled and app-review mode is off, or when the user is a non-subscriber. Example: Play
        // Store, manage enabled, review mode on, subscriber: hidden; the same with a
        // non-subscriber: shown.
        val paymentMethod = viewModel.paymentMethod
        if (
            paymentMethod != PaymentMethod.PlayStore
            || (
                    paymentMethod == PaymentMethod.PlayStore
                      && ((androidManageSubscriptionEnable && !appReviewModeEnable) || extraType is SubscriptionExtraType.NonSubscriber)
            )
        ) {
            // Space
            models.add(TwentySpaceEpoxyModel_().id("ACCOUNT_EXTRA_20_DP_SPACE_01"))

            // # Extra # //

            // Header
            models.add(
                AccountMoreHeaderEpoxyModel_()
                    .id("ACCOUNT_EXTRA_HEADER")
                    .header(
                        activity.getString(R.string.coin_extra_subscription_title)
                    )
            )

            // Space
            models.add(TenSpaceEpoxyModel_().id("ACCOUNT_EXTRA_10_DP_SPACE"))

            // Extra
            val extra = ExtraBuilder.build(extraType)
            // ExtraBuilder picks a builder for the extra type, and its models are appended as they
            // come; their ids come from that builder.
            models.addAll(extra.getEpoxy(requireActivity()))

            // Space
            models.add(TenSpaceEpoxyModel_().id("ACCOUNT_COIN_10_DP_SPACE_02"))

            models.add(DividerEpoxyModel_().id("ACCOUNT_EXTRA_DIVIDER"))
        }

        // Adds a version query parameter so each config version gives a distinct URL. Example: a
        // challenge URL with no query and version "3" becomes that URL plus "?version=3". With no
        // version, the current time in milliseconds is used, so the URL changes on every rebuild.
        val challengeURL = try {
            Uri.parse(challengeConfig?.url)
                .buildUpon()
                .appendQueryParameter(
                    "version",
                    challengeConfig?.version ?: System.currentTimeMillis().toString()
                )
                .toString()
        } catch (e: Throwable) {
            // Any throwable while building the URL falls back to the raw config URL, which may
            // itself be null; the challenge cell then does nothing when tapped.
            challengeConfig?.url
        }
        // The pass section is shown only to non-subscribers, whether or not they are logged in.
        if (extraType is SubscriptionExtraType.NonSubscriber) {
            // # Pass # //

            // Space
            models.add(TwentySpaceEpoxyModel_().id("ACCOUNT_PASS_20_DP_SPACE_01"))

            // Header
            models.add(
                AccountMoreHeaderEpoxyModel_()
                    .id("ACCOUNT_PASS_HEADER")
                    .header(
                        activity.getString(R.string.inkr_pass_title)
                    )
            )

            // Space
            models.add(TenSpaceEpoxyModel_().id("ACCOUNT_PASS_10_DP_SPACE"))

            // Item
            models.add(
                AccountMorePassEpoxyModel_()
                    .reset()
                    .id("ACCOUNT_PASS_ITEM_SPACE_${isInkrPass}_${currentUser?.hashCode() ?: 0}")
                    .expiredAt(inkrPassExpiredAt)
                    .isPass(isInkrPass)
                    .isActiveChallenge(challengeConfig?.enable)
                    .challengeURL(
                        challengeURL
                    )
                    .onLearnMoreClick {
                        // The pass cell gets its challenge state and URL too, and its id embeds
                        // isInkrPass and the user hashCode (0 when logged out), so gaining or
                        // losing a pass or switching users gives a new id and a fresh row. reset()
                        // clears the fresh model's properties before they are set.
                        CustomTabsHelper.launchUrl(
                            activity,
                            activity.getString(R.string.inkr_pass_url),
                        )
                    }
            )

            // Space
            models.add(
                TenSpaceEpoxyModel_()
                    .id("ACCOUNT_PASS_10_DP_SPACE_02")
            )

            // Divider
            models.add(
                DividerEpoxyModel_()
                    .id("ACCOUNT_PASS_DIVIDER")
            )
        }

        // A null config or null enable flag counts as disabled, because only an explicit true
        // passes this check.
        if (challengeConfig?.enable == true) {
            // # Challenge # //

            // Space
            models.add(TwentySpaceEpoxyModel_().id("ACCOUNT_CHALLENGE_20_DP_SPACE_01"))

            // Header
            models.add(
                AccountMoreHeaderEpoxyModel_()
                    .id("ACCOUNT_CHALLENGE_HEADER")
                    .header(
                        activity.getString(R.string.inkr_challenge)
                    )
            )

            // Space
            models.add(TenSpaceEpoxyModel_().id("ACCOUNT_CHALLENGE_10_DP_SPACE"))

            // Item
            models.add(
                AccountMoreCellEpoxyModel_()
                    .id("ACCOUNT_CHALLENGE_VIEW")
                    .cellTextStart(
                        activity.getString(R.string.inkr_challenge_view)
                    ).onCellClickListener {
                        // Reads the fragment's activity at click time rather than the captured
                        // one; a null challenge URL makes the tap a no-op.
                        this@AccountMoreFragment.activity?.let { currentActivity ->
                            challengeURL?.let {
                                FullScreenWebActivity.startActivity(
                                    currentActivity,
                                    it,
                                    "more",
                                )
                            }
                        }
                    }
            )

            // Space
            models.add(
                TenSpaceEpoxyModel_()
                    .id("ACCOUNT_CHALLENGE_10_DP_SPACE_02")
            )

            // Divider
            models.add(
                DividerEpoxyModel_()
                    .id("ACCOUNT_CHALLENGE_DIVIDER")
            )
        }

        // The gift-code section depends only on the flag, not on login state or payment method.
        if (giftCodeEnable) {
            // Space
            models.add(
                TwentySpaceEpoxyModel_().id("ACCOUNT_GIFT_CODE_20_DP_SPACE_01")
            )

            // Header
            models.add(
                AccountMoreHeaderEpoxyModel_()
                    .id("ACCOUNT_GIFT_CODE_HEADER")
                    .header(
                        activity.getString(R.string.common_gift)
                    )
            )

            // Space
            models.add(
                TenSpaceEpoxyModel_()
                    .id("ACCOUNT_GIFT_CODE_10_DP_SPACE")
            )

            // Item
            models.add(
                AccountMoreCellEpoxyModel_()
                    .id("ACCOUNT_GIFT_CODE")
                    .cellTextStart(
                        activity.getString(R.string.enter_gift_code)
                    )
                    .onCellClickListener {
                        // Clicks after the fragment is detached are ignored.
                        val currentActivity = this@AccountMoreFragment.activity ?: return@onCellClickListener
                        // The gift-code screen is reached through the app's own flavor-specific
                        // deep-link scheme instead of a direct class, and the extra passes false
                        // for should_log_firebase_event to the handler.
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("${resources.flavorDeeplink()}://giftCode")
                            putExtra(
                                "should_log_firebase_event",
                                false,
                            )
                        }
                        // Starting only when an activity resolves the intent avoids an
                        // ActivityNotFoundException when nothing handles the scheme.
                        if (intent.resolveActivity(currentActivity.packageManager) != null) {
                            startActivity(intent)
                        }
                    }
            )

            // Divider
            models.add(
                DividerEpoxyModel_()
                    .id("ACCOUNT_GIFT_CODE_DIVIDER")
            )
        }

        // Space
        models.add(TwentySpaceEpoxyModel_().id("ACCOUNT_MORE_20_DP_SPACE_01"))

        // Header
        models.add(
            AccountMoreHeaderEpoxyModel_()
                .id("ACCOUNT_MORE_SUPPORT_HEADER")
                .header(
                    activity.getString(R.string.common_support)
                )
        )

        // Space
        models.add(TenSpaceEpoxyModel_().id("ACCOUNT_MORE_10_DP_SPACE"))

        // Item
        models.add(
            AccountMoreCellEpoxyModel_()
                .id("ACCOUNT_MORE_HELP_CENTER")
                .cellTextStart(
                    activity.getString(R.string.contextual_help_center)
                ).onCellClickListener {
                    // The help center opens in a custom tab using the activity current at click
                    // time, so a tap while detached does nothing.
                    this@AccountMoreFragment.activity?.let { currentActivity ->
                        CustomTabsHelper.launchUrl(
                            currentActivity,
                            currentActivity.getString(R.string.inkr_support_center_url)
                        )
                    }
                }
        )

        // Space
        models.add(EightSpaceEpoxyModel_().id("ACCOUNT_MORE_08DP_SPACE"))

        // Divider
        models.add(DividerEpoxyModel_().id("ACCOUNT_MORE_DIVIDER"))

        // The support block always ends with this spacing, so the next section starts at the same
        // gap whether or not admin rows follow.
        models.add(TwentySpaceEpoxyModel_().id("ACCOUNT_MORE_20DP_SPACE_02"))

        // Check and display admin tools
        val email = currentUser?.email
        // Admin rows need two checks: the signed-in email must end with one of three fixed
        // suffixes, and viewModel.isAdmin must be true. A logged-out user has a null email and
        // never gets them.
        if (
            email != null
            && (
                    email.endsWith("studio-a.example") || email.endsWith("studio-b.example") || email.endsWith("studio-c.example")
                    )
        ) {
            if (viewModel.isAdmin) {
                // Admin Header
                models.add(
                    AccountMoreHeaderEpoxyModel_()
                        .id("ACCOUNT_MORE_ADMIN_HEADER")
                        .header("Admin")
                )

                // Space
                models.add(TenSpaceEpoxyModel_().id("ACCOUNT_MORE_ADMIN_10_DP_SPACE"))

                // Admin Tools
                models.add(
                    AccountMoreCellEpoxyModel_()
                        .id("ACCOUNT_ADMIN_TOOL")
                        .cellTextStart("Admin Tools")
                        .onCellClickListener {
                            // Admin tools, About Us and Terms open as separate activities with a
                            // slide-up entry animation applied right after the start call.
                            val currentActivity = this@AccountMoreFragment.activity
                            currentActivity?.startActivity(Intent(currentActivity, AdminToolsActivity::class.java))
                            currentActivity?.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                        }
                )

                // Build number
                models.add(
                    AccountMoreCellEpoxyModel_()
                        .id("ACCOUNT_MORE_BUILD_NUMBER")
                        .cellTextStart("Build number")
                        .cellTextEnd("2895")
                )

                // Space
                models.add(EightSpaceEpoxyModel_().id("ACCOUNT_MORE_ADMIN_08DP_SPACE"))

                // Divider
                models.add(DividerEpoxyModel_().id("ACCOUNT_MORE_ADMIN_DIVIDER"))

                // Closes the admin block with the same 20 dp gap used after the support block, so
                // the General header is spaced the same either way.
                models.add(TwentySpaceEpoxyModel_().id("ACCOUNT_MORE_20DP_SPACE_03"))
            }
        }

        // Header
        models.add(
            AccountMoreHeaderEpoxyModel_()
                .id("ACCOUNT_MORE_SUPPORT_GENERAL")
                .header(
                    activity.getString(R.string.common_general)
                )
        )

        // Space
        models.add(TenSpaceEpoxyModel_().id("ACCOUNT_MORE_10_DP_SPACE_01"))

        // Version
        models.add(
            AccountMoreCellEpoxyModel_()
                .id("ACCOUNT_MORE_VERSION")
                .cellTextStart(
                    activity.getString(R.string.common_version)
                )
                .cellTextEnd(
                    "2.14.0"
                )
        )

        // About Us
        models.add(
            AccountMoreCellEpoxyModel_()
                .id("ACCOUNT_MORE_ABOUT_US")
                .cellTextStart(
                    activity.getString(R.string.common_about_us)
                ).onCellClickListener {
                    // Uses the activity at click time, so a tap after detach starts nothing.
                    val currentActivity = this@AccountMoreFragment.activity
                    currentActivity?.startActivity(Intent(currentActivity, AboutUsActivity::class.java))
                    currentActivity?.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                }
        )

        // Terms And Policies
        models.add(
            AccountMoreCellEpoxyModel_()
                .id("ACCOUNT_MORE_TERMS_AND_POLICIES")
                .cellTextStart(
                    activity.getString(R.string.common_terms_and_policies)
                ).onCellClickListener {
                    // Same launch pattern as About Us, opening the terms screen with a slide-up
                    // entry.
                    val currentActivity = this@AccountMoreFragment.activity
                    currentActivity?.startActivity(Intent(currentActivity, TermsAndPoliciesActivity::class.java))
                    currentActivity?.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                }
        )

        // Hide loading
        viewBinding.accountMoreLoading.isInvisible = true

        // The loading view above is hidden just before every non-empty return, so the first
        // emission replaces the loader with the list; isInvisible keeps its layout space.
        return models
    }
}
