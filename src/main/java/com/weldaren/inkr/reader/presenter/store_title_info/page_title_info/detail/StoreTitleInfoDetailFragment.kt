/*
 * Shows a title's detail screen as a master list whose sections are built from the view model's
 * section types. The title id comes from the host activity's intent, and the payload label comes
 * from the activity; both are handed to the fragment's own view model. A second view model is
 * shared with the activity and drives the list's bottom padding. A tracked-open flag lives on the
 * view model, is saved in onSaveInstanceState and restored in onViewCreated, so the open event is
 * sent at most once even across recreation.
 */
package com.weldaren.inkr.reader.presenter.store_title_info.page_title_info.detail

import android.graphics.drawable.ColorDrawable
import com.briravia.ui.kit.utils.SystemBarUtils
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.annotation.LayoutRes

import com.weldaren.inkr.android.masterlist.MasterListController
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.title_info.TitleInfoMasterListController

import kotlin.lazy

import o.BidderTokenProviderApi
import o.BuildConfigApi
import o.CallState
import o.CameraEffectArguments
import o.CameraEffectTextures
import o.createAudienceNetworkActivity
import o.createErrorInitResult
import o.createRewardedVideoAd
import androidx.core.content.ContextCompat
import o.getPayload
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import o.setCTATextColor
import o.stopInterceptRequestLayout

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StoreTitleInfoDetailFragment : INKRMasterListFragment(), getPayload.write,
    setCTATextColor {
    /**
     * Lazily read once from the host activity's intent; throws when the "title_id" extra is
     * missing, so it must not be touched before the fragment has an activity.
     */
    private val titleId by lazy {
        activity?.intent?.getStringExtra("title_id") ?: throw Exception("Title id can't be null")
    }
    /**
     * Recomputed on every read; falls back to "title_info" when the activity is not a
     * BidderTokenProviderApi or its value is null.
     */
    private val payloadTitle
        get() = (activity as? BidderTokenProviderApi)?.RemoteActionCompatParcelizer_4?.value
            ?: "title_info"

    /**
     * Creating this view model reads titleId, so the first access can throw the missing-id
     * exception.
     */
    private val viewModel: createAudienceNetworkActivity by viewModel {
        parametersOf(titleId, payloadTitle)
    }

    /**
     * Activity-scoped, so every fragment in the same activity sees the same instance.
     */
    private val sharedViewModel: BuildConfigApi by sharedViewModel()

    /**
     * The base class reaches the view model only through this override.
     */
    override fun `MediaSessionCompat$Token`(): stopInterceptRequestLayout = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        `MediaBrowserCompat$MediaItem`()?.isEnabled = false
        context?.let { ctx ->
            view.findViewById<FrameLayout>(R.id.statusArea).apply {
                // Reassigning layoutParams after changing the height makes the view apply the new
                // status-bar height.
                val lp = layoutParams
                lp.height = SystemBarUtils.getStatusBarHeight(context)
                layoutParams = lp
            }
            view.findViewById<View>(R.id.statusAreaFg).background =
                ColorDrawable(ContextCompat.getColor(ctx, com.briravia.ui_kit.R.color.color_status_bar))
            view.findViewById<View>(R.id.statusAreaBg).background =
                ColorDrawable(ContextCompat.getColor(ctx, com.briravia.ui_kit.R.color.color_background_4))
            // The background layer is hidden from API 23 upward and shown on API 22 and below.
            view.findViewById<View>(R.id.statusAreaBg).visibility =
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) View.GONE else View.VISIBLE
            `MediaBrowserCompat$CustomActionResultReceiver`?.computeVerticalScrollOffset()
            view.findViewById<RelativeLayout>(R.id.wrapper)
                .setBackgroundColor(ContextCompat.getColor(ctx, 2131099709))
        }

        // On first creation savedInstanceState is null, so the flag starts false.
        viewModel.MediaDescriptionCompat = savedInstanceState?.getBoolean(
            "is_tracked_open_event",
            false
        ) ?: false

        // Every emitted value is passed as storyId to trackOpenEvent, which ignores it once the
        // flag is set.
        viewModel.`MediaSessionCompat$Token`.IconCompatParcelizer(viewLifecycleOwner) {
            trackOpenEvent(this, it)
        }

        // Bottom padding of the list follows the shared view model's (visible, height) pair
        this.sharedViewModel.MediaDescriptionCompat.combine(this.sharedViewModel.`MediaBrowserCompat$SearchResultReceiver`)
            .IconCompatParcelizer(viewLifecycleOwner) {
                // For example, (true, 120) sets the bottom padding to 120, while (false, 120)
                // resets it to 0.
                if (it.first) {
                    `MediaBrowserCompat$CustomActionResultReceiver`?.setPadding(0, 0, 0, it.second)
                } else {
                    `MediaBrowserCompat$CustomActionResultReceiver`?.setPadding(0, 0, 0, 0)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { activity ->
            if (viewModel.MediaDescriptionCompat) {
                FirebaseTrackingHelper.write(activity, "title_info")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This saved value is what onViewCreated restores after recreation.
        outState.putBoolean("is_tracked_open_event", viewModel.MediaDescriptionCompat)
    }

    /**
     * Returns null for any section view model other than the two handled types.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is CameraEffectArguments -> CameraEffectTextures(sectionEmbedViewModel, this)
            is createRewardedVideoAd -> createErrorInitResult(sectionEmbedViewModel, this)
            else -> null
        }
    }

    /**
     * A new controller is created on each call.
     */
    override fun read(): MasterListController = TitleInfoMasterListController()

    override fun IconCompatParcelizer(value: Boolean) {
        activity
    }

    /**
     * Delegates straight to the base class refresh.
     */
    override fun RemoteActionCompatParcelizer() {
        onRefresh()
    }

    override fun IconCompatParcelizer(): Boolean = false

    companion object {
        // Sends the open event only once per fragment state
        private fun trackOpenEvent(
            fragment: StoreTitleInfoDetailFragment,
            storyId: String
        ) {
            // The flag is set before sending, so later emissions return here without sending. The
            // event is built from titleId, storyId and payloadTitle, followed by the "title_info"
            // screen send.
            if (!fragment.viewModel.MediaDescriptionCompat) {
                fragment.viewModel.MediaDescriptionCompat = true
                FirebaseTrackingHelper.read(
                    CallState.read(
                        fragment.titleId,
                        storyId,
                        fragment.payloadTitle
                    )
                )
                fragment.activity?.let { activity ->
                    FirebaseTrackingHelper.write(
                        activity,
                        "title_info"
                    )
                }
            }
        }
    }

    /**
     * The layout resource returned to the base class for inflation.
     */
    @LayoutRes
    override fun MediaDescriptionCompat(): Int = 2131493087
}
