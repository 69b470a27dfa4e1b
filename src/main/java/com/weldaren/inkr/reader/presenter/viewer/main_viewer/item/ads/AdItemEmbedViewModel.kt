/*
 * This view model backs one ad slot in the chapter viewer. It starts out showing the in-house ad
 * config and swaps in a native ad once `loadData` gets one. It logs viewer impressions to Firebase
 * and tints its background with the most common colour along one pixel row of a linked page image.
 * All its coroutines run in `parentScope` rather than a scope of its own, so `onDestroy` is what
 * cancels the ad load and colour jobs, tears down the loader task and drops the impression
 * callback. `titleName` is filled in the background from ICD and is read later, when an impression
 * is logged.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads

import android.app.Application
import android.graphics.Bitmap
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.weldaren.inkr.android.core_viewer.ViewerInfo
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.domain.entities.contentful.InHouseAdConfig
import com.weldaren.inkr.reader.domain.use_case.app.GetUserAdConfigUseCase
import com.weldaren.inkr.reader.domain.utils.safeOffer
import com.weldaren.inkr.reader.presenter.ads.AdManager
import com.weldaren.inkr.reader.presenter.ads.AdNativeLoaderTask
import com.weldaren.inkr.reader.presenter.firebase.AdsEventInput
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.utils.ICEncryptedImageCreator
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingProgress
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterItemEmbedViewModel
import com.weldaren.inkr.reader.utils.filterSuccessOrError
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdItemEmbedViewModel
@AssistedInject
constructor(
    application: Application,
    @Assisted("viewerInfo") viewerInfo: ViewerInfo,
    @Assisted("titleId") val titleId: String,
    @Assisted("chapterId") chapterId: String,
    @Assisted("adId") val adId: String,
    @Assisted("pageOrder") pageOrder: Int,
    @Assisted("id") pageId: String,
    @Assisted("adPosition") val adPosition: Any,
    @Assisted("inHouseData") val inHouseData: InHouseAdConfig?,
    @Assisted("showed") showed: Boolean,
    @Assisted("itemEmbedViewModel") private var itemEmbedViewModel: ImageItemEmbedViewModel?,
    @Assisted("backgroundDetectPosition") val backgroundDetectPosition: BackgroundDetectPosition?,
    private val getUserAdConfigUseCase: GetUserAdConfigUseCase,
    @Assisted("parentScope") private val parentScope: CoroutineScope,
    icdClient: ICDClient,
) : ViewerChapterItemEmbedViewModel(application, viewerInfo, chapterId), ReadingProgress {
    // Seeded with `inHouseData`, so the slot shows in-house content until a native ad result
    // replaces it. The value holds an `InHouseAdConfig`, an `AdNativeLoaderTask.NativeAdResult` or
    // null.
    private val _adData: MutableLiveData<Any?> by lazy { MutableLiveData<Any?>().apply { value = inHouseData } }
    val adData: LiveData<Any?> get() = _adData

    val supportAppearAnimation by lazy { viewerInfo.readingMode == ReadingMode.WEBTOON }
    // Seeded from `showed`, so an item that has already animated does not replay the animation.
    // Only `playAppearAnimation` sets it to true.
    var playedShowAnimation: Boolean = showed
        private set
    private val _playShowAnimationEvent = MutableLiveData<Event<Unit>>()
    val playShowAnimationEvent: LiveData<Event<Unit>> get() = _playShowAnimationEvent

    override val persistentSize: Boolean = true
    override val readingProgressOrder: Int = pageOrder
    override val pageId: String = pageId

    // Initial colour by reading mode: HORIZONTAL and VERTICAL use `viewer_background`, any other
    // mode uses the webtoon colour. Colour detection starts from this value and keeps it if the
    // pixel scan fails.
    private val _backgroundColor: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().apply {
            value = when (viewerInfo.readingMode) {
                ReadingMode.HORIZONTAL, ReadingMode.VERTICAL ->
                    ContextCompat.getColor(application, R.color.viewer_background)
                else ->
                    ContextCompat.getColor(application, R.color.viewer_webtoon_background_color)
            }
        }
    }
    val backgroundColor: LiveData<Int> get() = _backgroundColor

    // Maps pixel colour to count for a single detection pass. It is cleared at the start of each
    // pass and written on an IO thread.
    internal val colorMap = ConcurrentHashMap<Int, Int>()
    // Set asynchronously by the title flow in init. If it is still null when an impression is
    // logged, an empty name is sent.
    private var titleName: String? = null

    private var job: Job? = null

    // If both the task and the job are null, no ad load has started or the last one was torn down.
    private var adLoaderTask: AdNativeLoaderTask? = null
    private var loadAdJob: Job? = null

    init {
        // Registered per `adId` and removed in `onDestroy`. Null entry ids are ignored.
        AdManager.addNativeImpressionCallback(adId) {
            if (it != null) logImpression(it)
        }

        // Bridges the listener-based ICD observation into a flow. The listener id arrives through
        // the second callback, and the flow's collection lives as long as `parentScope`.
        callbackFlow<IKTitle?> {
            var icdListenerId: String? = null
            icdClient.observeLocalObjectsByIDs(
                listOf(titleId),
                { result: ICDResult<List<IKTitle>, ICDError> ->
                    safeOffer(result.successData()?.firstOrNull())
                },
                { icdListenerId = it }
            )
            // Keeps the flow open until its collector is cancelled, then removes the ICD listener
            // if an id was ever received.
            awaitClose { icdListenerId?.let { icdClient.removeListeners(listOf(it)) } }
        }
            .flowOn(Dispatchers.IO)
            .onEach { title -> titleName = title?.name }
            .launchIn(parentScope)

        job?.cancel()
        job =
            itemEmbedViewModel?.status?.asFlow()
                ?.filterSuccessOrError()
                ?.onEach {
                    // Checked again on each emission because `onDestroy` sets `itemEmbedViewModel`
                    // to null.
                    itemEmbedViewModel?.let { ivm ->
                        val maxColor = _backgroundColor.value
                        // The work is moved to IO because `target.get()` blocks until Glide has
                        // decoded the bitmap.
                        val newBgOptimalColor =
                            withContext(Dispatchers.IO) {
                                colorMap.clear()

                                // Starts from the current background colour, so a failed or empty
                                // scan leaves the colour unchanged.
                                var finalColor: Int? = maxColor

                                // The most frequent pixel colour along the detection row wins
                                var target: FutureTarget<Bitmap>? = null
                                try {
                                    // Requests a bitmap at size 100 by 100 for the sampling.
                                    target = Glide.with(application.applicationContext)
                                        .asBitmap()
                                        .load(ICEncryptedImageCreator.create(ivm.uriFile))
                                        .submit(100, 100)
                                    val bitmap = target.get()
                                    // Maps render-area coordinates into bitmap pixels. For
                                    // example, with `renderArea.right` 1000 and bitmap width 100
                                    // the scale is 0.1, so `w` is 100, and `renderArea.bottom`
                                    // 3000 gives `b` 300.
                                    val scaleY = bitmap.width / ivm.renderArea.right.toFloat()
                                    val w = (ivm.renderArea.right * scaleY).toInt()
                                    val b = (ivm.renderArea.bottom * scaleY).toInt()
                                    // Despite its name, x is the pixel row that gets sampled. TOP
                                    // samples row 0; anything else samples row b - 1, kept inside
                                    // the bitmap.
                                    val x =
                                        if (backgroundDetectPosition == BackgroundDetectPosition.TOP) {
                                            0
                                        } else {
                                            (b - 1).coerceIn(0, bitmap.height - 1)
                                        }
                                    // A colour must strictly beat the leading count, so ties keep
                                    // the earlier colour. For the row A, B, B, A: A leads at count
                                    // 1, B takes the lead at index 2 with count 2, and A's second
                                    // hit only equals 2, so B wins.
                                    var currentColorCount = 0
                                    for (i in 0 until w) {
                                        val color = bitmap.getPixel(i, x)
                                        val count = (colorMap[color] ?: 0) + 1
                                        if (count > currentColorCount) {
                                            finalColor = color
                                            currentColorCount = count
                                        }
                                        colorMap[color] = count
                                    }
                                } catch (e: Throwable) {
                                    // A failure in getPixel ends up here too, leaving finalColor
                                    // at its last value.
                                    Log.v("AdItemEmbedViewModel", "Error when get max color")
                                } finally {
                                    // Releases the Glide target whether the scan succeeded or
                                    // threw.
                                    target?.let { Glide.with(application.applicationContext).clear(it) }
                                }

                                finalColor
                            }
                        // `LiveData.value` may only be set on the main thread, so the result is
                        // posted there.
                        withContext(Dispatchers.Main) { _backgroundColor.value = newBgOptimalColor }
                    }
                }
                ?.launchIn(parentScope)
    }

    // Native results from ADMOB are not reused. In-house configs, other networks and null data are
    // reused.
    val shouldReuseView: Boolean
        get() {
            return when (val data = adData.value) {
                is InHouseAdConfig -> true
                is AdNativeLoaderTask.NativeAdResult ->
                    when (data.network) {
                        AdNetwork.ADMOB -> false
                        else -> true
                    }
                else -> true
            }
        }

    // Loads only when no task exists or the current task is still in INIT.
    fun startLoaderTask() {
        if (
            adLoaderTask == null || adLoaderTask?.status == AdNativeLoaderTask.Status.INIT
        ) {
            loadData()
        }
    }

    // Fires the event at most once per item, and only in webtoon mode.
    fun playAppearAnimation() {
        if (!playedShowAnimation && supportAppearAnimation) {
            playedShowAnimation = true
            _playShowAnimationEvent.value = Event(Unit)
        }
    }

    fun loadData(forceReload: Boolean = false) {
        // A forced reload cancels the in-flight job and destroys the task, so the guards below let
        // a fresh load start.
        if (forceReload) {
            loadAdJob?.cancel()
            loadAdJob = null
            adLoaderTask?.destroy()
            adLoaderTask = null
        }

        // A task past INIT has already started or finished loading.
        if (adLoaderTask != null && adLoaderTask?.status != AdNativeLoaderTask.Status.INIT) {
            return
        }

        // A load that has been launched but has not yet created its task is caught here.
        if (loadAdJob != null) return
        // Resets the slot to in-house content before loading, so a stale native ad is replaced.
        if (_adData.value != inHouseData) {
            _adData.value = inHouseData
        }
        loadAdJob =
            parentScope.launch(Dispatchers.IO) {
                val adConfig = getUserAdConfigUseCase.execute()
                // Webtoon mode uses inline placements, and every other mode uses page placements.
                // A null config gives null placements.
                val placements = when(viewerInfo.readingMode) {
                    ReadingMode.WEBTOON -> adConfig?.inlinePlacements
                    else -> adConfig?.pagePlacements
                }
                // Created and stored on Main so the status guards in `loadData` and
                // `startLoaderTask` see the same task.
                val task = withContext(Dispatchers.Main) {
                    AdNativeLoaderTask(placements, adId).also { adLoaderTask = it }
                }
                val result = task.loadAd(application.applicationContext)
                // A result that is not SUCCESS leaves the in-house data in place.
                if (result.status == DataResult.Status.SUCCESS) {
                    withContext(Dispatchers.Main) {
                        _adData.value = result.data
                    }
                }
            }
    }

    // Logs at most once per `adId` and network, and only for native ads whose `autoLogImpression`
    // is false.
    fun manualLogImpression() {
        val value = _adData.value
        if (value !is AdNativeLoaderTask.NativeAdResult) return
        val network = value.network
        val nativeAd = value.nativeAd ?: return
        if (AdManager.isLoggedImpression(adId, network)) return
        // Ads that log impressions themselves are tracked through the callback registered in init.
        if (!nativeAd.autoLogImpression) {
            AdManager.setLoggedImpression(adId, network)
            nativeAd.placementEntryId?.let { logImpression(it) }
        }
    }

    private fun logImpression(entryId: String) {
        // No event is sent when the title or chapter id is empty.
        if (titleId.isEmpty() || chapterId.isEmpty()) return
        FirebaseTrackingHelper.sendTrackingEvent(
            AdsEventInput.ViewerImpression(
                titleId = titleId,
                titleName = titleName.orEmpty(),
                chapterId = chapterId,
                placementEntryId = entryId
            )
        )
    }

    // Must be called when the item goes away, because the jobs started here run in `parentScope`
    // and outlive this object otherwise.
    fun onDestroy() {
        adLoaderTask?.destroy()
        adLoaderTask = null
        loadAdJob?.cancel()
        loadAdJob = null

        job?.cancel()
        job = null
        itemEmbedViewModel = null

        AdManager.clearNativeImpressionCallback(adId)
    }

    // Chooses the item layout by reading mode. Any mode other than HORIZONTAL or VERTICAL gets the
    // inline layout.
    override fun layoutId(): Int {
        return when(viewerInfo.readingMode) {
            ReadingMode.HORIZONTAL -> R.layout.item_main_viewer_horizontal_ads
            ReadingMode.VERTICAL -> R.layout.item_main_viewer_vertical_ads
            else -> R.layout.item_main_viewer_inline_ads
        }
    }

    // Dagger generates this factory. Callers pass the per-item values, and the rest are injected.
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("viewerInfo") viewerInfo: ViewerInfo,
            @Assisted("titleId") titleId: String,
            @Assisted("chapterId") chapterId: String,
            @Assisted("adId") adId: String,
            @Assisted("pageOrder") pageOrder: Int,
            @Assisted("id") pageId: String,
            @Assisted("adPosition") adPosition: Any,
            @Assisted("inHouseData") inHouseData: InHouseAdConfig?,
            @Assisted("showed") showed: Boolean,
            @Assisted("itemEmbedViewModel") itemEmbedViewModel: ImageItemEmbedViewModel?,
            @Assisted("backgroundDetectPosition") backgroundDetectPosition: BackgroundDetectPosition?,
            @Assisted("parentScope") parentScope: CoroutineScope,
        ): AdItemEmbedViewModel
    }
}
