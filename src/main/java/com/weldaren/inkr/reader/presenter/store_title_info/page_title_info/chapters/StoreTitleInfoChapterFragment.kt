/*
 * Shows a title's chapters as a master list, driven by a fragment-scoped view model built from
 * values read lazily from the host activity's intent: title id, location and two open flags. An
 * activity-scoped view model supplies a visibility flag and a padding value that set the
 * container's bottom padding. Only sections of type warnAtMillis get a Repairable view.
 */
package com.weldaren.inkr.reader.presenter.store_title_info.page_title_info.chapters

import android.os.Bundle
import org.koin.core.parameter.parametersOf
import android.view.View

import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment

import kotlin.LazyThreadSafetyMode

import o.BuildConfigApi
import o.NativeComponentTagApi
import o.Repairable
import org.koin.androidx.viewmodel.ViewModelOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import o.setCTATextColor
import androidx.savedstate.SavedStateRegistryOwner
import o.stopInterceptRequestLayout
import o.warnAtMillis

class StoreTitleInfoChapterFragment :
    INKRMasterListFragment(),
    setCTATextColor {
    private val titleId: String by lazy {
        // Throws when the fragment has no activity or the extra is missing, so the first read must
        // happen while the fragment is attached.
        activity?.intent?.getStringExtra("title_id") ?: throw Exception("Title id can't be null")
    }
    private val location: String by lazy {
        // A missing extra falls back to "title_info", and that value is also passed to every
        // Repairable section.
        activity?.intent?.getStringExtra("location_name") ?: "title_info"
    }
    private val openFromUpdate: Boolean by lazy {
        activity?.intent?.getBooleanExtra("open_from_update", false) ?: false
    }
    private val openFromNotification: Boolean by lazy {
        activity?.intent?.getBooleanExtra("is_open_from_notification", false) ?: false
    }

    // View model scoped to this fragment, created with the title id, location and open-from flag
    private val viewModel: NativeComponentTagApi by lazy(LazyThreadSafetyMode.NONE) {
        androidx.activity.R.RemoteActionCompatParcelizer(
            this,
            null,
            null,
            {
                val storeOwner = this as ViewModelStoreOwner
                ViewModelOwner(storeOwner.viewModelStore, this as SavedStateRegistryOwner)
            },
            NativeComponentTagApi::class,
            {
                // The two open flags reach the view model as one boolean: update false and
                // notification true gives true.
                parametersOf(titleId, location, openFromUpdate || openFromNotification)
            }
        ) as NativeComponentTagApi
    }

    // View model shared with the hosting activity
    private val sharedViewModel: BuildConfigApi by lazy(LazyThreadSafetyMode.NONE) {
        androidx.activity.R.RemoteActionCompatParcelizer(
            this,
            null,
            null,
            {
                // requireActivity throws when the fragment is detached; using the activity's store
                // means other fragments of the same activity get this same instance.
                val storeOwner = requireActivity() as ViewModelStoreOwner
                ViewModelOwner(storeOwner.viewModelStore, requireActivity() as SavedStateRegistryOwner)
            },
            BuildConfigApi::class,
            null
        ) as BuildConfigApi
    }

    /**
     * The first call creates viewModel, which in turn reads titleId and the flags from the intent.
     */
    override fun `MediaSessionCompat$Token`(): stopInterceptRequestLayout = viewModel

    override fun MediaDescriptionCompat(): Int = 2131493085

    /**
     * Keeps the bottom padding of the container in sync with the shared view model's
     * visibility flag and padding value
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, and each callback gets a pair whose first is
        // the flag and second the padding.
        androidx.activity.R.IconCompatParcelizer(
            sharedViewModel.MediaDescriptionCompat,
            sharedViewModel.`MediaBrowserCompat$SearchResultReceiver`,
        ).IconCompatParcelizer(
            viewLifecycleOwner,
        ) {
            val isShow = it.first
            val padding = it.second
            if (isShow) {
                // Left, top and right stay zero; if the container is null the call is skipped.
                `MediaBrowserCompat$CustomActionResultReceiver`?.setPadding(0, 0, 0, padding)
            } else {
                `MediaBrowserCompat$CustomActionResultReceiver`?.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * A null result means this fragment supplies no view for that section.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is warnAtMillis -> Repairable(sectionEmbedViewModel, this, location)
            else -> null
        }
    }

    /**
     * Forwards to onRefresh.
     */
    override fun RemoteActionCompatParcelizer() {
        onRefresh()
    }
}
