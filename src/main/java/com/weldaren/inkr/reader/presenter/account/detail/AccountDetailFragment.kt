/*
 * Builds the account screen on top of an AccountViewModel scoped to the host activity, so the view
 * model outlives this fragment's view and is shared with anything else in that activity that
 * requests it through activityViewModels. onCreateView inflates a data-bound layout, passes
 * several view-model values straight to the binding, and wires click handlers that either open
 * dialogs or call view-model actions. It then observes view-model streams to fill in the profile,
 * account-deletion state, subscription badge and subscription list. openStoreAccount chooses a
 * subscription-management destination by payment method, and confirmSignOut passes the sign-out
 * step to AccountActivity.
 */
package com.weldaren.inkr.reader.presenter.account.detail

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.utils.PopupMenu
import com.briravia.ui.kit.utils.PopupMenuBuilder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentAccountDetailBinding
import com.weldaren.inkr.reader.domain.entities.account.SubscriptionExtraType
import com.weldaren.inkr.reader.domain.payment.PaymentMethod
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.a_base.epoxy.DividerEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.TenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import com.weldaren.inkr.reader.presenter.account.claim_ink.ClaimInkActivity
import com.weldaren.inkr.reader.presenter.account.edit.EditDisplayNameFragment
import com.weldaren.inkr.reader.presenter.account.edit.EnterInputDialogFragment
import com.weldaren.inkr.reader.presenter.account.more.extra.ExtraBuilder
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.showUpdateGooglePlayDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.weldaren.inkr.reader.presenter.account.AccountViewModel
import com.briravia.ui_kit.R as UiKitR

@AndroidEntryPoint
class AccountDetailFragment : Hilt_AccountDetailFragment() {

    private val viewModel: AccountViewModel by activityViewModels()
    /**
     * Assigned only in onCreateView. The copy menu and every observer read it, so nothing here may
     * touch it before the view is created.
     */
    private lateinit var binding: FragmentAccountDetailBinding
    /**
     * Built lazily on the first tap of the user id. If the fragment has no context at that moment,
     * the lazy value is cached as null and the menu never shows for this fragment instance.
     */
    private val toolbarCopyOptionsMenu: PopupMenu? by lazy {
        val ctx = context ?: return@lazy null
        PopupMenuBuilder(R.layout.view_popup_menu_copy)
            .onCheckChangedListener(object : PopupMenuGroup.OnItemCheckedListener {
                override fun onItemChecked(menuGroup: PopupMenuGroup, value: Int, textValue: String) {
                    // Only item value 0 is handled. Any other value is ignored.
                    when (value) {
                        0 -> activity?.let {
                            val clipboard =
                                it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // Uses the user id text as both label and content, read at tap time,
                            // so it copies whatever id the currentUser observer last wrote.
                            val clip = ClipData.newPlainText(binding.userId.text, binding.userId.text)
                            clipboard.setPrimaryClip(clip)
                        }
                    }
                }
            }).build(ctx)
    }

    companion object {
        fun getInstance(): AccountDetailFragment {
            return AccountDetailFragment()
        }

        const val TAG = "AccountDetailFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_detail,
            container,
            false
        )
        // Any of these values that are LiveData update the layout only because lifecycleOwner is
        // set below. Using the view lifecycle stops those updates when the view is destroyed.
        binding.userIdText = viewModel.userId
        binding.emailText = viewModel.email
        binding.isInkrExtra = viewModel.isInkrExtra
        binding.isLoadingName = viewModel.isLoadingName
        binding.isLoadingAvatar = viewModel.isLoadingAvatar
        binding.lifecycleOwner = viewLifecycleOwner

        binding.editAvatar.setOnSingleClickListener {
            activity?.let {
                BottomSheet.showEditAvatar(it)
            }
        }
        // Save is placed on the negative button and Cancel on the positive one. Only Save triggers
        // updateName.
        binding.editName.setOnSingleClickListener {
            EditDisplayNameFragment()
                .builder(activity)
                .setView(R.layout.fragment_account_edit_name)
                .setNegativeButton(R.string.common_save) { dialog, which, code ->
                    viewModel.updateName()
                }
                .setNegativeButtonTextColor(UiKitR.color.color_labelPrimary)
                .setPositiveButton(R.string.common_cancel, null)
                .setPositiveButtonTextColor(UiKitR.color.color_labelPrimary)
                .setOnDismissListener {
                }
                .show()
        }

        binding.btnReferralCode.setOnSingleClickListener {
            EnterInputDialogFragment.showDialog(requireActivity(), getString(R.string.enter_referral_code), null, getString(
                R.string.common_referral_code), "", R.string.common_claim, UiKitR.color.color_labelPrimary, { value ->
                viewModel.referrerCode = value
                viewModel.claimReferralReward()
            }, R.string.common_cancel, UiKitR.color.color_labelPrimary, null, null)
        }

        binding.userIdGroup.setOnSingleClickListener {
            // Anchors the menu at y offset 0 and an x offset of half the info area's width, for
            // example 360 px when the area is 720 px wide.
            toolbarCopyOptionsMenu?.show(it, 0, binding.infoArea.width/ 2)
        }

        binding.close.setOnSingleClickListener {
            activity?.finish()
        }

        binding.signOut.setOnSingleClickListener {
            // A true doing flag ignores the tap, so sign-out cannot start while that flag is set.
            // A null or false value lets it proceed.
            if (viewModel.doing.value == true) {
                return@setOnSingleClickListener
            }
            confirmSignOut()
        }

        // A null account leaves the previous texts and avatar unchanged. The display name falls
        // back to the email only when name is null, not when it is empty.
        viewModel.currentUser.observe(viewLifecycleOwner) {
            it?.let { account ->
                binding.displayName.text = account.name ?: account.email
                binding.email.text = account.email
                binding.avatar.setImageUrl(account.avatar)
                binding.userId.text = account.id
            }
        }

        binding.resetPassword.setOnSingleClickListener {
            (activity as? AccountActivity)?.showResetPassword()
        }

        // Only the second element of the pair is read. If its data is null, both deletion views
        // keep their current visibility.
        viewModel.ikUserData.observe(viewLifecycleOwner){ user ->
            if (user.second.data != null) {
                // Only nullness matters here. Any non-null requestedForAccountDeletion value hides
                // the delete button and shows the pending notice.
                user.second.data?.requestedForAccountDeletion?.let{
                    binding.accountDeletionID.isVisible = false
                    binding.tvPendingDeletion.isVisible = true
                } ?: kotlin.run {
                    binding.accountDeletionID.isVisible = true
                    binding.tvPendingDeletion.isVisible = false
                }
            }
        }

        // Acts only on a non-null contentIfNotHandled. True opens ClaimInkActivity; false shows
        // the cannot-redeem alert.
        viewModel.claimRewardSuccessEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                if (it) {
                    activity?.let{ activity ->
                        ClaimInkActivity.startActivity(activity, false)
                    }
                } else {
                    AlertDialogFragment()
                        .builder(activity)
                        .setTitle(R.string.cannot_redeem_code)
                        .setPositiveButton(R.string.common_ok, null)
                        .setPositiveButtonTextColor(UiKitR.color.color_labelPrimary)
                        .show()
                }
            }
        }

        viewModel.extraType.observe(viewLifecycleOwner) {
            val ctx = binding.root.context

            // Seven problem states get the red error badge, Normal gets the purple coin badge, and
            // NonSubscriber hides the decorator. Any other type leaves the decorator as it was
            // from the last emission.
            if (it.first is SubscriptionExtraType.GracePeriod ||
                it.first is SubscriptionExtraType.GracePeriodWithTimer ||
                it.first is SubscriptionExtraType.OnHold ||
                it.first is SubscriptionExtraType.PausingWithTimer ||
                it.first is SubscriptionExtraType.Paused ||
                it.first is SubscriptionExtraType.CancelingWithTimer ||
                it.first is SubscriptionExtraType.Error
            ) {
                binding.avatarDecorator.isVisible = true
                binding.avatarDecorator.setBadgeDrawable(R.drawable.vector_ic_me_account_error)
                binding.avatarDecorator.setStrokeColor(
                    ContextCompat.getColor(ctx, UiKitR.color.color_systemRed)
                )
            } else if (it.first is SubscriptionExtraType.Normal) {
                binding.avatarDecorator.isVisible = true
                binding.avatarDecorator.setBadgeDrawable(UiKitR.drawable.vector_ic_store_avatar_extra_coin)
                binding.avatarDecorator.setStrokeColor(
                    ContextCompat.getColor(ctx, UiKitR.color.color_systemPurple)
                )
            } else if (it.first is SubscriptionExtraType.NonSubscriber) {
                binding.avatarDecorator.isVisible = false
            }

            // && binds tighter than ||. The list shows for any non-PlayStore method. For PlayStore
            // it shows when androidManageSubscriptionEnable is true and it.second is false, or
            // when the user is a NonSubscriber. Example: PlayStore, enable true, second true, type
            // Normal hides the area.
            if(viewModel.paymentMethod!= PaymentMethod.PlayStore || (viewModel.paymentMethod== PaymentMethod.PlayStore && (viewModel.androidManageSubscriptionEnable && !it.second || it.first is SubscriptionExtraType.NonSubscriber))) {

                binding.vSubscriptionAreaID.isVisible = true

                // The whole model list is rebuilt on every emission and handed over at once. The
                // fixed ids let the adapter match the spacer and divider across rebuilds.
                val epoxy = arrayListOf<EpoxyModel<*>>()
                val extra = ExtraBuilder.build(it.first)

                epoxy.addAll(extra.getEpoxy(requireActivity()))
                epoxy.add(TenSpaceEpoxyModel_().id("ACCOUNT_COIN_10_DP_SPACE_02"))
                epoxy.add(DividerEpoxyModel_().id("ACCOUNT_EXTRA_DIVIDER"))

                binding.vRecyclerViewSubscriptionID.setModels(epoxy)
            } else{
                binding.vSubscriptionAreaID.isVisible = false
            }
        }

        // Any emission shows the update dialog. The emitted value itself is ignored.
        viewModel.updateGooglePlayServiceEvent.observe(viewLifecycleOwner){
            activity?.let{ activity ->
                activity.showUpdateGooglePlayDialog()
            }
        }

        // Every link in the pending-deletion text does the same thing: the clicked url is ignored
        // and the pending deletion is cancelled. Returning true marks the click as handled.
        NABLinkMovementMethod.linkifyHtml(binding.tvPendingDeletion, R.string.pending_request_account_deletion)
            .setOnLinkClickListener(object : NABLinkMovementMethod.OnLinkClickListener {
                override fun onClick(textView: TextView, url: String): Boolean {
                    viewModel.cancelPendingAccountDeletion()
                    return true
                }
            })

        binding.accountDeletionID.setOnSingleClickListener {
            viewModel.requestAccountDeletion()
        }

        binding.imgAccountDeletionInfo.setOnSingleClickListener {
            CustomTabsHelper.launchUrl(binding.root.context, getString(R.string.account_deletion_info_url))
        }

        return binding.root
    }

    /**
     * Does nothing unless the host is a BaseActivity. That activity is needed for the progress
     * dialog and custom-tab launches below.
     */
    fun openStoreAccount() {
        val paymentMethod = viewModel.paymentMethod
        val baseActivity = activity as? BaseActivity ?: return

        try {
            when (paymentMethod) {
                PaymentMethod.PlayStore -> {
                    // Sends an ACTION_VIEW intent. If no app can handle it, the
                    // ActivityNotFoundException is caught below.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/account/subscriptions?sku=inkr_extra.month_1&package=com.briravia.comics"
                            )
                        )
                    )
                }
                PaymentMethod.AppStore -> {
                    CustomTabsHelper.launchUrl(
                        baseActivity,
                        baseActivity.getString(R.string.apple_sub_url)
                    )
                }
                else -> {
                    // Covers every payment method other than PlayStore and AppStore. The coroutine
                    // runs after this when has returned, so the surrounding try/catch does not
                    // cover anything thrown inside it.
                    lifecycleScope.launch(Dispatchers.Main) {
                        baseActivity.showProgressDialog()
                        // The portal URL fetch runs on IO while the progress dialog stays up on
                        // Main. The dialog is hidden before the result is checked, whatever the
                        // status.
                        val result = withContext(Dispatchers.IO) {
                            viewModel.fetchStripePortalURL()
                        }
                        baseActivity.hideProgressDialog()
                        // ERROR reports a generic error. SUCCESS with null data, or any other
                        // status, ends silently.
                        if (result.status == DomainResult.Status.ERROR)
                            viewModel.sendSomethingWentWrongError()

                        if (result.status == DomainResult.Status.SUCCESS) {
                            result.data?.let { url ->
                                CustomTabsHelper.launchUrl(baseActivity, url)
                            }
                        }
                    }
                }
            }
        } catch (e: ActivityNotFoundException) {
            // The failure is only printed, and the user sees nothing.
            e.printStackTrace()
        }
    }

    /**
     * The Sign out button only asks AccountActivity to continue with its reading-history dialog.
     * If the host is another activity, confirming does nothing, and Cancel's handler is empty.
     */
    private fun confirmSignOut() {
        AlertDialogFragment()
            .builder(activity)
            .setTitle(R.string.account_sign_out_title)
            .setMessage(R.string.account_sign_out)
            .setPositiveButtonTextColor(UiKitR.color.color_labelPrimary)
            .setNegativeButtonTextColor(UiKitR.color.color_labelPrimary)
            .setNegativeButton(R.string.sign_out) { dialog, which, code ->
                (activity as? AccountActivity)?.confirmClearReadingHistoryDialog()
            }
            .setPositiveButton(R.string.common_cancel) { dialog, which, code ->

            }
            .setOnDismissListener {
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Runs on every resume, so returning from ClaimInkActivity or a custom tab reports the
            // "account" screen again.
            FirebaseTrackingHelper.currentScreen(it, "account")
        }
    }

}
