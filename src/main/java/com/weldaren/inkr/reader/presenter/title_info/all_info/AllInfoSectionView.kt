/*
 * Builds the composite "all info" section by turning each child embed view model into its matching
 * section view, and lets a read-more child expand the whole section. The parent ComposeSectionView
 * calls createSectionView for each child, and the summary view created there is kept so expand()
 * can reach it later. expand() therefore needs createSectionView to have built a summary view
 * first; if none exists yet, the summary step is skipped and only the view model expands.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.android.masterlist.view.ComposeSectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.artworks.ArtworksSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.artworks.ArtworksSectionView
import com.weldaren.inkr.reader.presenter.title_info.all_info.credits.CreditSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.credits.CreditSectionView
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.GenresSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.GenresSectionView
import com.weldaren.inkr.reader.presenter.title_info.all_info.other_facts.OtherFactsSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.other_facts.OtherFactsSectionView
import com.weldaren.inkr.reader.presenter.title_info.all_info.read_more.ReadMoreSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.read_more.ReadMoreSectionView
import com.weldaren.inkr.reader.presenter.title_info.all_info.stats.StatsSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.stats.StatsSectionView
import com.weldaren.inkr.reader.presenter.title_info.all_info.summary.SummarySectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.summary.SummarySectionView

class AllInfoSectionView(viewModel: AllInfoSectionEmbedViewModel, masterList: MasterList) :
    ComposeSectionView<AllInfoSectionEmbedViewModel>(viewModel, masterList), ReadMoreSectionView.OnExpandInfoView {

    /**
     * Set only when a SummarySectionEmbedViewModel child is turned into a view; if a second
     * summary child is created, it replaces this reference.
     */
    private var summarySectionView: SummarySectionView? = null

    /**
     * Chooses the view by the child's runtime type; any type not listed falls through the empty
     * else branch and gets null.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): BasicSectionView<*, *, *>? {
        when (sectionEmbedViewModel) {
            is GenresSectionEmbedViewModel -> {
                return GenresSectionView(sectionEmbedViewModel, masterList)
            }
            is SummarySectionEmbedViewModel -> {
                // Kept so that expand() can later force this summary view's late expand.
                summarySectionView = SummarySectionView(sectionEmbedViewModel, masterList)
                return summarySectionView!!
            }
            is ReadMoreSectionEmbedViewModel -> {
                // Passes this section as the OnExpandInfoView callback, so the read-more view can
                // call expand() below.
                return ReadMoreSectionView(sectionEmbedViewModel, masterList, this)
            }
            is ArtworksSectionEmbedViewModel -> {
                return ArtworksSectionView(sectionEmbedViewModel, masterList)
            }
            is StatsSectionEmbedViewModel -> {
                return StatsSectionView(sectionEmbedViewModel, masterList)
            }
            is CreditSectionEmbedViewModel -> {
                return CreditSectionView(sectionEmbedViewModel, masterList)
            }
            is OtherFactsSectionEmbedViewModel -> {
                return OtherFactsSectionView(sectionEmbedViewModel, masterList)
            }
            else -> {
            }
        }
        return null
    }

    /**
     * The summary view is flagged for late expand before the view model expands, so the summary is
     * already marked when the expansion takes effect.
     */
    override fun expand() {
        // Force summary expand
        summarySectionView?.setLateExpand(true)
        viewModel.expand()
    }

}
