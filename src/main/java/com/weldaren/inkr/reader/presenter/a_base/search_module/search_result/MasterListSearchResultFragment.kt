/*
 * Provides a base fragment for search-result master lists. It inflates fragment_search_result and,
 * once the view exists, pads the recycler view left and right by common_space_12dp. Its ViewModel
 * must be both a MasterListViewModel and a SearchableViewModelDelegate.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.search_result

import android.os.Bundle
import android.view.View
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewModelDelegate

/**
 * note: view model should be implement [MasterListSearchResultViewModel]
 */
abstract class MasterListSearchResultFragment<ViewModel>: INKRMasterListFragment<ViewModel>(),
    SearchableViewDelegate where ViewModel: MasterListViewModel<*>, ViewModel: SearchableViewModelDelegate {

    /**
     * Lazy because resources are only reachable once the fragment is attached; it is first read in
     * onViewCreated.
     */
    private val spacing by lazy {
        resources.getDimensionPixelSize(com.briravia.ui_kit.R.dimen.common_space_12dp)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.setPadding(spacing,0,spacing,0)
    }

}
