/*
 * Shows the master-list screen for one title, identified by the fragment arguments, alongside a
 * TitleInfoBottomBarFragment child placed in titleContextContainer. A Koin-provided
 * NativeAdsManager, built with titleId, backs the list and exposes the value that onViewCreated
 * observes. Each emitted event can log a screen view once, and the first event also records a
 * one-time open event. Whether that open event was recorded is kept in the view model and saved in
 * the instance state, so a recreated fragment does not record it again. When the base class calls
 * `MediaSessionCompat$QueueItem`, the fragment tells a host activity implementing
 * CustomActionResultReceiver whether the titleIdWrap row has reached the status bar.
 */
package com.weldaren.inkr.reader.presenter.main.update.detail

import android.graphics.Point
import com.briravia.ui.kit.utils.SystemBarUtils
import org.koin.core.parameter.parametersOf
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.title_info.TitleInfoBottomBarFragment
import kotlin.LazyThreadSafetyMode
import o.`ActivityChooserView$InnerLayout`
import o.ApolloNetworkException
import o.`LikeBoxCountView$LikeBoxCountViewCaretPosition`
import o.MuteThisAdListener
import o.NativeAdsManager
import o.`NativeAdsManager$Listener`
import o.`RewardedVideoAd$RewardedVideoShowAdConfig`
import o.S2SRewardedVideoAdExtendedListener
import org.koin.androidx.viewmodel.ViewModelOwner
import o.fromNullable
import o.getQuantity
import o.getStatus
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import o.stopInterceptRequestLayout

class UpdateDetailFragment : INKRMasterListFragment(), `LikeBoxCountView$LikeBoxCountViewCaretPosition` {
    companion object {
        const val ARG_TITLE_ID = "title_id"
        const val ARG_LOCATION = "location_name"
    }

    /**
     * The host activity is reached through an as? cast, so an activity that doesn't implement this
     * receives no calls; the id passed is the read field of the view model's current value, which
     * may be null.
     */
    interface CustomActionResultReceiver {

        fun IconCompatParcelizer(id: String?, isCaretAtTop: Boolean)
    }

    /**
     * Both arguments are read on first access, and a missing bundle or key throws at that moment,
     * which can be as early as view model creation.
     */
    private val titleId by lazy {
        arguments?.getString(ARG_TITLE_ID) ?: throw Exception("Title id can't be null or empty")
    }

    private val location by lazy {
        arguments?.getString(ARG_LOCATION) ?: throw Exception("Location can't be empty")
    }

    /**
     * With LazyThreadSafetyMode.NONE the lazy is unsynchronized, so its first access must come
     * from a single thread; the owner built from this fragment's viewModelStore scopes the
     * instance to the fragment, and titleId is read once to build it.
     */
    private val viewModel: NativeAdsManager by lazy(LazyThreadSafetyMode.NONE) {
        androidx.activity.R.RemoteActionCompatParcelizer(
            this,
            null,
            null,
            { ViewModelOwner(viewModelStore, this) },
            NativeAdsManager::class,
            { parametersOf(titleId) }
        )
    }

    override fun `MediaSessionCompat$Token`(): stopInterceptRequestLayout = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a fresh start adds the child; after recreation the fragment manager brings the
        // child back, but write_3 on that restored instance is set again by looking it up under
        // the same tag string.
        if (savedInstanceState == null) {
            val fragment =
                TitleInfoBottomBarFragment.write(titleId, location, false)
            fragment.write_3 = this
            `MediaBrowserCompat$CustomActionResultReceiver`(
                R.id.titleContextContainer,
                fragment,
                "TitleContextFragment"
            )
        } else {
            (childFragmentManager.findFragmentByTag("TitleContextFragment") as? TitleInfoBottomBarFragment)?.write_3 =
                this
        }

        // Restoring the flag here, false on a fresh start, is what keeps the open event to one per
        // screen across recreation.
        viewModel.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver` =
            savedInstanceState?.getBoolean("is_tracked_open_event", false) ?: false
        viewModel.MediaDescriptionCompat.IconCompatParcelizer(
            viewLifecycleOwner,
            `ActivityChooserView$InnerLayout` { firebaseEvent ->
                // the event content is handed out only once
                val screenName =
                    if (firebaseEvent.`MediaBrowserCompat$CustomActionResultReceiver`) {
                        null
                    } else {
                        firebaseEvent.`MediaBrowserCompat$CustomActionResultReceiver` = true
                        firebaseEvent.read
                    }
                screenName?.let { name ->
                    context?.let {
                        fromNullable.RemoteActionCompatParcelizer.IconCompatParcelizer(it, name, titleId)
                    }
                }

                // The flag is set before logging, so only the first event reaches this branch;
                // onResume later repeats the "update_details" call while the flag is true.
                if (!viewModel.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`) {
                    viewModel.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver` = true
                    FirebaseTrackingHelper.read(
                        ApolloNetworkException.write(
                            titleId,
                            firebaseEvent.read.orEmpty(),
                            location
                        )
                    )
                    activity?.let {
                        FirebaseTrackingHelper.write(it, "update_details")
                    }
                }
            }
        )
    }

    /**
     * Saves the flag that onViewCreated reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            "is_tracked_open_event",
            viewModel.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`
        )
    }

    /**
     * Reused on every call so each layout check allocates nothing.
     */
    private val visibleRect = Rect()
    private val point = Point()
    override fun `MediaSessionCompat$QueueItem`() {
        super.`MediaSessionCompat$QueueItem`()
        val activity = this.activity ?: return
        val layoutManager =
            `MediaBrowserCompat$CustomActionResultReceiver`
                ?.layoutManager as? LinearLayoutManager ?: return
        // For example, index 3 means row 0 has scrolled off, so true is sent. For index 0, a
        // titleIdWrap at y=40 under a 60 px status bar sends true, while y=200 sends false. With
        // an empty list the index is -1, no view is found, and false is sent.
        val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleIndex > 0) {
            ((getActivity() as? CustomActionResultReceiver))?.IconCompatParcelizer(
                viewModel.MediaDescriptionCompat.value?.read,
                true
            )
            return
        }
        val firstView =
            layoutManager.findViewByPosition(firstVisibleIndex)?.findViewById<View>(R.id.titleIdWrap) ?: run {
                // not found panel info
                ((getActivity() as? CustomActionResultReceiver))?.IconCompatParcelizer(
                    viewModel.MediaDescriptionCompat.value?.read,
                    false
                )
                return
            }
        // point receives the view's offset in global coordinates, and its y is compared with the
        // status bar height.
        firstView.getGlobalVisibleRect(visibleRect, point)
        if (point.y <= SystemBarUtils.getStatusBarHeight(activity)) {
            // show panel info at top
            ((getActivity() as? CustomActionResultReceiver))?.IconCompatParcelizer(
                viewModel.MediaDescriptionCompat.value?.read,
                true
            )
        } else {
            // show panel info at bottom
            ((getActivity() as? CustomActionResultReceiver))?.IconCompatParcelizer(
                viewModel.MediaDescriptionCompat.value?.read,
                false
            )
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            if (viewModel.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`) {
                FirebaseTrackingHelper.write(it, "update_details")
            }
        }
    }

    /**
     * Maps the two handled section view model types to their views and returns null for any other
     * type.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is `RewardedVideoAd$RewardedVideoShowAdConfig` -> {
                S2SRewardedVideoAdExtendedListener(sectionEmbedViewModel, this)
            }
            is `NativeAdsManager$Listener` -> {
                getQuantity(sectionEmbedViewModel, this)
            }
            else -> {
                null
            }
        }
    }

    /**
     * isCaretAtTop is not used; the call only needs an attached activity, titleId and location.
     */
    override fun RemoteActionCompatParcelizer(isCaretAtTop: Boolean) {
        activity?.let { activity ->
            getStatus.write.write(
                activity,
                titleId,
                null,
                location
            )
        }
    }

    /**
     * Does nothing while the fragment is detached from an activity.
     */
    override fun PlaybackStateCompat() {
        activity?.let {
            MuteThisAdListener.write(
                it,
                titleId,
                location,
                null,
                null
            )
        }
    }

    override fun MediaDescriptionCompat(): Int {
        return 2131493089
    }
}
