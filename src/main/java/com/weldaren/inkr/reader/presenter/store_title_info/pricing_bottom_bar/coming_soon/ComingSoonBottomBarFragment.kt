/*
 * Shows the bottom bar for a title whose next chapter is not yet published: a thumbnail, a
 * relative release date, an optional release frequency, and a subscribe/unsubscribe button. All
 * data and events come from ComingSoonViewModel, which is built from the title id and location
 * name in the fragment arguments. onViewCreated wires the button to the view model, then observes
 * five LiveData streams tied to the view lifecycle. Clicks lead to the view model, its events come
 * back to this fragment, and the fragment opens the account screen, shows a message bar, or asks
 * for confirmation before unsubscribing.
 */
package com.weldaren.inkr.reader.presenter.store_title_info.pricing_bottom_bar.coming_soon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.SolidButton
import com.briravia.ui.kit.Thumbnail
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ComingSoonBottomBarFragment : BaseFragment() {
    /**
     * Missing "title_id" throws on first access, which happens when the view model is first
     * created.
     */
    private val titleId by lazy { arguments?.getString("title_id") ?: throw Exception("Title id can't be null") }

    private val locationName by lazy { arguments?.getString("location_name") }

    /**
     * Both lazy arguments are read only when the view model is first resolved, so the arguments
     * must already be set by then.
     */
    private val viewModel: ComingSoonViewModel by viewModel { parametersOf(titleId, locationName) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(2131493029, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.notify).setOnClickListener {
            // Runs in viewModelScope, so the call continues after the view is destroyed but ends
            // if the view model is cleared.
            viewModel.viewModelScope.launch { viewModel.notifyWhenAvailable() }
        }

        // An empty listener makes the container clickable, so taps on it are consumed and do not
        // reach views behind the bar.
        view.findViewById<ConstraintLayout>(R.id.container).setOnClickListener { }

        // Without a context, none of the observers below are registered, and the bar stays as
        // inflated.
        val ctx = context ?: return

        viewModel.chapterInfo.observe(viewLifecycleOwner) { (target, chapter) ->
            if (chapter == null) return@observe
            val date = chapter.schedulePublishDate ?: return@observe
            RelativeDateTimeFormatter.format(
                ctx,
                RelativeDateTimeFormatter.Mode.STATIC_LONG,
                date,
                true
            )
            view.findViewById<Thumbnail>(R.id.thumbnail).setImageUrl(
                chapter.thumbnail?.url,
                chapter.thumbnail?.color
            )
            view.findViewById<AppCompatTextView>(R.id.comingDate).text = getString(
                2131821278,
                RelativeDateTimeFormatter.format(
                    ctx,
                    RelativeDateTimeFormatter.Mode.HYBRID_LONG,
                    date,
                    true
                )
            )

            val freqText = target?.frequency?.toFrequencyText(ctx)

            // Text is set only for an ongoing title with a non-empty frequency text; a completed
            // title with a frequency gets null text.
            view.findViewById<AppCompatTextView>(R.id.frequency).text = if (!freqText.isNullOrEmpty() && target?.status == TitleStatus.ONGOING) {
                ctx.getString(2131821604, freqText)
            } else {
                null
            }

            // Visibility depends only on whether a frequency exists, not on the text chosen above.
            view.findViewById<AppCompatTextView>(R.id.frequency).isVisible = target?.frequency != null
        }

        viewModel.subscribeContext.observe(viewLifecycleOwner) { subscribeCtx ->
            val btnNotify = view.findViewById<SolidButton>(R.id.notify)
            // Any state other than SUBSCRIBED, including null, shows the subscribe icon and label.
            if (subscribeCtx == SubscribeContext.SUBSCRIBED) {
                btnNotify.setIcon(
                    ContextCompat.getDrawable(
                        ctx,
                        2131231696,
                    )
                )
                btnNotify.setTextContent(getString(R.string.common_unsubscribe))
            } else {
                btnNotify.setIcon(
                    ContextCompat.getDrawable(
                        ctx,
                        2131231657,
                    )
                )
                btnNotify.setTextContent(getString(R.string.common_subscribe))
            }
        }

        viewModel.navigateToAddAccount.observe(viewLifecycleOwner, {it ->
            it?.getContentIfNotHandled()?.let { title ->
                activity?.let { ctx ->
                    AddAccountActivity.start(
                        ctx,
                        AddAccountMode.Contextual(
                            title,
                            AddAccountMode.ContextualBottomSheetType.SUBSCRIBE,
                        )
                    )
                }
            }

        })

        viewModel.bottomBarEvent.observe(viewLifecycleOwner, {
            // True and false each pick a different message string for the message bar shown over
            // bottomBarRoot.
            it.getContentIfNotHandled()?.let {show ->
                if (show) {
                    MessageBar.show(view.findViewById<View>(R.id.bottomBarRoot) as ViewGroup, 2131821141)
                } else {
                    MessageBar.show(view.findViewById<View>(R.id.bottomBarRoot) as ViewGroup, 2131821142)
                }
            }
        })

        viewModel.dialogEvent.observe(viewLifecycleOwner, { it ->
            it?.getContentIfNotHandled()?.let {
                // Asks for confirmation. The positive button unsubscribes on Dispatchers.IO with
                // NonCancellable, so the call is not stopped if viewModelScope is cancelled. The
                // negative button only closes the dialog.
                AlertDialogFragment()
                    .apply { activity = this@ComingSoonBottomBarFragment.activity }
                    .setTitle(2131821150)
                    .setPositiveButton(2131821149, { _, _ ->
                        viewModel.viewModelScope.launch(Dispatchers.IO + NonCancellable) { viewModel.unsubscribe() }
                    })
                    .setNegativeButton(2131820930,
                        { _, _ -> }
                    ).show()
            }
        })
    }

    companion object
}
