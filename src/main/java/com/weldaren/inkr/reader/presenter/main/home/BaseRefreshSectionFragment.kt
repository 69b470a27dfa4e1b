package com.weldaren.inkr.reader.presenter.main.home

import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.reader.presenter.a_base.BaseBottomTabFragment

/**
 * Bottom-tab section list whose content can be reloaded by pulling it down.
 */
abstract class BaseRefreshSectionFragment<ViewModel : MasterListViewModel<*>> :
    BaseBottomTabFragment<ViewModel>() {

    override val allowPullRefresh: Boolean = true
}
