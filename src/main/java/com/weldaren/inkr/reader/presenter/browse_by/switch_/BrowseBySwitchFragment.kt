/*
 * Master-list fragment whose browse-by view model is a Koin-injected BrowseBySwitchViewModel. It
 * uses its own layout and creates presenters only for switch section embeds, passing itself as
 * their listener.
 */
package com.weldaren.inkr.reader.presenter.browse_by.switch_

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.weldaren.inkr.reader.presenter.browse_by.switches.BrowseBySwitchViewModel
import com.weldaren.inkr.reader.presenter.browse_by.BrowseByViewModel
import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel

class BrowseBySwitchFragment : INKRMasterListFragment() {
    private val switchViewModel: BrowseBySwitchViewModel by viewModel()

    override val viewModel: BrowseByViewModel
        get() = switchViewModel

    override fun getLayoutResId(): Int = R.layout.fragment_browse_by_switch

    override fun createSectionEmbedPresenter(sectionEmbedViewModel: SectionEmbedViewModel): SectionEmbedPresenter? {
        // Returns null for every other section embed type, so no presenter is created for those
        // embeds.
        return when (sectionEmbedViewModel) {
            is SwitchSectionEmbedViewModel -> SwitchSectionEmbedPresenter(
                sectionEmbedViewModel = sectionEmbedViewModel,
                listener = this
            )
            else -> null
        }
    }
}
