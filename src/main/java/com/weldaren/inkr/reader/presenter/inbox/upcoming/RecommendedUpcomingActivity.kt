/*
 * Shows a closable list of upcoming titles: one header card followed by one card per title,
 * rebuilt each time the view model's title list emits a non-null value. Callers launch it through
 * the companion's startActivity, which puts the titles into the intent as a Serializable extra
 * under "inbox_titles". onCreate creates the binding before setupView and setupViewModel run,
 * because both read viewBinding. Card callbacks go back to the view model (add, remove) or open
 * the title info screen, and an item decoration adds spacing only around the title cards.
 */
package com.weldaren.inkr.reader.presenter.inbox.upcoming

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityRecommendedUpcomingBinding
import com.weldaren.inkr.reader.domain.entities.CloudFlareImageResizeFitMode
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeekTitle
import com.weldaren.inkr.reader.domain.utils.resizedURLString
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.TitleEventInput
import com.weldaren.inkr.reader.presenter.inbox.suggest.epoxy.SuggestItemHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.inbox.upcoming.epoxy.RecommendedUpcomingEpoxyModel_
import com.weldaren.inkr.reader.presenter.view.sneak_peek.SneakPeekArtworkPresenter
import com.weldaren.inkr.reader.presenter.web_view.wrapper.InboxType
import com.weldaren.inkr.reader.presenter.web_view.wrapper.UpcomingTitle
import com.weldaren.inkr.reader.presenter.web_view.wrapper.getMessage
import com.weldaren.inkr.reader.presenter.web_view.wrapper.getTitle
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class RecommendedUpcomingActivity : Hilt_RecommendedUpcomingActivity() {
    companion object {
        fun startActivity(activity: Activity, titles: List<UpcomingTitle>) {
            val intent = Intent(activity, RecommendedUpcomingActivity::class.java)
            // The cast needs the passed list to be Serializable at runtime; if it is not, the cast
            // throws ClassCastException before the intent is sent.
            intent.putExtra("inbox_titles", titles as Serializable)
            activity.startActivity(intent)

        }
    }

    /**
     * Set at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityRecommendedUpcomingBinding
    private val viewModel: RecommendedUpcomingViewModel by viewModels()

    /**
     * Lazy so the activity context can be used, and the value is computed only once, on first read
     * (in practice the first item-offset pass); toInt drops any fractional pixel.
     */
    private val common16 by lazy { MiscUtils.dpToPx(this, 16f).toInt() }
    private val common10 by lazy { MiscUtils.dpToPx(this, 10f).toInt() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated and set as content before the setup calls, since both of them dereference
        // viewBinding.
        viewBinding = ActivityRecommendedUpcomingBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        setupView()
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on creation, so each visit reports the
        // "message_detail" screen name.
        FirebaseTrackingHelper.currentScreen(this, "message_detail")
    }

    private fun setupView() {
        viewBinding.btnClose.setOnSingleClickListener { finish() }
        viewBinding.titleRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val layoutManager = viewBinding.titleRecyclerView.layoutManager
                // With any other layout manager, the offsets stay as super left them.
                if (layoutManager !is LinearLayoutManager) return
                val position = layoutManager.getPosition(view)
                val adapter = viewBinding.titleRecyclerView.adapter
                if (adapter != null) {
                    // The view type is compared with the card's layout resource id, so only title
                    // cards get spacing and the header keeps zero offsets. Each card gets 16dp on
                    // the left, right and bottom.
                    if (adapter.getItemViewType(position) == R.layout.layout_item_recommended_upcoming_card) {
                        outRect.left = common16
                        outRect.right = common16
                        outRect.bottom = common16
                        // Position 1 is the first card, because the header is always added first
                        // at position 0; only that card gets the extra 10dp gap above it.
                        if (position == 1) {
                            outRect.top = common10
                        }
                    }
                }
            }
        })
    }

    private fun setupViewModel() {
        viewModel.getTitles().observe(this) {
            // Null emissions are skipped, so the list keeps the models it already shows.
            if (it == null) return@observe
            // The order of the list is the order on screen: the header first, then the titles as
            // the view model emits them. The finished list is passed to setModels.
            buildList {
                val message = InboxType.RECOMMENDED_UPCOMING.getMessage(this@RecommendedUpcomingActivity)
                add(
                    SuggestItemHeaderEpoxyModel_().id("SUGGEST_HEADER")
                        .title(InboxType.RECOMMENDED_UPCOMING.getTitle(this@RecommendedUpcomingActivity))
                        .subtitle(message)
                )
                // The model id joins the title id with its index, so two entries with the same
                // title id still get distinct ids.
                it.forEachIndexed { index, title ->
                    add(
                        RecommendedUpcomingEpoxyModel_()
                            .id("TITLE_CARD_RECOMMENDED_UPCOMING_${title.id}_${index}")
                            .artworks(title.selectedArtworks.map { artwork ->
                                SneakPeekArtworkPresenter(
                                    url = artwork.url.resizedURLString(
                                        1920,
                                        1920,
                                        CloudFlareImageResizeFitMode.SCALE_DOWN
                                    ),
                                    bgColor = artwork.bgColor,
                                    textColor = artwork.textColor,
                                    zoomScale = artwork.zoomScale,
                                    relativeFocusPointValue = Pair(artwork.focusPoint.x, artwork.focusPoint.y),
                                    textBgColor = artwork.textBgColor
                                )
                            })
                            .titleId(title.id)
                            .titleName(title.name)
                            .genres(title.keyGenres)
                            .expectedDate(title.expectedDate)
                            .subscribed(viewModel.getSubscribed())
                            .onNotifyClicked {
                                // Subscribes through the view model first, then logs the notify
                                // event with this screen's source name. The subscribed value given
                                // to each card is read from getSubscribed() when the list is
                                // built, not when a click happens.
                                viewModel.add(title)
                                FirebaseTrackingHelper.sendTrackingEvent(
                                    TitleEventInput.TitleSneakPeekNotify(
                                        title.id,
                                        title.name,
                                        "message_detail"
                                    )
                                )
                            }
                            .onUnsubscribeClicked {
                                // Unsubscribing asks for confirmation first. Only the positive
                                // button calls remove with the title id, and cancel just dismisses
                                // the dialog.
                                AlertDialogFragment().builder(this@RecommendedUpcomingActivity)
                                    .setTitle(R.string.sneak_peek_are_you_sure_title)
                                    .setMessage(R.string.sneak_peek_are_you_sure_msg)
                                    .setNegativeButton(R.string.common_cancel) { dialog: AlertDialogFragment?, which: Int, data: Bundle? ->
                                        dialog?.dismiss()
                                    }
                                    .setPositiveButton(R.string.sneak_peek_are_you_sure_action) { dialog: AlertDialogFragment?, which: Int, data: Bundle? ->
                                        viewModel.remove(title.id)
                                    }.show()
                            }
                            .onViewInfoClicked {
                                // Opens the title info screen and passes "message_detail", the
                                // same source name used for screen tracking.
                                this@RecommendedUpcomingActivity.startTitleInfoActivity(
                                    title.id,
                                    "message_detail"
                                )
                            }
                    )
                }
            }.let(viewBinding.titleRecyclerView::setModels)
        }
    }

}
