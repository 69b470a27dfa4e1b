/*
 * Lists the user's comments as a master list whose rows come from section views that
 * createSectionView builds from section view models. The fragment keeps the all-comments section
 * view it creates so that end-of-scroll paging, the reload button, reload events from the view
 * model and the host activity's reloadMyComments all reach that one view. Until that view is
 * created, each of these paths is a null-safe no-op. The comment input and bottom areas are hidden
 * because this screen only lists comments.
 */
package com.weldaren.inkr.reader.presenter.comment.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentMainCommentBinding
import com.weldaren.inkr.reader.presenter.a_base.EndlessRecyclerViewScrollListener
import com.weldaren.inkr.reader.presenter.comment.sections.error.CommentErrorSectionView
import com.weldaren.inkr.reader.presenter.comment.sections.error.CommentErrorSectionViewModel
import com.weldaren.inkr.reader.presenter.comment.sections.list_all_my_comments.AllMyCommentsSectionView
import com.weldaren.inkr.reader.presenter.comment.sections.list_all_my_comments.AllMyCommentsSectionViewModel
import com.weldaren.inkr.reader.presenter.comment.sections.loading.CommentLoadingSectionView
import com.weldaren.inkr.reader.presenter.comment.sections.loading.CommentLoadingSectionViewModel
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAllCommentsFragment :
    Hilt_MyAllCommentsFragment<MyAllCommentsFragmentViewModel>() {

    override val viewModel: MyAllCommentsFragmentViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_main_comment

    private lateinit var viewBinding: FragmentMainCommentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, which reads it to hide areas and wire the
        // reload button.
        viewBinding = FragmentMainCommentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.vAboveInputArea.visibility = View.GONE
        viewBinding.bottomArea.visibility = View.GONE
        // Paging is wired only when the list uses a LinearLayoutManager; with any other manager or
        // no list, scrolling never loads more.
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            recyclerView?.addOnScrollListener(object :
                EndlessRecyclerViewScrollListener(layoutManager = layoutManager) {
                // Each time the listener decides the end is near, loading is delegated to the
                // section view, which owns the paging state.
                override fun onLoadMore(totalItemsCount: Int, view: RecyclerView) {
                    allMyCommentsSectionView?.loadMoreComments()
                }
            })
        }

        viewBinding.reloadComments.setOnSingleClickListener {
            allMyCommentsSectionView?.reloadComments()
        }

        // An event acts only when getContentIfNotHandled yields content, and it reloads only when
        // addOrDelete is exactly false; true or null leaves the list as is. Observing with
        // viewLifecycleOwner ties the observer to the view, not the fragment.
        viewModel.reloadLive.observe(viewLifecycleOwner) { eventReload ->
            eventReload.getContentIfNotHandled()?.let { data ->
                if (data.addOrDelete == false) {
                    allMyCommentsSectionView?.reloadComments()
                }
            }
        }
    }

    /**
     * Assigned in createSectionView and replaced on each new creation, so it always points to the
     * latest all-comments section view.
     */
    var allMyCommentsSectionView: AllMyCommentsSectionView? = null

    /**
     * Entry point for the host activity after a comment is edited elsewhere; it does nothing if no
     * section view exists yet.
     */
    fun reloadMyComments() {
        allMyCommentsSectionView?.reloadComments()
    }

    /**
     * Picks a view for each known section view model type: the comment list, a loading row or an
     * error row; any other type yields null. Only the list view gets the thread and the icon-click
     * popup handler.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is AllMyCommentsSectionViewModel ->
                AllMyCommentsSectionView(
                    viewModel = sectionEmbedViewModel,
                    masterList = this@MyAllCommentsFragment,
                    commentThread = viewModel.commentThread,
                    onIconClick = this::showCommentPopupMenu
                ).also {
                    allMyCommentsSectionView = it
                }
            is CommentLoadingSectionViewModel -> CommentLoadingSectionView(
                viewModel = sectionEmbedViewModel,
                masterList = this@MyAllCommentsFragment
            )
            is CommentErrorSectionViewModel -> CommentErrorSectionView(
                viewModel = sectionEmbedViewModel,
                masterList = this@MyAllCommentsFragment
            )
            else -> null
        }
    }

}
