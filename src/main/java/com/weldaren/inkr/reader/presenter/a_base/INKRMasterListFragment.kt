/*
 * Base for master-list fragments that use the INKR layout. When the error view is a
 * PopulatingView, its retry button and network-error auto-reload both call reloadErrorSections. It
 * also adds a child-fragment replace that skips detached fragments and swallows failures.
 */
package com.weldaren.inkr.reader.presenter.a_base

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.briravia.ui.kit.PopulatingView
import com.weldaren.inkr.android.masterlist.MasterListFragment
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.utils.showError
import com.weldaren.inkr.reader.utils.OnSingleClickListener

abstract class INKRMasterListFragment<ViewModel : MasterListViewModel<*>> : MasterListFragment<ViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_masterlist_inkr

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (errorView as? PopulatingView)?.apply {
            setActionListener(OnSingleClickListener {
                reloadErrorSections()
            })
            // Auto-reload is tied to the view lifecycle, so it stops when the view is destroyed.
            enableAutoReloadOnNetworkError(viewLifecycleOwner) {
                reloadErrorSections()
            }
        }
    }

    override fun onError(error: Throwable?) {
        (errorView as? PopulatingView)?.apply {
            showError(error)
            // The retry listener is set again after each error is shown, so retry keeps calling
            // reloadErrorSections.
            setActionListener(OnSingleClickListener {
                reloadErrorSections()
            })
        }
    }

    fun replaceFragment(
        @IdRes frameLayoutId: Int,
        fragment: Fragment,
        tag: String? = null
    ) {
        try {
            // childFragmentManager throws when the fragment is not attached, so detached fragments
            // return early.
            if (!isAdded) return
            childFragmentManager.beginTransaction()
                .replace(
                    frameLayoutId,
                    fragment, tag
                )
                .commitAllowingStateLoss()
        } catch (e: Throwable) {
            // Any failure is only logged at verbose level and not rethrown.
            Log.v("BaseActivity", "Error when replace fragment in master list " + e.message)
        }
    }
}
