/*
 * Browse-by fragment that fills both the titles and browse view model slots of
 * BaseBrowseByTitlesFragment with one Koin-injected AllTitlesViewModel. Once the view exists, it
 * adds a small top padding to the content view. It builds presenters only for titles section
 * embeds, with itself as their listener.
 */
package com.weldaren.inkr.reader.presenter.browse_by.all_titles

import android.content.Context
import android.os.Bundle
import android.view.View
import com.weldaren.inkr.reader.presenter.browse_by.a_base.BaseBrowseByTitlesFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.weldaren.inkr.reader.presenter.browse_by.BrowseByViewModel
import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel

class AllTitlesFragment : BaseBrowseByTitlesFragment() {
    private val allTitlesViewModel: AllTitlesViewModel by viewModel()

    override val titlesViewModel: TitlesViewModel
        get() = allTitlesViewModel

    override val viewModel: BrowseByViewModel
        get() = allTitlesViewModel

    // 4dp expressed in pixels, or 0 while the fragment is not attached to an activity
    private val topPadding by lazy {
        // Checked first because requireActivity throws when detached; lazy runs this once, so
        // whatever it returns at first access is kept. Example: density 2.75 gives 11.0, truncated
        // to 11 px.
        if (activity != null) {
            val context: Context = requireActivity()
            (context.resources.displayMetrics.density * 4).toInt()
        } else {
            0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When contentView is null no padding is applied; otherwise only the top edge changes.
        contentView?.let {
            it.setPadding(
                it.paddingLeft, topPadding,
                it.paddingRight, it.paddingBottom
            )
        }
    }

    override fun createSectionEmbedPresenter(sectionEmbedViewModel: SectionEmbedViewModel): SectionEmbedPresenter? {
        // Any other section embed type yields null.
        return when (sectionEmbedViewModel) {
            is TitlesSectionEmbedViewModel -> TitlesSectionEmbedPresenter(
                sectionEmbedViewModel = sectionEmbedViewModel,
                listener = this
            )
            else -> null
        }
    }
}
