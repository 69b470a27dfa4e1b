/*
 * Shows the chapters of one title that are still downloading, with each chapter's progress, and
 * reacts to download events kept in a view model shared with the host activity. Views and
 * observers are set up in onViewCreated. Each loadData emission rebuilds the Epoxy list from the
 * view model's per-chapter maps. Each addEvent emission starts, at most once at a time, a
 * coroutine that drains the event queue, saves completed chapters and asks for more downloads.
 * When every tracked chapter is complete the activity finishes; if every tracked chapter failed, a
 * retry link is shown instead.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui_kit.R as backgroundR
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentDownloadingDetailBinding
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadCompletedEvent
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.SixteenSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.firebase.FirebaseLogUserActionHelper
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.DownloadEpoxyController
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.DownloadedDetailActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail.epoxy.DownloadingDetailChapterEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail.epoxy.DownloadingDetailWithThumbnailEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.presenter.view.scroller.FastScroller
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadingDetailFragment : Hilt_DownloadingDetailFragment() {

    companion object {
        const val TAG = "DownloadingDetailFragment"

        /**
         * The flag is stored under "OPEN_DOWNLOAD_FROM", and openFromDownloadedDetail reads the
         * same key, so the two must change together.
         */
        fun getInstance(openFromDownloadedDetail: Boolean): DownloadingDetailFragment {
            return DownloadingDetailFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("OPEN_DOWNLOAD_FROM", openFromDownloadedDetail)
                }
            }
        }
    }

    /**
     * Read once, on first access; missing arguments give false, which makes a finished download
     * also open the downloaded detail screen.
     */
    private val openFromDownloadedDetail: Boolean by lazy {
        arguments?.getBoolean("OPEN_DOWNLOAD_FROM") ?: false
    }

    /**
     * Scoped to the activity, so the queue, the maps and the handleEventQueue flag outlive this
     * fragment's view and survive its recreation.
     */
    internal val viewModel: DownloadingDetailViewModel by activityViewModels()

    private val controller = DownloadEpoxyController()
    private var mFastScroller: FastScroller? = null

    private lateinit var viewBinding: FragmentDownloadingDetailBinding
    private lateinit var manager: LinearLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentDownloadingDetailBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment has no context, setup is skipped and no observers are registered.
        val context = context ?: return
        setUpView()
        setUpViewModel()
        viewModel.titleName.value?.let { titleName ->
            FirebaseLogUserActionHelper.StartAndEnd.startView(context, titleName, viewModel.titleId)
        }
    }

    override fun onDestroyView() {
        // The end event is logged only if titleName has a value here, so it pairs with the start
        // event only when the title was loaded at both points.
        context?.let { context ->
            viewModel.titleName.value?.let { titleName ->
                FirebaseLogUserActionHelper.StartAndEnd.endView(context, titleName, viewModel.titleId)
            }
        }
        super.onDestroyView()
    }

    private fun setUpView() {

        manager = LinearLayoutManager(viewBinding.recyclerView.context, RecyclerView.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = manager
        viewBinding.recyclerView.setController(controller)

        val color = ContextCompat.getColor(viewBinding.recyclerView.context, backgroundR.color.color_systemGray)
        // Its visibility is set later from the model count in the loadData observer.
        mFastScroller = FastScroller(viewBinding.recyclerView, color, 0)

        // The click hides the failed group before retrying, so the failure message does not stay
        // up while the retry runs.
        NABLinkMovementMethod.linkifyHtml(viewBinding.downloadingRetryTV, R.string.all_chapters_failed_to_download)
            .setOnLinkClickListener { _, _ ->
                viewBinding.downloadingFailedGroup.visibility = View.GONE
                viewModel.retryDownloadAll()

                true
            }

        // by default, progress bar is displayed
        viewBinding.progress.visibility = View.VISIBLE
    }

    private fun setUpViewModel() {

        viewModel.titleName.observe(viewLifecycleOwner) {
            (activity as? BaseActivity)?.supportActionBar?.title = it
        }

        viewModel.loadData.observe(viewLifecycleOwner) {
            // While chapters is still null, the progress bar stays visible and the list is left as
            // it was.
            val chapters = viewModel.chapters ?: return@observe
            viewBinding.progress.visibility = View.GONE

            val models = mutableListOf<EpoxyModel<*>>()

            // Chapters marked completed are skipped, so the list holds only pending chapters plus
            // the trailing spacer.
            chapters.forEachIndexed { index, chapterBaseModel ->

                if (viewModel.downloadChapterCompleted[chapterBaseModel.oid] == true) return@forEachIndexed

                // A chapter with no page count yet uses 1, and a reported count of 0 gives 0
                // progress instead of dividing by zero; for example, 3 pages downloaded of 8 gives
                // 3 / 8 * 100 = 37.5, rounded to 38.
                val pageSize = viewModel.pageSize[chapterBaseModel.oid]?.value?.toFloat() ?: 1F
                val pagePercent = viewModel.numberPageDownloaded[chapterBaseModel.oid]?.value ?: 0
                val progress =
                    if (pageSize == 0F) {
                        0
                    } else {
                        (pagePercent / pageSize * 100).roundToInt()
                    }

                val downloadEvent = viewModel.downloadEventMap[chapterBaseModel.oid]?.value
                // Both branches set the same data and the same click action, which is to
                // re-download that chapter; only the model type and its id prefix differ.
                if (viewModel.hasThumbnail) {
                    models.add(
                        DownloadingDetailWithThumbnailEpoxyModel_()
                            .id("DOWNLOADING_DETAIL_WITH_THUMBNAIL_${chapterBaseModel.oid}_$index")
                            .chapter(chapterBaseModel)
                            .downloadEvent(downloadEvent)
                            .progress(progress)
                            .onCellClickListener {
                                viewModel.reDownload(chapterBaseModel.oid)
                            }
                    )
                } else {
                    models.add(
                        DownloadingDetailChapterEpoxyModel_().id("DOWNLOADING_DETAIL_WITH_OUT_THUMBNAIL_${chapterBaseModel.oid}_$index")
                            .chapter(chapterBaseModel)
                            .downloadEvent(downloadEvent)
                            .progress(progress)
                            .onCellClickListener {
                                viewModel.reDownload(chapterBaseModel.oid)
                            }
                    )
                }

            }

            // The spacer has the fixed id "LAST" and is always added, so even a list with no
            // chapters still has one model.
            models.add(
                SixteenSpaceEpoxyModel_().id("LAST")
            )
            controller.models = ArrayList(models)
            controller.requestModelBuild()
            // The count includes the spacer, so 30 chapters give 31 models and show the fast
            // scroller, while 29 chapters give 30 and hide it.
            mFastScroller?.setFastScrollVisible(models.size > 30)
        }

        viewModel.addEvent.observe(viewLifecycleOwner) {
            // The flag lives in the activity-scoped view model, so events that arrive during a
            // drain are picked up by the running loop instead of starting a new one.
            if (!viewModel.handleEventQueue) {
                viewModel.handleEventQueue = true
                handleEventQueue()
            }
        }
    }

    private fun handleEventQueue() {
        lifecycleScope.launch {
            try {
            // Drains the queue on the main thread. The handleEventQueue flag, set before launch
            // and cleared when the drain ends or is cancelled, keeps a second addEvent from
            // starting a parallel drain.
            while (viewModel.queueDownloadEvent.peek() != null) {
                // Only completed events change saved state here, but every polled event still
                // triggers the completion and failure checks and a downloadMore call.
                when (val downloadEvent = viewModel.queueDownloadEvent.poll()) {
                    is DownloadCompletedEvent -> {
                        viewModel.saveDownloadedChapter(downloadEvent.titleId, downloadEvent.chapterId)
                        viewModel.showDownloadedShortcutIfNeeded()
                    }
                }

                if (doneDownload()) {
                    activity?.let { activity ->
                        if (!openFromDownloadedDetail) {
                            DownloadedDetailActivity.startActivity(activity, viewModel.titleId)
                        }
                        activity.finish()
                    }
                }

                if (isAllFailed()) {
                    viewBinding.progress.visibility = View.GONE
                    viewBinding.downloadingFailedGroup.visibility = View.VISIBLE
                }

                viewModel.downloadMore()
                // Suspending briefly between events lets the main thread draw and run observers,
                // so a long queue does not block the UI.
                delay(7)
            }
            } finally {
                viewModel.handleEventQueue = false
            }
        }
    }

    /**
     * Returns false as soon as any chapter is marked not completed; an empty map returns true, so
     * with no tracked chapters the first drained event finishes the activity.
     */
    private fun doneDownload(): Boolean {
        viewModel.downloadChapterCompleted.keys.forEach { key ->
            if (viewModel.downloadChapterCompleted[key] == false) return false
        }

        return true
    }

    /**
     * Same check on the failure map: any entry marked false means not all failed, and an empty map
     * counts as all failed, which shows the retry group.
     */
    private fun isAllFailed(): Boolean {
        viewModel.downloadChapterFailed.keys.forEach { key ->
            if (viewModel.downloadChapterFailed[key] == false) return false
        }

        return true
    }
}
