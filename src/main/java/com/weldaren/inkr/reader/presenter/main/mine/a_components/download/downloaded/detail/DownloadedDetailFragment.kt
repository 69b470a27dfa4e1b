/*
 * Shows one title's downloaded chapters as an Epoxy list: a header with thumbnail, storage used
 * and read/info buttons, a section row with chapter count and sort choice, one cell per chapter
 * with the time left before it expires, and an expiry footer. onCreateView wires everything. It
 * inflates the binding, attaches the controller, and hooks a scroll callback that fades the action
 * bar's text view and then shows the title name once the header's name slides under the bars. It
 * also observes the view model's LiveData. Each data emission rebuilds the whole model list,
 * sortOptions builds the popup that the section row opens, and remaining chapters toggle the
 * bottom "download more" dock.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail

import android.animation.ValueAnimator
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.PopupMenuItem
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.PopupMenu
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentDownloadedDetailBinding
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedDetailSortOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.a_base.epoxy.DividerEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.EightSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.SixteenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.DownloadEpoxyController
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.add_to_download.AddToDownloadActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy.DownloadedContentExpireEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy.DownloadedDetailCellWithThumbnailEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy.DownloadedDetailInfoSectionEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy.DownloadedDetailSectionEpoxyModel_
import com.weldaren.inkr.reader.presenter.view.scroller.FastScroller
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.utils.downloadableChapter
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.nameWithFallback
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import com.weldaren.inkr.reader.utils.toSizeString
import com.weldaren.inkr.reader.utils.zipLiveData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class DownloadedDetailFragment : Hilt_DownloadedDetailFragment() {

    /**
     * Assigned at the start of onCreateView, so touching it before then throws.
     */
    private lateinit var binding: FragmentDownloadedDetailBinding

    private lateinit var manager: LinearLayoutManager

    /**
     * Created in onCreateView; it is made visible only when there are more than 32 downloaded
     * chapters.
     */
    private var mFastScroller: FastScroller? = null
    /**
     * Stays null until sortOptions reports SUCCESS, so tapping the sort control before then does
     * nothing.
     */
    private var sortPopupMenu: PopupMenu? = null

    internal val viewModel: DownloadedDetailViewModel by viewModels()
    /**
     * A single controller lives as long as the fragment; each rebuilt model list reaches it
     * through recyclerView.setModels.
     */
    private val controller = DownloadEpoxyController()
    /**
     * rect and offset are reused on every scroll callback; offset receives the header name view's
     * global position, which drives the fade threshold.
     */
    private val rect = Rect()
    private val offset = Point()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDownloadedDetailBinding.inflate(inflater, container, false)

        manager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.setController(controller)

        // The host activity may have no action bar toolbar; then balanceView stays null and every
        // alpha and text update below is skipped.
        val toolbar = activity?.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)
        var balanceView: AppCompatTextView? = null
        // Every AppCompatTextView child is cleared, and the last one found is kept as the view
        // that fades and shows the title.
        if (toolbar != null && toolbar.childCount != 0) {
            for (i in 0 until toolbar!!.childCount) {
                val child = toolbar.getChildAt(i)
                if (child is AppCompatTextView) {
                    balanceView = child
                    balanceView.text = ""
                }
            }
        }
        // The two heights are summed into the line the header name must cross before the title is
        // shown in the bar.
        val actionBarHeight = MiscUtils.getActionBarHeight(context)
        val statusBarHeight = SystemBarUtils.getStatusBarHeight(toolbar?.context)
        // Caches the last title name seen, so it can still be shown after the header row is off
        // screen and no longer found.
        var text: CharSequence? = null
        // Keeps the fade from being restarted on every scroll frame while the header is visible.
        var animationRunning = false

        // Fades the bar's text from fully opaque to transparent over 250 ms.
        val animator = ValueAnimator.ofFloat(1F, 0F)
        animator.duration = 250
        animator.addUpdateListener {
            balanceView?.alpha = it.animatedValue as Float
        }

        // Runs as the list scrolls and picks one of three cases. If the header is not the first
        // visible row, the cached title is shown at full alpha. If the header name has scrolled
        // under the bars, its text is shown at once. Otherwise the fade starts.
        binding.recyclerView.setComputeScrollRunnable {
            val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
            val position = layoutManager?.findFirstVisibleItemPosition()

            val titleLayoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
            // Returns null when row 0 is not laid out; title is then null and the cached text
            // keeps its earlier value.
            val firstView = titleLayoutManager?.findViewByPosition(0)
            val titleView = firstView?.findViewById<AppCompatTextView>(R.id.name)

            val title = titleView?.text
            title?.let { text = it }

            // When titleView is null, offset keeps the position from the previous call.
            titleView?.getGlobalVisibleRect(rect, offset)

            // A null position means the layout manager was not a LinearLayoutManager, and this is
            // handled like a scrolled-off header.
            if (position == null || position != 0) {
                balanceView?.alpha = 1F
                balanceView?.text = text ?: ""
                animationRunning = false
                return@setComputeScrollRunnable
            }
            val descTextViewHeight = titleView?.height ?: 0
            // For example, with action bar 56 and status bar 24 the line is 80; a name with top at
            // y = 50 and height 20 ends at 70, which is at most 80, so the title is shown.
            if (offset.y + descTextViewHeight <= actionBarHeight + statusBarHeight) {
                // Cancelling stops a running fade from lowering the alpha again right after it is
                // set to 1.
                animator.cancel()
                animationRunning = false
                balanceView?.alpha = 1F
                balanceView?.text = title.toString()
                return@setComputeScrollRunnable
            }
            // The flag is cleared only by the other two branches, so after the fade ends the text
            // stays hidden until the header name crosses the bars or leaves the screen.
            if (!animationRunning) {
                animationRunning = true
                animator.start()
            }
        }

        mFastScroller = FastScroller(
            binding.recyclerView,
            ContextCompat.getColor(binding.root.context, com.briravia.ui_kit.R.color.color_systemGray),
            0
        )

        // Emissions with no title are ignored; every other emission replaces all models.
        viewModel.data.observe(viewLifecycleOwner) { data ->
            if (data?.title == null) return@observe

            // When the last download is gone, the view model is told and the activity closes; this
            // emission still goes on and sets a list holding only the header.
            if (data.downloadedChapters.isEmpty()) {
                viewModel.titleFromDownloaded()
                activity?.finish()
            }

            val models = ArrayList<EpoxyModel<*>>()
            data.downloadedChapters.forEachIndexed { index, chapter ->
                // Downloaded content expires 30 days after it was added
                val finishDate = Calendar.getInstance()
                finishDate.time = Date(chapter.addedAt.time)
                finishDate.add(Calendar.DATE, 30)
                // The conversion truncates toward zero. For example, a chapter added 29 days 5
                // hours ago has 19 hours left, which gives 0 days and moves on to hours.
                val daysLeft = TimeUnit.DAYS.convert(
                    finishDate.time.time - System.currentTimeMillis(),
                    TimeUnit.MILLISECONDS
                ).toInt()
                var remainTime =
                    activity?.resources?.getQuantityString(R.plurals.days_left, daysLeft, daysLeft)

                // Only under one day left, or up to a day past expiry since truncation makes those
                // 0 too, is the text refined to hours, and then to minutes when under an hour.
                if (daysLeft == 0) {
                    val hoursLeft = TimeUnit.HOURS.convert(
                        finishDate.time.time - System.currentTimeMillis(),
                        TimeUnit.MILLISECONDS
                    ).toInt().coerceAtLeast(0)
                    remainTime = activity?.resources?.getQuantityString(
                        R.plurals.hours_left,
                        hoursLeft,
                        hoursLeft
                    )
                    if (hoursLeft == 0) {
                        val minutesLeft = TimeUnit.MINUTES.convert(
                            finishDate.time.time - System.currentTimeMillis(),
                            TimeUnit.MILLISECONDS
                        ).toInt()
                        // Content past expiry gives negative minutes, which are
                        // shown as 0.
                        val minutes = if (minutesLeft > 0) minutesLeft else 0
                        remainTime = activity?.resources?.getQuantityString(
                            R.plurals.minutes_left,
                            minutes,
                            minutes
                        )
                    }
                }

                // Ids include the chapter id so Epoxy can match cells across rebuilds; the last
                // chapter's cell hides its divider.
                models.add(
                    DownloadedDetailCellWithThumbnailEpoxyModel_()
                        .id("DOWNLOADING_CHAPTER_WITH_THUMBNAIL_${chapter.id}")
                        .chapterId(chapter.id)
                        .chapterName(chapter.toChapter().nameWithFallback(context))
                        .chapterThumbnail(chapter.thumbnail)
                        .readingProgress(chapter.progress)
                        .dayLeft(remainTime)
                        .hideDivider(index == data.downloadedChapters.size - 1)
                        .onCellClickListener {
                            activity?.let {
                                // Opens the viewer at this chapter, tagged with the
                                // "downloaded_title_detail" source.
                                ComicViewerActivity.startActivity(
                                    it,
                                    viewModel.titleId,
                                    chapter.id,
                                    "downloaded_title_detail"
                                )
                            }
                        }
                )
            }
            // The spacing, divider and expiry note are appended after the chapter cells, and only
            // when at least one cell exists.
            if (models.isNotEmpty()) {
                models.add(EightSpaceEpoxyModel_().id("DOWNLOADED_DETAIL_08_DP_SPACE"))
                models.add(DividerEpoxyModel_().id("DOWNLOADED_DETAIL_DIVIDER_EPOXY_MODEL"))
                models.add(SixteenSpaceEpoxyModel_().id("DOWNLOADED_DETAIL_16_DP_SPACE_1"))
                models.add(
                    DownloadedContentExpireEpoxyModel_().id("DOWNLOADED_DETAIL_CONTENT_EXPIRE")
                )
                models.add(SixteenSpaceEpoxyModel_().id("DOWNLOADED_DETAIL_16_DP_SPACE_2"))
            }
            if (data.downloadedChapters.isNotEmpty()) {
                // The sort choice must already hold a value whenever chapters are present,
                // otherwise this emission throws.
                val sortedOption = viewModel.sorted.value
                    ?: throw Exception("Sorted value can't be null")

                // Inserted at index 0 here, then pushed to index 1 when the header is inserted
                // below, giving the order header, section, cells, footer.
                models.add(
                    0,
                    DownloadedDetailSectionEpoxyModel_()
                        .id("TOTAL")
                        .numberOfChapters(data.downloadedChapters.size)
                        .sortedByTitle(titleForSortOption(sortedOption))
                        .onSortedClicked {
                            // Anchored to the tapped view at its end edge; nothing happens until
                            // createSortPopup has run.
                            sortPopupMenu?.show(it, Gravity.END)
                        }
                )
            }
            val usedStorage =
                getString(R.string.size_used, viewModel.getFileSize().toSizeString())
            // The header is added on every emission, even when no chapters remain.
            models.add(
                0,
                DownloadedDetailInfoSectionEpoxyModel_()
                    .id("DETAIL")
                    .titleName(data.title.name)
                    .thumbnail(data.title.thumbnailImage?.let {
                        // The text background color is preferred, and the plain background color
                        // is used when it is null.
                        LoadableImage(
                            it.url,
                            it.textBgColor ?: it.bgColor
                        )
                    })
                    .storageUsed(usedStorage)
                    .monetizationBadge(
                        data.title.getIcon(
                            ieSaving = data.ieSaving,
                            isSubscriber = viewModel.isSubscriber
                        )
                    )
                    .showTittleAccess(viewModel.isTitleAccessEnable)
                    .isButtonEnabled(data.downloadedChapters.isNotEmpty())
                    .onReadClickListener {
                        // Read resumes the last-read chapter if it is still among the downloads;
                        // otherwise it opens the first chapter in the current list order.
                        val cId = viewModel.lastReadChapter.value?.chapterId
                        val chapter = data.downloadedChapters.findLast { it.id == cId }
                        if (chapter != null) {
                            activity?.let {
                                ComicViewerActivity.startActivity(
                                    it,
                                    viewModel.titleId,
                                    cId,
                                    "downloaded_title_detail"
                                )
                            }
                        } else {
                            activity?.let {
                                ComicViewerActivity.startActivity(
                                    it,
                                    viewModel.titleId,
                                    data.downloadedChapters.first().id,
                                    "downloaded_title_detail"
                                )
                            }
                        }
                    }
                    .onInfoClickListener {
                        activity?.let {
                            it.startTitleInfoActivity(
                                viewModel.titleId,
                                "downloaded_title_detail"
                            )
                        }
                    }
            )
            binding.recyclerView.setModels(models)
            // The fast scroller only appears for lists longer than 32 chapters.
            mFastScroller?.setFastScrollVisible(
                data.downloadedChapters.size > 32
            )
        }

        binding.downloadMore.setOnSingleClickListener {
            context?.let { AddToDownloadActivity.show(it, viewModel.titleId, true) }
        }
        // The dock is shown only when the remaining chapters include some that are downloadable
        // given isInkrExtra, and it shows how many.
        zipLiveData(viewModel.remainingChapters, viewModel.isInkrExtra)
            .observe(viewLifecycleOwner) {
                val chapters = it.first
                val isInkrExtra = it.second
                if (chapters.isEmpty()) {
                    binding.dockBottom.isVisible = false
                    return@observe
                }
                val availableChapters = chapters.downloadableChapter(isInkrExtra)
                if (availableChapters.isNotEmpty()) {
                    binding.dockBottom.isVisible = true
                    binding.available.text = binding.available.resources.getQuantityString(
                        R.plurals.chapter_available_count,
                        availableChapters.size, availableChapters.size
                    )
                    return@observe
                }
                binding.dockBottom.isVisible = false
            }
        // Only SUCCESS is handled; a result whose data is null or not a list is dropped.
        viewModel.sortOptions.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResult.Status.SUCCESS -> {
                    // Each success builds a new popup that replaces the previous one.
                    createSortPopup(it.data as? List<DownloadedDetailSortOption> ?: return@observe)
                }
                else -> {
                }
            }
        }
        return binding.root
    }

    /**
     * Builds one popup item per option, using its enum ordinal as the value, so checking an item
     * calls viewModel.sortBy with that ordinal. The first option is checked initially. data must
     * not be empty, since first() throws on an empty list.
     */
    private fun createSortPopup(data: List<DownloadedDetailSortOption>) {
        // Returns without building when the fragment is not attached to a context.
        val icy = context ?: return
        val inflater = LayoutInflater.from(icy)
        val group = inflater.inflate(
            R.layout.layout_item_popup_group,
            null,
            false
        ) as PopupMenuGroup
        group.setOnItemCheckedListener(object : PopupMenuGroup.OnItemCheckedListener {
            override fun onItemChecked(
                popupMenuGroup: PopupMenuGroup,
                value: Int,
                content: String
            ) {
                viewModel.sortBy(value)
            }
        })
        for (i in data) {
            val item = inflater.inflate(
                R.layout.layout_item_popup_item,
                group,
                false
            ) as PopupMenuItem
            item.setTitle(titleForSortOption(i))
            item.setValue(i.ordinal)
            group.addItem(item)
        }
        group.setInitialCheck(data.first().ordinal)
        sortPopupMenu = PopupMenu(icy, group)
    }

    /**
     * The section row and the popup items share this mapping, so the label shown and the menu
     * entries always match.
     */
    private fun titleForSortOption(sortOption: DownloadedDetailSortOption) = when (sortOption) {
        DownloadedDetailSortOption.ASCENDING -> {
            getString(R.string.sort_ascending)
        }
        DownloadedDetailSortOption.DESCENDING -> {
            getString(R.string.sort_descending)
        }
    }

    companion object {
        const val TAG = "DownloadedDetailFragment"

        /**
         * Passes the title id to the new fragment under the "title_id" argument key.
         */
        fun getInstance(titleId: String): DownloadedDetailFragment {
            return DownloadedDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("title_id", titleId)
                }
            }
        }
    }
}
