package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.app.Application
import android.graphics.Rect
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.core_viewer.ViewerViewModel
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.domain.entities.ContentVisibilityType
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.entities.ink.InkActivityType
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.viewer.GetDownloadedPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.HasDownloadedPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.PagePriority
import com.weldaren.inkr.reader.domain.use_case.viewer.ViewChapterUseCase
import com.weldaren.inkr.reader.presenter.ads.AdManager
import com.weldaren.inkr.reader.presenter.ads.provider.RewardAdType
import com.weldaren.inkr.reader.presenter.utils.toDomain
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemCallback
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import com.weldaren.inkr.reader.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewerViewModel(
    private val viewChapterUseCase: ViewChapterUseCase,
    private val hasDownloadedPagesUseCase: HasDownloadedPagesUseCase,
    private val getDownloadedPagesUseCase: GetDownloadedPagesUseCase,
    private val viewerTitlesRepository: ViewerTitlesRepository,
    private val titleId: String
) : ViewerViewModel(), ReadingBreakItemCallback, ImageItemCallback, ErrorItemCallback {

    private var inkActivity: List<InkActivity>? = null

    private var currentChapterJob: Job? = null
    private var nextChapterJob: Job? = null

    @Volatile
    private var isInkrExtra: Boolean = false
    private var isUserLoggedIn = false

    fun onConsistentScaleChanged(scaleValue: Float) {
        // This runs on Default because it walks every item in every section. Non-image items are
        // skipped.
        viewModelScope.launch(Dispatchers.Default) {
            allSection().forEach { section ->
                section.data.forEach {
                    (it as? ImageItemEmbedViewModel)?.setConsistentScaleValue(scaleValue)
                }
            }
        }
    }

    /**
     * Both chapter jobs are cancelled first, so events from an earlier load or a pending
     * next-chapter load can no longer reach onReceiveEvent once the reload starts.
     */
    override fun reloadChapter(chapterId: String) {
        currentChapterJob?.cancel()
        nextChapterJob?.cancel()

        // Without a reading mode nothing is reloaded, though the jobs above are already cancelled.
        val mode = getReadingMode().value ?: return
        val dirPath = FileUtils.buildDownloadDirPath(
            getApplication<Application>(), titleId, chapterId
        )

        // Prefer pages already on disk; otherwise fetch the chapter
        val flow: Flow<DownloadEvent> = if (hasDownloadedPagesUseCase.execute(titleId, chapterId)) {
            getDownloadedPagesUseCase.execute(titleId, chapterId)
        } else {
            // Fetching is prioritised from page 0, sized to the viewer's readable width and
            // height. Webtoon mode maps to vertical scrolling and every other mode to
            // page-by-page.
            viewChapterUseCase.execute(
                titleId,
                chapterId,
                isLastChapter(chapterId),
                PagePriority.AtIndex(
                    0, viewerInfo.readableWidth, viewerInfo.viewerHeight
                ),
                dirPath,
                mode.toDomain(),
                false,
                DeviceInfo.maxAllowConcurrent(getApplication<Application>().applicationContext),
                if (mode == ReadingMode.WEBTOON) ReadingStyle.VERTICAL_SCROLLING
                else ReadingStyle.PAGE_BY_PAGE
            )
        }
        // The source flow runs on IO while events are handled in viewModelScope. The job is kept
        // so the next reload can cancel it.
        currentChapterJob = flow
            .flowOn(Dispatchers.IO)
            .onEach { onReceiveEvent(it, false, isReload = true) }
            .launchIn(viewModelScope)
    }

    /**
     * The checks run in a fixed order and the first match decides the prompt: extra, forced web,
     * no close-viewer activity, daily limit reached, then the activity reward. Reordering them
     * changes which ad path a user gets.
     */
    fun shouldShowRewardAdsOnClose(rect: Rect? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isInkrExtra()) {
                withContext(Dispatchers.Main) {
                    showInkrExtraRewardAds(rect)
                }
                return@launch
            }
            if (contentVisibilityState.value == ContentVisibilityType.FORCE_OPEN_IN_WEB) {
                withContext(Dispatchers.Main) {
                    showWebRewardAds(rect)
                }
                return@launch
            }
            val activity = inkActivity?.firstOrNull {
                it.activityType == InkActivityType.WATCH_ADS_CLOSE_VIEWER
            }
            if (activity == null) {
                withContext(Dispatchers.Main) {
                    showNoActivityRewardAds(rect)
                }
                return@launch
            }
            if (viewerTitlesRepository.isRewardedAdsReachTodayWatchingLimit()) {
                withContext(Dispatchers.Main) {
                    showLimitReachedRewardAds(rect)
                }
                return@launch
            }
            val isAdReady = AdManager.hasRewardedAd(
                getApplication<Application>(), RewardAdType.CLOSE_VIEWER, AdNetwork.ADMOB
            )
            if (!isAdReady) {
                withContext(Dispatchers.Main) {
                    showRewardAdUnavailable()
                }
            }
            // The activity reward needs a logged-in user, no interstitial shown yet, a positive
            // page threshold and a loaded ad. A missing title counts as 0, so it falls through to
            // the fallback.
            if (isUserLoggedIn && !hasShowInterstitialAds) {
                val pagesReadBeforeFullscreenAds =
                    title.value?.data?.pagesReadBeforeFullscreenAds ?: 0
                if (pagesReadBeforeFullscreenAds > 0 && isAdReady == true) {
                    // These are stored before the ad is shown so they are available once it
                    // finishes. A null reward becomes 0 and a null id becomes "".
                    closeViewerInkReward = activity.inkAwarded ?: 0
                    closeViewerRewardPackageId = activity.id ?: ""
                    withContext(Dispatchers.Main) {
                        showRewardAdsForActivity(rect, activity)
                    }
                    return@launch
                }
            }
            withContext(Dispatchers.Main) {
                showRewardAdsFallback(rect)
            }
        }
    }

    fun watchedRewardedAds() {
        // NonCancellable lets the count update finish even if the scope is cancelled, for example
        // when the viewer closes right after the ad.
        viewModelScope.launch(Dispatchers.Main + NonCancellable) {
            viewerTitlesRepository.increaseRewardedAdsTodayWatchingCount()
        }
    }

    companion object

}
