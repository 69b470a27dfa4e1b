/*
 * Shows the comment screen for the title and chapter named in the host activity's intent. It
 * inflates its own layout and gives the superclass the input, send, save and reload views it asks
 * for. When asked, it builds the comment list section and keeps a reference to it. The view model
 * is shared with the activity, and its comment thread sets the header's count. Scrolling near the
 * end of the list tells the stored section to load more, so paging does nothing until that section
 * exists.
 */
package com.weldaren.inkr.reader.presenter.comment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentMainCommentBinding
import com.weldaren.inkr.reader.presenter.a_base.EndlessRecyclerViewScrollListener
import com.weldaren.inkr.reader.presenter.comment.sections.list.CommentListSectionView
import com.weldaren.inkr.reader.presenter.comment.sections.list.CommentListSectionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentFragment: Hilt_CommentFragment<CommentFragmentViewModel>() {
    private lateinit var viewBinding: FragmentMainCommentBinding

    /**
     * Read once, on first access, from the activity's intent extras; it is null if the fragment
     * has no activity then or the extra is missing.
     */
    private val titleOID by lazy {
        activity?.intent?.extras?.getString("title_id")
    }

    private val chapterOID by lazy {
        activity?.intent?.extras?.getString("chapter_id")
    }

    private val location by lazy {
        activity?.intent?.extras?.getString("location_name")
    }

    /**
     * Scoped to the activity, so this fragment and the activity's other fragments share one
     * instance.
     */
    override val viewModel: CommentFragmentViewModel by activityViewModels()

    override fun inputEditText(): EditText {
        return viewBinding.edComment
    }

    override fun vAboveInputArea(): View {
        return viewBinding.vAboveInputArea
    }

    override fun bottomArea(): View {
        return viewBinding.bottomArea
    }

    /**
     * Returns the same view as inputEditText.
     */
    override fun edComment(): EditText {
        return viewBinding.edComment
    }

    override fun btnSend(): View {
        return viewBinding.btnSend
    }

    override fun saveArea(): View {
        return viewBinding.saveArea
    }

    override fun reloadComments(): View {
        return viewBinding.reloadComments
    }

    /**
     * Only a CommentListSectionViewModel gets a view; any other embed model gets null.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is CommentListSectionViewModel -> {
                val section = CommentListSectionView(
                    viewModel = sectionEmbedViewModel,
                    masterList = this,
                    titleId = titleOID,
                    chapterId = chapterOID,
                    location = location,
                    onIconClick = this::showCommentPopupMenu,
                )
                commentListSectionView = section
                return section
            }

            else -> null
        }
    }

    /**
     * Holds the most recently created list section, and only createSectionView sets it.
     */
    var commentListSectionView: CommentListSectionView? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager adds the returned view
        // itself.
        viewBinding = FragmentMainCommentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so updates stop once this view is destroyed.
        viewModel
            .commentThread
            .observe(viewLifecycleOwner) {
                // With no data the count is 0; a count of 1 picks the singular plural form.
                val numOfComments = it.data?.commentTotalCount ?: 0

                // If the fragment has no context, this is null and the title text is cleared.
                val formattedText = context
                    ?.resources
                    ?.getQuantityString(
                        R.plurals.number_of_comments,
                        numOfComments,
                        numOfComments
                    )

                viewBinding.title.text = formattedText
            }

        // Load more comments when the list is scrolled near its end
        (recyclerView?.layoutManager as? LinearLayoutManager)
            ?.let { layoutManager ->
                recyclerView?.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
                    override fun onLoadMore(totalItemsCount: Int, view: RecyclerView) {
                        // This does nothing while no list section has been created.
                        commentListSectionView?.loadMoreComments()
                    }
                })
            }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_comment
    }

}
