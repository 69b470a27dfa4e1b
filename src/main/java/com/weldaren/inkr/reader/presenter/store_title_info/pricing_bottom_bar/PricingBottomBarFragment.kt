/*
 * Shows a bottom bar on a title page with read, resume and add-to-read-later actions, driven by a
 * view model that Koin builds from the title id and location name in the fragment arguments.
 * newInstance packs those arguments, and onViewCreated wires the clicks and observes the view
 * model's pricing state, snackbar event and dialog event. Each pricing emission decides whether
 * the resume row or the read button shows, using the unlocked chapter ids passed in. The host
 * receives read clicks and the bar height through the listeners field.
 */
package com.weldaren.inkr.reader.presenter.store_title_info.pricing_bottom_bar

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.OverlayButton
import com.briravia.ui.kit.SolidButton
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.title_browser.store_title_browser_bottom_bar.StoreTitleBrowserBottomBarFragment
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar.PricingBottomBarViewModel

open class PricingBottomBarFragment : BaseFragment() {
    /**
     * Throws on first access when the arguments lack a title id, and resolving viewModel reads it,
     * so a fragment built without newInstance fails as soon as its view is set up.
     */
    private val titleId: String by lazy {
        arguments?.getString(ARG_TITLE_ID) ?: throw Exception("Title id can't be null")
    }
    private val locationName: String? by lazy { arguments?.getString(ARG_LOCATION_NAME) }
    /**
     * Koin receives the parameters in this order: title id first, then the location name, which
     * may be null.
     */
    private val viewModel: PricingBottomBarViewModel by viewModel { parametersOf(titleId, locationName) }

    /**
     * Unchecked cast; yields null when the arguments are missing or the stored value is not a
     * List.
     */
    private val unlockedChapterIds: List<String>? by lazy { arguments?.getSerializable(ARG_CHAPTER_IDS) as? List<String> }

    /**
     * Set by the host; while null, read clicks and height reports are silently dropped.
     */
    var listeners: PricingBottomBarListener? = null

    /**
     * The activity's content view is used as the snackbar parent so the message is not confined to
     * the bar's own small layout.
     */
    private val rootView: ViewGroup? by lazy { activity?.findViewById<View>(android.R.id.content) as? ViewGroup }
    /**
     * Computed once on first access from 68dp; stays 0 if no activity was attached at that moment.
     */
    private val containerHeight: Int by lazy {
        activity?.let { activity ->
            dpToPx(activity, 68f).toInt()
        } ?: 0
    }

    companion object {
        private const val ARG_TITLE_ID = "title_id"
        private const val ARG_LOCATION_NAME = "location_name"
        private const val ARG_CHAPTER_IDS = "chapter_ids"

        fun newInstance(
            titleId: String,
            location: String,
            resumeChapterIds: List<String>?
        ): PricingBottomBarFragment {
            val bundle = Bundle().apply {
                putString(ARG_TITLE_ID, titleId)
                putString(ARG_LOCATION_NAME, location)
                // A list that is not Serializable is stored as null, the same as passing no list.
                putSerializable(ARG_CHAPTER_IDS, resumeChapterIds as? Serializable)
            }
            val fragment = PricingBottomBarFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bottom_bar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When isReadLater() returns true the series is added directly; otherwise the add-account
        // screen opens in contextual read-later mode for this title.
        requireView().findViewById<View>(R.id.addReadLater).setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                if (viewModel.isReadLater()) {
                    viewModel.addToReadLater()
                } else {
                    activity?.let {
                        AddAccountActivity.start(
                            it, contextual = AddAccountMode.Contextual(
                                titleId = titleId,
                                type = AddAccountMode.ContextualBottomSheetType.READ_LATER,
                            )
                        )
                    }
                }
            }
        }
        requireView().findViewById<View>(R.id.read).setOnClickListener {
            // Both buttons pass the chapter from the latest pricing state, which is null before
            // the first emission.
            listeners?.onReadClicked(chapter = viewModel.pricingState.value?.first)
        }
        requireView().findViewById<View>(R.id.resume).setOnClickListener {
            listeners?.onReadClicked(chapter = viewModel.pricingState.value?.first)
        }
        // Consume clicks so they don't reach the views behind the bar
        requireView().findViewById<ConstraintLayout>(R.id.container).setOnClickListener { }
        // Each emission is a triple of chapter, holder and read-later state.
        viewModel.pricingState.observe(viewLifecycleOwner) { (chapter, holder, readLaterState) ->
            requireView().findViewById<View>(R.id.skeletonGroup).visibility = View.GONE
            requireView().findViewById<SolidButton>(R.id.read).setTextContent(
                if (holder?.paymentUserInfo?.isInkrExtraUser == true) {
                    getString(R.string.common_read_now)
                } else {
                    HtmlCompat.fromHtml(
                        getString(R.string.read_1st_chapter_for_free),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
            )
            // A null read-later state counts as not in read later.
            val isReadLater = readLaterState?.isReadLater ?: false
            requireView().findViewById<View>(R.id.addReadLater).visibility =
                if (isReadLater) View.GONE else View.VISIBLE
            if (isReadLater) {
                // Example: with unlocked ids ["c1", "c2"] and chapter id "c2" the resume row shows
                // the chapter title; with null ids, any() is skipped, the result is null, not
                // true, and the read button shows instead.
                if (unlockedChapterIds?.any { it == chapter?.chapterId } == true) {
                    updateResumeViews(true)
                    requireView().findViewById<SolidButton>(R.id.read).visibility = View.INVISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.chapter).text =
                        chapter?.title
                } else {
                    requireView().findViewById<SolidButton>(R.id.read).visibility = View.VISIBLE
                    updateResumeViews(false)
                    requireView().findViewById<SolidButton>(R.id.read).text =
                        "Read Unlocked Chapters"
                }
            } else if (chapter != null) {
                // Not in read later but a chapter exists: the store title browser variant keeps
                // the read button and hides the resume row, while other instances show the resume
                // row instead.
                if (this is StoreTitleBrowserBottomBarFragment) {
                    updateResumeViews(false)
                    requireView().findViewById<SolidButton>(R.id.read).visibility = View.VISIBLE
                } else {
                    updateResumeViews(true)
                    requireView().findViewById<SolidButton>(R.id.read).visibility = View.INVISIBLE
                }

                requireView().findViewById<AppCompatTextView>(R.id.chapter).text = chapter.title
            } else {
                // No chapter and not in read later: only the read button is shown.
                requireView().findViewById<SolidButton>(R.id.read).visibility = View.VISIBLE
                updateResumeViews(false)
            }
            // The height is reported after every pricing emission, not only when it changes.
            listeners?.onContainerHeightChanged(containerHeight)
        }
        viewModel.snackbarEvent.observe(viewLifecycleOwner) {
            // A true result shows the success message, false the already-added message; nothing
            // shows when there is no content root.
            it?.getContentIfNotHandled()?.let { isSuccess ->
                rootView?.let { rootView ->
                    showSnackbar(
                        parent = rootView,
                        message = if (isSuccess) {
                            R.string.add_read_later_successful
                        } else {
                            R.string.already_added_read_later
                        },
                        duration = Snackbar.LENGTH_SHORT
                    )
                }
            }
        }
        viewModel.dialogEvent.observe(viewLifecycleOwner) {
            // The event payload is ignored; confirming removes the series from read later and
            // cancelling does nothing.
            it?.getContentIfNotHandled()?.let { _ ->
                val activity = activity
                AlertDialogFragment().apply {
                    this.host = activity
                    extras = Bundle().apply {
                        putCharSequence("title", activity?.getString(R.string.remove_series_from_read_later))
                    }
                }
                    .setPositiveButton(R.string.OK) { _, _ ->
                        viewModel.removeFromReadLater()
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }

        // Called last and open so subclasses can replace how the read-later status is rendered.
        observeReadLaterStatus()
    }

    protected open fun observeReadLaterStatus() {
        viewModel.readLaterStatus.observe(viewLifecycleOwner) {
            // The activity serves as the context for loading the icon and colour.
            activity?.let { context ->
                val icon = ContextCompat.getDrawable(
                    context,
                    if (it.isReadLater == true) R.drawable.cmn_ico_checked else R.drawable.cmn_ico_add
                )?.mutate()
                // SRC_IN recolours the icon orange when the series is in read later and uses the
                // fill colour otherwise; a null flag counts as not in read later. mutate() above
                // keeps this tint from changing other users of the same drawable.
                icon?.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        context,
                        if (it.isReadLater == true) com.briravia.ui_kit.R.color.color_systemOrange else R.color.color_fillColor
                    ),
                    PorterDuff.Mode.SRC_IN
                )
                // Looks up the button through the activity's view hierarchy rather than this
                // fragment's view.
                context.findViewById<OverlayButton>(R.id.addReadLater).setIcon(icon)
            }
        }
    }

    /**
     * Uses INVISIBLE rather than GONE so the three views keep their layout space whichever row is
     * shown.
     */
    private fun updateResumeViews(visible: Boolean) {
        requireView().findViewById<SolidButton>(R.id.resume).visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.lastRead).visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.chapter).visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }
}
