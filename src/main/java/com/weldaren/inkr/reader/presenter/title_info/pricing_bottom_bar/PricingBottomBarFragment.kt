/*
 * Renders a title's bottom bar: a read or resume button, a read-later toggle and a loading
 * skeleton. Arguments from newInstance are read lazily into fields. The view model's data LiveData
 * decides the skeleton, the read text and which button shows. Clicks go out through
 * storeBottomBarListener, and read-later events come back as a snackbar or a confirmation dialog.
 * onCreateView must set viewBinding before onViewCreated, and StoreTitleBrowserBottomBarFragment
 * takes other branches through `this is` checks.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.utils.SnackBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentPricingBottomBarBinding
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.presenter.title_browser.store_title_browser_bottom_bar.StoreTitleBrowserBottomBarFragment
import com.weldaren.inkr.reader.utils.assistedViewModel
import com.weldaren.inkr.reader.utils.dpToPx
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
open class PricingBottomBarFragment : Hilt_PricingBottomBarFragment() {

    /**
     * Lazy, so a bundle without "title_id" throws on first access rather than at construction.
     */
    val titleId by lazy {
        arguments?.getString("title_id") ?: throw Exception("Title id can't be null")
    }

    val location by lazy {
        arguments?.getString("location_name")
    }

    /**
     * The unchecked cast gives null if the key is absent or holds something other than a List;
     * updateReadButton then treats every chapter as locked.
     */
    private val unlockedChapters by lazy {
        arguments?.getSerializable("chapter_ids") as? List<String>
    }

    /**
     * Null once the fragment has no activity, and then showSnackBar shows nothing.
     */
    private val root by lazy {
        activity?.findViewById<View>(android.R.id.content) as? ViewGroup
    }

    /**
     * Falls back to 0 without an activity. Because it is lazy, the first value read is kept and
     * reported on every data update.
     */
    private val containerHeight by lazy {
        activity?.dpToPx(68f)?.toInt() ?: 0
    }

    /**
     * The lambda reads the injected viewModelFactory, so viewModel must not be touched before Hilt
     * has injected the fragment.
     */
    val viewModel: PricingBottomBarViewModel by assistedViewModel { handle ->
        viewModelFactory.create(handle)
    }

    protected lateinit var viewBinding: FragmentPricingBottomBarBinding

    @Inject
    lateinit var viewModelFactory: PricingBottomBarViewModel.Factory

    var storeBottomBarListener: StoreBottomBarListener? = null

    companion object {
        fun newInstance(
            titleId: String,
            location: String,
            chapterIds: List<String>?
        ): PricingBottomBarFragment {
            return PricingBottomBarFragment().apply {
                arguments = Bundle().apply {
                    putString("title_id", titleId)
                    putString("location_name", location)
                    // A list that is not Serializable is stored as null, which leaves
                    // unlockedChapters null.
                    putSerializable("chapter_ids", chapterIds as? Serializable)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentPricingBottomBarBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpViewModel()
    }

    private fun setUpView() {
        viewBinding.addReadLater.setOnSingleClickListener {
            // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                handleReadLater()
            }
        }
        viewBinding.read.setOnSingleClickListener {
            // lastRead is null before data arrives or when nothing was read; the listener receives
            // that null.
            storeBottomBarListener?.onReadClick(viewModel.data.value?.lastRead)
        }
        viewBinding.resume.setOnSingleClickListener {
            storeBottomBarListener?.onReadClick(viewModel.data.value?.lastRead)
        }
        // Registering a listener makes the container clickable, so taps on empty bar space are
        // consumed instead of reaching views behind it.
        viewBinding.container.setOnClickListener {
            /** Do nothing **/
        }
    }

    private fun setUpViewModel() {
        // The skeleton hides once the needed part has loaded. The subclass waits for title; this
        // class waits for a non-empty releasingChapters, so an empty list keeps the skeleton
        // showing.
        viewModel.data.observe(viewLifecycleOwner) { (lastRead, perksData, title, releasingChapters) ->
            viewBinding.skeletonGroup.isVisible =
                if (this is StoreTitleBrowserBottomBarFragment) title == null else releasingChapters.isNullOrEmpty()
            // The new-reader offer wins over the extra-user check below.
            if (viewModel.hasNewReaderOffer) {
                viewBinding.read.setTextContent(
                    HtmlCompat.fromHtml(
                        getString(R.string.read_for_free),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
            } else {
                viewBinding.read.setTextContent(
                    if (perksData?.paymentUserInfo?.isInkrExtraUser == true) {
                        getString(R.string.common_read_now)
                    } else {
                        HtmlCompat.fromHtml(
                            getString(R.string.read_1st_chapter_for_free),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    }
                )
            }
            updateReadButton(lastRead, title?.isRemovedFromSale ?: false)
            // Called on every emission, not only the first.
            storeBottomBarListener?.onHeightReady(containerHeight)
        }
        // A null event, or one whose content comes back null, shows nothing.
        viewModel.saveToReadLater.observe(viewLifecycleOwner) { actionEvent ->
            actionEvent?.contentIfNotHandled?.let { isAddAction ->
                showSnackBar(
                    isAdded = isAddAction,
                    addedStringRes = R.string.contextual_added_to_read_later,
                    removedStringRes = R.string.contextual_removed_from_read_later
                )
            }
        }
        viewModel.removeReadLaterConfirmation.observe(viewLifecycleOwner) { actionEvent ->
            actionEvent?.contentIfNotHandled?.let {
                // Only the positive button removes the title; cancel passes no action.
                showAlertDialog(
                    title = R.string.contextual_remove_from_read_later_question,
                    positiveButtonText = R.string.common_remove,
                    positiveAction = {
                        viewModel.removeFromReadLaterAction()
                    },
                    negativeButtonText = R.string.common_cancel
                )
            }
        }
        // The icon observer is registered here so it shares the view lifecycle with the other
        // observers.
        updateReadLaterIcon()
    }

    /**
     * Chooses between read and resume. Example: removed from sale, unlockedChapters = ["a","b"]
     * and lastRead.chapterId = "b" gives resume with the chapter name. A null lastRead makes
     * contains(null) false, so read shows with the unlocked-chapters label. When the title is on
     * sale, a non-null lastRead shows resume here but read in the subclass.
     */
    protected open fun updateReadButton(
        lastRead: RecentlyReadTitle?,
        isRemovedFromSale: Boolean = false
    ) {
        // isVisible = false makes the toggle GONE, so it takes no space when the title is off
        // sale.
        viewBinding.addReadLater.isVisible = !isRemovedFromSale
        if (isRemovedFromSale) {
            if (unlockedChapters?.contains(lastRead?.chapterId) == true) {
                showResume(true)
                viewBinding.read.isInvisible = true
                viewBinding.chapter.text = lastRead?.lastReadChapterName
            } else {
                viewBinding.read.isVisible = true
                showResume(false)
                viewBinding.read.setText(resources.getString(R.string.read_unlocked_chapters))
            }
        } else {
            if (lastRead != null) {
                if (this is StoreTitleBrowserBottomBarFragment) {
                    showResume(false)
                    viewBinding.read.isVisible = true
                } else {
                    showResume(true)
                    viewBinding.read.isInvisible = true
                }
                viewBinding.chapter.text = lastRead.lastReadChapterName
            } else {
                viewBinding.read.isVisible = true
                showResume(false)
            }
        }
    }

    protected open fun updateReadLaterIcon() {
        viewModel.readLaterStatus.observe(viewLifecycleOwner) { result ->
            activity?.let {
                // A null or false result counts as not added.
                val isAdded = result.data == true
                viewBinding.addReadLater.setIcon(
                    ContextCompat.getDrawable(
                        it,
                        if (isAdded) R.drawable.vector_ic_title_info_read_later_added else R.drawable.vector_ic_title_info_read_later_normal
                    )?.mutate()?.apply {
                        setColorFilter(
                            PorterDuffColorFilter(
                                ContextCompat.getColor(
                                    it,
                                    if (isAdded) com.briravia.ui_kit.R.color.color_systemOrange else com.briravia.ui_kit.R.color.color_labelSecondary
                                ),
                                PorterDuff.Mode.SRC_IN
                            )
                        )
                    }
                )
            }
        }
    }

    private fun showSnackBar(
        isAdded: Boolean,
        addedStringRes: Int,
        removedStringRes: Int
    ) {
        root?.let {
            SnackBarUtils.showSnackBar(
                root = it,
                textContent = if (isAdded) addedStringRes else removedStringRes,
                duration = Snackbar.LENGTH_SHORT
            )
        }
    }

    private fun showAlertDialog(
        title: Int,
        positiveButtonText: Int,
        negativeButtonText: Int,
        positiveAction: (() -> Unit)? = null,
        negativeAction: (() -> Unit)? = null
    ) {
        AlertDialogFragment()
            .builder(activity)
            .setTitle(title)
            .setPositiveButton(positiveButtonText) { _, _, _ ->
                positiveAction?.invoke()
            }
            .setNegativeButton(negativeButtonText) { _, _, _ ->
                negativeAction?.invoke()
            }
            .show()
    }

    /**
     * Invisible rather than gone keeps the resume group's space, so switching between read and
     * resume does not shift the layout.
     */
    private fun showResume(isShow: Boolean) {
        viewBinding.apply {
            resume.isInvisible = !isShow
            lastRead.isInvisible = !isShow
            chapter.isInvisible = !isShow
        }
    }

    /**
     * Refreshed values come back through the data observer set up in setUpViewModel.
     */
    fun reload() {
        viewModel.reload()
    }
}
