/*
 * Fragment for the new-titles list. It hands its own NewTitlesViewModel to the base class as both
 * the master view model and the item receiver. It builds listeners only for embedded section view
 * models, and gives the list a 16dp top padding once the view exists.
 */
package com.weldaren.inkr.reader.presenter.browse_by.new_titles

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import o.ItemReceiver
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import o.SectionListener
import o.SectionViewModel

@AndroidEntryPoint
class NewTitlesFragment : Hilt_NewTitlesFragment<NewTitlesViewModel>() {
    /**
     * Scoped to this fragment, so each instance keeps its own list state.
     */
    override val masterViewModel: NewTitlesViewModel by viewModels()

    override fun getItemReceiver(): ItemReceiver {
        return masterViewModel
    }

    override fun createSectionListener(sectionEmbedViewModel: SectionViewModel<*, *>): SectionListener<*>? {
        // Section view models of any other kind get no listener.
        return if (sectionEmbedViewModel is SectionEmbedViewModel)
            sectionEmbedViewModel.createListener(this)
        else
            null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvSectionList = recyclerView ?: return
        val displayMetrics = activity?.resources?.displayMetrics ?: return
        // Converts 16dp to pixels, so a density of 2.0 gives 32px, truncated by toInt. The padding
        // is skipped if the list or the activity is absent.
        val padding16 = (16F * displayMetrics.density).toInt()
        rvSectionList.setPadding(
            rvSectionList.paddingLeft,
            padding16,
            rvSectionList.paddingRight,
            rvSectionList.paddingBottom
        )
    }
}
