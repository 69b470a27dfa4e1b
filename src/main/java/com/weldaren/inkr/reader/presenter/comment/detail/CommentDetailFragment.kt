/*
 * Shows a comment detail list with a reply box beneath it. It reads the title, chapter and
 * location ids from the hosting activity's intent extras and passes them into each section view it
 * builds for a CommentDetailSectionViewModel. On the first render it scrolls to the last item. A
 * text watcher switches the reply box between one line showing the reply hint when empty and up to
 * four lines with no hint once text is typed.
 */
package com.weldaren.inkr.reader.presenter.comment.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentCommentDetailBinding
import com.weldaren.inkr.reader.presenter.comment.sections.detail.CommentDetailSectionView
import com.weldaren.inkr.reader.presenter.comment.sections.detail.CommentDetailSectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommentDetailFragment : Hilt_CommentDetailFragment<CommentDetailFragmentViewModel>() {

    /**
     * The view model is scoped to the activity, so its isFirstTimeLoad flag outlives a recreated
     * fragment view.
     */
    override val viewModel: CommentDetailFragmentViewModel by activityViewModels()

    private lateinit var viewBinding: FragmentCommentDetailBinding

    override fun getLayoutId(): Int = R.layout.fragment_comment_detail

    override fun vAboveInputArea(): View = viewBinding.vAboveInputArea

    override fun bottomArea(): View = viewBinding.bottomArea

    override fun edComment(): EditText = viewBinding.edComment

    override fun btnSend(): View = viewBinding.btnSend

    override fun inputEditText(): EditText = viewBinding.edComment

    override fun saveArea(): View = viewBinding.saveArea

    override fun reloadComments(): View = viewBinding.reloadComments

    /**
     * Read from the activity's intent on first access and cached after that; it is null if the
     * fragment has no activity then or the extra is missing.
     */
    val titleId: String? by lazy {
        activity?.intent?.extras?.getString("title_id")
    }
    val chapterId: String? by lazy {
        activity?.intent?.extras?.getString("chapter_id")
    }
    val location: String? by lazy {
        activity?.intent?.extras?.getString("location_name")
    }

    private var editTextHint: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentCommentDetailBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is paired with the removal in onDestroyView, so each view lifetime has exactly one
        // watcher on the reply box.
        viewBinding.edComment.addTextChangedListener(textChangeListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding.edComment.removeTextChangedListener(textChangeListener)
    }

    /**
     * Section view models of any other type get no view here.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        if (sectionEmbedViewModel is CommentDetailSectionViewModel) {
            return CommentDetailSectionView(
                viewModel = sectionEmbedViewModel,
                masterList = this,
                titleId = titleId,
                chapterId = chapterId,
                location = location,
                onIconClick = ::showCommentPopupMenu
            )
        }
        return null
    }

    override fun onWillRenderItems() {
        super.onWillRenderItems()
        if (viewModel.isFirstTimeLoad) {
            //Scroll to end of comment list
            recyclerView?.post {
                // For 5 items this scrolls to 4; with no items, -1 is clamped to 0.
                val lastPosition = (recyclerView?.adapter?.itemCount ?: 0) - 1
                recyclerView?.scrollToPosition(if (lastPosition > 0) lastPosition else 0)
            }
            // Cleared so later renders keep the user's scroll position.
            viewModel.isFirstTimeLoad = false
        }
    }

    fun updateHint(name: String) {
        // The edit text is touched on the main dispatcher, and the new hint is applied at once
        // only if the box is empty.
        lifecycleScope.launch(Dispatchers.Main) {
            editTextHint = activity?.getString(R.string.reply_to, name)
            invalidateInputMaxLines(viewBinding.edComment.text?.length ?: 0)
        }
    }


    //InputArea
    private val textChangeListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            invalidateInputMaxLines(s?.length ?: 0)
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    private fun invalidateInputMaxLines(currentTextLength: Int) {
        // An empty box shows the stored reply hint, which is null until updateHint runs.
        if (currentTextLength == 0) {
            viewBinding.edComment.maxLines = 1
            viewBinding.edComment.hint = editTextHint
        } else {
            viewBinding.edComment.maxLines = 4
            viewBinding.edComment.hint = null
        }
    }
}
