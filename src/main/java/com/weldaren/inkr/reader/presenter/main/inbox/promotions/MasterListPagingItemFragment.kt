package com.weldaren.inkr.reader.presenter.main.inbox.promotions

import com.weldaren.inkr.android.masterlist.MasterListFragment
import com.weldaren.inkr.android.masterlist.MasterListViewModel

/**
 * Section list shown as one page of a pager.
 */
abstract class MasterListPagingItemFragment<ViewModel : MasterListViewModel<*>> :
    MasterListFragment<ViewModel>()
