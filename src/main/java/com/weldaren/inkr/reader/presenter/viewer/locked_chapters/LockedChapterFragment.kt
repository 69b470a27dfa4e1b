/*
 * Shows a title's locked chapters as a list, with a call-to-action button and a message that lead
 * to the landing page. onCreateView inflates the layout, attaches the Epoxy controller and fast
 * scroller, then observes the view model's chapter data. Each usable emission runs onLoadData,
 * which rebuilds every row, sets the heading count, and picks the button and message text based on
 * the coin-gate flag. The title ID and location come lazily from the hosting activity's intent.
 * measureHeight lays out a detached text view so two message variants can be compared by height.
 */
package com.weldaren.inkr.reader.presenter.viewer.locked_chapters

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentLockedChaptersBinding
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.SubscriptionInfo
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity
import com.weldaren.inkr.reader.presenter.chapters.AllChapterCellWithThumbnailEpoxyModel_
import com.weldaren.inkr.reader.presenter.chapters.AllChapterCellWithoutThumbnailEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.DownloadEpoxyController
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.presenter.view.scroller.FastScroller
import com.weldaren.inkr.reader.utils.assistedViewModel
import com.weldaren.inkr.reader.utils.nameWithFallback
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.subscriptionInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LockedChapterFragment : Hilt_LockedChapterFragment() {

    @Inject
    lateinit var viewModelFactory: LockedChapterViewModel.Factory

    /**
     * Read once from the activity's extras. It throws on first access if missing, and that access
     * happens when the view model is first created.
     */
    private val titleId: String by lazy {
        activity?.intent?.extras?.getString(
            "title_id"
        ) ?: throw Exception("Title ID is required")
    }

    /**
     * Falls back to false when there is no activity or there are no extras. A missing key also
     * reads as false.
     */
    private val isCoinGate by lazy {
        activity?.intent?.extras?.getBoolean("IS_COIN_GATE") ?: false
    }

    /**
     * Only read inside the landing-page click handlers, so a missing extra throws at click time,
     * not at creation.
     */
    private val location: String by lazy {
        activity?.intent?.getStringExtra("location_name")
            ?: throw Exception("Location is required")
    }

    /**
     * The factory is handed titleId, so creating the view model forces the lazy intent lookup
     * above.
     */
    private val viewModel: LockedChapterViewModel by assistedViewModel { _ ->
        viewModelFactory.create(titleId)
    }

    private var fastScroll: FastScroller? = null

    private lateinit var binding: FragmentLockedChaptersBinding

    /**
     * Holds no data of its own here; onLoadData replaces the list through setModels on each load.
     */
    private val controller = DownloadEpoxyController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLockedChaptersBinding.inflate(inflater, container, false)
        val recyclerView = binding.editChaptersRecyclerview
        recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.editChaptersRecyclerview.setController(controller)

        binding.editChaptersToolbarCloseButton.setOnClickListener {
            activity?.finish()
        }

        val color = ContextCompat.getColor(
            binding.root.context, com.briravia.ui_kit.R.color.color_systemGray
        )
        // Kept nullable so onLoadData can toggle it. It is made visible only when there are more
        // than 30 locked rows.
        fastScroll = FastScroller(recyclerView, color, 0)

        // Only logged. onLoadData reads isInkrExtra.value directly, so a later change does not
        // re-render rows until chapters emit again.
        viewModel.isInkrExtra.observe(viewLifecycleOwner) {
            Log.v("LockedChapterFragment", "isInkrExtra $it")
        }
        // Emissions without data or without a chapter list are skipped, leaving the previous rows
        // on screen.
        viewModel.chapters.observe(viewLifecycleOwner) {
            val data = it.data ?: return@observe
            onLoadData(data.hasThumbnail, data.chapters ?: return@observe)
        }
        return binding.root
    }

    private fun onLoadData(
        hasChapterThumbnail: Boolean,
        chapters: List<Chapter>
    ) {
        val models = arrayListOf<EpoxyModel<*>>()
        // Only locked chapters are shown, and their count drives the plural heading. For example,
        // 12 chapters with 5 locked gives the quantity 5.
        val lockedChapters = chapters.filter { ch -> ch.isLocked }
        binding.editChaptersSectionTitle.setTitleContent(
            resources.getQuantityString(
                R.plurals.locked_chapter_count, lockedChapters.size, lockedChapters.size
            )
        )
        // Taken from the first title entry; a null title or empty list counts as not free.
        val isFree =
            viewModel.title.value?.data?.firstOrNull()?.monetizationType == MonetizationType.FREE
        val isInkrExtra = viewModel.isInkrExtra.value ?: false
        // Row ids carry a per-layout prefix plus the chapter id. Click listeners are empty, so
        // rows do nothing when tapped.
        lockedChapters.forEachIndexed { index, chapter ->
            val model = if (hasChapterThumbnail) {
                // A chapter without a thumbnail gets a ChapterThumbnail built from two empty
                // strings, so the model always receives a value.
                AllChapterCellWithThumbnailEpoxyModel_()
                    .id("ALL_CHAPTER_WITH_THUMBNAIL_" + chapter.id)
                    .chapterId(chapter.id)
                    .countryClubChapterState(chapter.cellStateCountryClub(isFree, isInkrExtra))
                    .chapterOrder(chapter.order)
                    .chapterName(chapter.nameWithFallback(context))
                    .totalPages(chapter.totalPages)
                    .progress(chapter.progress)
                    .chapterThumbnail(chapter.thumbnail ?: ChapterThumbnail("", ""))
                    .currentChapter(false)
                    .onChapterCellClickListener { }
            } else {
                // Only this layout hides its divider, and only on the last row.
                AllChapterCellWithoutThumbnailEpoxyModel_()
                    .id("ALL_CHAPTER_WITHOUT_THUMBNAIL_" + chapter.id)
                    .chapterId(chapter.id)
                    .countryClubChapterState(chapter.cellStateCountryClub(isFree, isInkrExtra))
                    .chapterOrder(chapter.order)
                    .chapterName(chapter.nameWithFallback(context))
                    .totalPages(chapter.totalPages)
                    .progress(chapter.progress)
                    .currentChapter(false)
                    .hideBottomDivider(index == lockedChapters.size - 1)
                    .onChapterCellClickListener { }
            }
            models.add(model)
        }
        binding.editChaptersRecyclerview.setModels(models)
        fastScroll?.setFastScrollVisible(lockedChapters.size > 30)

        binding.btnCTA.setText(
            if (isCoinGate) {
                R.string.coin_action_get_extra_cta
            } else {
                R.string.unlock_all_with_inkr_extra_cta
            }
        )

        //set content text
        val context = binding.tvBottom.context
        // The coin-gate message reports how many locked chapters are readable out of the total,
        // and leaves the bottom text empty.
        if (isCoinGate) {
            val sub = chapters.subscriptionInfo()
            // CanReadAll counts every locked chapter. Otherwise the value is cast to CanRead and a
            // locked chapter counts if it lists SUBSCRIPTION or AD. For example, 10 locked with 4
            // subscription and 2 ad-only gives 6 of 10.
            val count = if (sub == SubscriptionInfo.CanReadAll) {
                lockedChapters.size
            } else {
                sub as SubscriptionInfo.CanRead
                lockedChapters.count {
                    it.revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true
                            || it.revenueStreams?.contains(RevenueStream.AD) == true
                            || !it.isLocked
                }
            }
            binding.tvTop.text = context.getString(
                R.string.coin_action_get_extra_msg,
                count,
                lockedChapters.size
            )
            binding.tvBottom.text = ""
        } else {
            // Both variants are measured with the same layout settings so their heights can be
            // compared.
            val msgMax =
                context.getString(R.string.unlock_all_with_inkr_extra_msg_measure)
            val msgMaxHeight = measureHeight(context, msgMax)
            val msgMaxWithBreakLine =
                context.getString(R.string.unlock_all_with_inkr_extra_msg_measure_with_break_line)
            val msgMaxWithBreakLineHeight = measureHeight(context, msgMaxWithBreakLine)
            // Counts locked chapters that list a SUBSCRIPTION revenue stream.
            val freeCount =
                lockedChapters.count { chapter: Chapter -> chapter.revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true }
            // If not every locked chapter is subscription-readable, it shows a count, such as 3 of
            // 8. Otherwise the plain message is used when the break-line variant measures taller;
            // if not, the break-line variant is used.
            val msg = when {
                freeCount < lockedChapters.size -> context.getString(
                    R.string.extra_card_message, freeCount,
                    lockedChapters.size
                )
                msgMaxHeight < msgMaxWithBreakLineHeight -> context.getString(R.string.unlock_all_with_inkr_extra_msg)
                else -> context.getString(R.string.unlock_all_with_inkr_extra_msg_with_break_line)
            }
            // Any link in the message opens the landing page with the location. Returning true
            // marks the click as handled.
            NABLinkMovementMethod.linkifyHtml(binding.tvBottom, msg)
                .setOnLinkClickListener(object :
                    NABLinkMovementMethod.OnLinkClickListener {
                    override fun onClick(
                        textView: TextView,
                        url: String
                    ): Boolean {
                        activity?.let { LandingPageActivity.show(it, location) }
                        return true
                    }
                })
        }

        // Set in both branches and re-set on each load. Either way it opens the landing page.
        binding.btnCTA.setOnSingleClickListener {
            activity?.let { LandingPageActivity.show(it, location) }
        }
    }

    /**
     * Builds a text view that is never attached to a window and measures it at an exact width with
     * unbounded height. It returns the resulting height in pixels.
     */
    private fun measureHeight(context: Context, msg: String): Int {
        val textView = AppCompatTextView(context).apply {
            setPadding(0, 0, 0, 0)
            // Despite its name, this is the target width: screen width minus 32dp. For example, a
            // 1080px screen at density 3 gives 1080 − 96 = 984px.
            val padding =
                MiscUtils.getScreenSize(context).width - MiscUtils.dpToPx(context, 32f)
                    .toInt()
            // Typeface, 13dp size and 2dp extra line spacing all change the measured height.
            // Editing them shifts both measurements and can flip which variant is chosen.
            typeface = Typeface.SERIF
            text = msg
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f)
            setLineSpacing(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics
                ), 1f
            )
            measure(
                View.MeasureSpec.makeMeasureSpec(padding, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
        }
        return textView.measuredHeight
    }
}
