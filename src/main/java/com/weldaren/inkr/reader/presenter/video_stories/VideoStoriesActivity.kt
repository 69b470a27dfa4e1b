/*
 * Shows a pager of video stories from the view model's stories LiveData, with a dot indicator and
 * close, mute and share buttons. When stories load successfully, the adapter is chosen by reel
 * type and the indicator is rebuilt to the adapter's item count. Pre-caching and app-level
 * downloads then start for every story's downloadable URL. On share, if the current story's file
 * is already downloaded the share sheet opens at once; otherwise a loading dialog shows while a
 * main-thread handler polls for the file. Dismissing that dialog or pausing the activity cancels
 * the polling.
 */
package com.weldaren.inkr.reader.presenter.video_stories

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.app.INKRApp
import com.weldaren.inkr.reader.databinding.ActivityVideoStoriesBinding
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.ShareTap
import com.weldaren.inkr.reader.presenter.video_stories.manhua.ManhuaStoriesPagerAdapter
import com.weldaren.inkr.reader.presenter.video_stories.manhua.ManhuaVideoStoriesViewModel
import com.weldaren.inkr.reader.presenter.video_stories.model.ReelType
import com.weldaren.inkr.reader.presenter.video_stories.share.ShareVideoStoryBottomSheetActivity
import com.weldaren.inkr.reader.presenter.video_stories.story.VideoStoryFragment
import com.weldaren.inkr.reader.presenter.view.dialog.LoadingDialogFragment
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The view model is open, so a subclass can supply its own; the tracking source in
 * showShareBottomSheet depends on whether it is a ManhuaVideoStoriesViewModel.
 */
@AndroidEntryPoint
open class VideoStoriesActivity : Hilt_VideoStoriesActivity() {

    private lateinit var viewBinding: ActivityVideoStoriesBinding
    /**
     * Created on first use and cancelable; when the user dismisses it, the listener stops the
     * download polling, so a later poll can't open the share sheet.
     */
    private val dialogFragment by lazy {
        LoadingDialogFragment.createDialog(this).apply {
            isCancelable = true
            setOnDismissListener {
                stopCheckDownloadFileExisted()
            }
        }
    }
    open val viewModel: VideoStoriesViewModel by viewModels()
    /**
     * Uses the main looper, so poll callbacks touch views on the UI thread;
     * stopCheckDownloadFileExisted clears every callback posted on this handler.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val pageChangedCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            refreshPageIndicator(position)
            val story = getCurrentStoryFragment()
            // Share and volume buttons show only when the current page resolves to a
            // VideoStoryFragment through getCurrentStoryFragment; any other page hides both.
            val isShowBtnShareAndVolume = story != null
            viewBinding.btnShare.isVisible = isShowBtnShareAndVolume
            viewBinding.btnIconVolume.isVisible = isShowBtnShareAndVolume
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityVideoStoriesBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        viewBinding.viewPagerStories.registerOnPageChangeCallback(pageChangedCallback)
        viewBinding.btnClose.setOnSingleClickListener {
            onBackPressed()
        }
        viewBinding.btnIconVolume.setOnSingleClickListener {
            viewModel.muteStory()
        }
        viewBinding.btnShare.setOnSingleClickListener {
            // The story list index is the pager position minus one: pager page 3 shares story 2,
            // while page 0 gives index -1, getOrNull returns null and the tap does nothing.
            val currentTrackPosition = viewBinding.viewPagerStories.currentItem - 1
            val currentStory = viewModel.storiesLiveData.value?.data?.getOrNull(currentTrackPosition)
            if (currentStory != null) {
                if (viewModel.downloadedUriOf(currentTrackPosition) != null) {
                    showShareBottomSheet()
                } else {
                    showShareDialog()
                    // Each poll re-reads the current pager page, so swiping while the dialog is up
                    // changes which story is checked.
                    startCheckDownloadedFileExisted()
                }
            }
        }
        viewModel.storiesLiveData.observe(this) {
            // Only SUCCESS is handled; other statuses keep the current adapter and indicator
            // unchanged.
            when (it.status) {
                DataResult.Status.SUCCESS -> {
                    when (viewModel.reelType) {
                        ReelType.COMICS -> {
                            // Each successful emission replaces the adapter and rebuilds the
                            // indicator with the same count, so indicator child i matches pager
                            // position i.
                            viewBinding.viewPagerStories.adapter =
                                StoriesPagerAdapter(this, it.data.orEmpty().toList()).let { adapter ->
                                    setupPageIndicator(adapter.itemCount)
                                    adapter
                                }
                        }

                        ReelType.MANHUA -> {
                            viewBinding.viewPagerStories.adapter =
                                ManhuaStoriesPagerAdapter(this, it.data.orEmpty().toList()).let { adapter ->
                                    setupPageIndicator(adapter.itemCount)
                                    adapter
                                }
                        }

                        else -> {}
                    }
                    viewModel.startPreCaching()
                    // Reads the LiveData's current value rather than the emitted one, giving one
                    // URL per story in list order.
                    val downloadableUrls = viewModel.storiesLiveData.value?.data?.map { it.downloadableUrl }
                    if (downloadableUrls != null) {
                        (application as? INKRApp)?.downloadStories(downloadableUrls)
                    }
                }

                else -> {}
            }
        }
        // true shows the mute icon; false or null shows the normal volume icon.
        viewModel.muteLiveData.observe(this) {
            viewBinding.btnIconVolume.setIcon(
                ContextCompat.getDrawable(
                    this,
                    if (it == true) R.drawable.vector_ic_volume_mute else R.drawable.vector_ic_volume
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        viewBinding.viewPagerStories.unregisterOnPageChangeCallback(pageChangedCallback)
    }

    private fun refreshPageIndicator(currentPos: Int) {
        // Compares the pager position directly with the child index: with three dots and position
        // 1, only the middle dot gets the selected drawable.
        for (i in 0 until viewBinding.lnlIndicator.childCount) {
            val item = viewBinding.lnlIndicator.getChildAt(i)
            (item as? ImageView)?.setImageResource(
                if (currentPos == i) R.drawable.bg_story_page_indicator_selected
                else R.drawable.bg_story_page_indicator
            )
        }
    }

    private fun setupPageIndicator(itemCount: Int) {
        viewBinding.lnlIndicator.removeAllViews()
        repeat(itemCount) { pos ->
            val item =
                LayoutInflater.from(this).inflate(R.layout.item_story_page_indicator, viewBinding.lnlIndicator, false)
            viewBinding.lnlIndicator.addView(item)
            (item.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // Every dot but the last gets a bottom margin of common_8; for itemCount 3, dots 0
                // and 1 get it and dot 2 gets 0. Reassigning layoutParams applies the change.
                setMargins(
                    0, 0, 0,
                    if (pos == itemCount - 1) 0 else resources.getDimension(R.dimen.common_8).toInt()
                )
                item.layoutParams = this
            }
        }
    }

    private fun getCurrentStoryFragment(): VideoStoryFragment? {
        // Returns null when the adapter isn't a StoriesPagerAdapter or the fragment at the current
        // item isn't a VideoStoryFragment.
        return (viewBinding.viewPagerStories.adapter as? StoriesPagerAdapter)?.getFragment(
            viewBinding.viewPagerStories.currentItem
        ) as? VideoStoryFragment
    }

    override fun onPause() {
        super.onPause()
        // Cancels polling so no poll opens the share sheet while the activity is paused.
        stopCheckDownloadFileExisted()
    }

    // Polls every 500 ms until the current story's file is downloaded, then opens the share sheet
    private fun startCheckDownloadedFileExisted() {
        // Clears any pending poll first, so repeated taps leave a single chain; the chain reposts
        // itself until the file exists or it is cancelled.
        stopCheckDownloadFileExisted()
        handler.postDelayed({
            if (viewModel.downloadedUriOf(viewBinding.viewPagerStories.currentItem - 1) != null) {
                hideShareDialog()
                showShareBottomSheet()
            } else {
                startCheckDownloadedFileExisted()
            }
        }, 500)
    }

    private fun stopCheckDownloadFileExisted() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun showShareDialog() {
        try {
            // Skips when the activity is finishing or destroyed, or when the dialog is already
            // added; executePendingTransactions commits the show at once, so isAdded is true on
            // the next tap. Failures are only logged.
            if (isFinishing || isDestroyed) {
                return
            }
            if (dialogFragment.isAdded) return
            dialogFragment.show()
            supportFragmentManager.executePendingTransactions()
        } catch (throwable: Throwable) {
            Log.v("MainActivity", "Error when show/dismiss dialog fragment")
        }
    }

    private fun hideShareDialog() {
        try {
            // Allowing state loss lets a poll dismiss the dialog even after the activity's state
            // was saved.
            dialogFragment.dismissAllowingStateLoss()
            supportFragmentManager.executePendingTransactions()
        } catch (throwable: Throwable) {
            Log.v("MainActivity", "Error when show/dismiss dialog fragment")
        }
    }

    private fun showShareBottomSheet() {
        val currentTrackPosition = viewBinding.viewPagerStories.currentItem - 1
        // Returns without tracking or opening anything when either the story or its downloaded URI
        // is missing.
        val story = viewModel.storiesLiveData.value?.data?.getOrNull(currentTrackPosition) ?: return
        val artworkUri = viewModel.downloadedUriOf(currentTrackPosition) ?: return
        val titleName = viewModel.titlesInfo.value?.data?.find { it.id == story.titleId }?.name.orEmpty()
        // Firebase Tracking
        val source = if (viewModel is ManhuaVideoStoriesViewModel) {
            ((viewModel as ManhuaVideoStoriesViewModel).trackingLocation.value as String?).orEmpty()
        } else {
            "comics_reel"
        }
        // The source is the manhua view model's trackingLocation as a string, empty when null, or
        // "comics_reel" otherwise; the same value goes to the share activity.
        FirebaseTrackingHelper.sendTrackingEvent(
            ShareTap.Share(
                story.titleId,
                titleName,
                source
            )
        )
        // Set to false on the visible story fragment before the share activity starts.
        getCurrentStoryFragment()?.shouldSeekToStart = false
        ShareVideoStoryBottomSheetActivity.startActivity(
            this, story, artworkUri.toString(), titleName, source
        )
    }
}
