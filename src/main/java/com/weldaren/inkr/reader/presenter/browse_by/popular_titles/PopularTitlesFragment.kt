/*
 * Shows the popular-titles section list and hands one PopularTitlesViewModel to the base class as
 * both its section items loader and its section view model. Embed view models that implement
 * SectionEmbedVisibility get a listener bound to this fragment, and once the view exists
 * paddedView is given a 16dp top padding.
 */
package com.weldaren.inkr.reader.presenter.browse_by.popular_titles

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import o.ModelListener
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import o.SectionEmbedVisibility
import o.SectionItemsLoader
import o.SectionViewModel

@AndroidEntryPoint
class PopularTitlesFragment : Hilt_PopularTitlesFragment() {
    /**
     * Both getters below return this one instance, so loading and section state share a view model
     * scoped to this fragment.
     */
    private val viewModel: PopularTitlesViewModel by viewModels()
    override fun getSectionItemsLoader(): SectionItemsLoader = viewModel

    override fun getSectionViewModel(): SectionViewModel = viewModel

    override fun createModelListener(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): ModelListener<*>? {
        // Embed view models that are not SectionEmbedVisibility get null, which means no listener.
        return (sectionEmbedViewModel as? SectionEmbedVisibility)?.createListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Padding is applied only when paddedView is non-null and the fragment is attached to an
        // activity.
        paddedView?.let { view ->
            activity?.run {
                val context: Context = this
                // 16dp top padding
                val top = (context.resources.displayMetrics.density * 16f).toInt()
                // Example: at density 2.75 the top is 44px, and toInt truncates 1.33 × 16 = 21.28
                // to 21px; the other three sides keep their current values.
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            }
        }
    }
}
