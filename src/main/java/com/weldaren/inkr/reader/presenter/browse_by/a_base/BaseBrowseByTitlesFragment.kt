/*
 * Base fragment for browse-by title lists. It watches the activity-wide selection and reloads its
 * own list view model only when the selected id differs from the one it already shows. It also
 * lets the host activity toggle a shadow as the list scrolls.
 */
package com.weldaren.inkr.reader.presenter.browse_by.a_base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment
import com.weldaren.inkr.reader.presenter.browse_by.BrowseByViewModel
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import o.ShadowToggle

abstract class BaseBrowseByTitlesFragment<ViewModel : MasterListViewModel<*>> :
    INKRMasterListFragment<ViewModel>() {
    /**
     * Scoped to the activity, so every browse-by fragment under it reads the same selection.
     */
    private val browseByViewModel: BrowseByViewModel by activityViewModels()

    abstract val masterViewModel: ViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        browseByViewModel.selectedIdData.observe(viewLifecycleOwner) {
            // Skips the load when the list already holds the selected id, so a value re-delivered
            // to a new observer, as on view recreation, starts no second load.
            if (masterViewModel.currentId != browseByViewModel.selectedId) {
                masterViewModel.loadSection(browseByViewModel.selectedId)
            }
        }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on scroll state changes only, not for each scrolled pixel.
            // canScrollVertically(-1) is false at the top, so the shadow is set visible exactly
            // when the list sits at its top, and only if the activity is a ShadowToggle.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

               (activity as? ShadowToggle)?.setShadowVisible(!recyclerView.canScrollVertically(-1))
            }
        })
    }
}
