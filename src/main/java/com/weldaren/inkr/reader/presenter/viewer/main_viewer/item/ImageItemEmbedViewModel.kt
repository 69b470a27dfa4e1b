/*
 * Backs one page image in the comic viewer. It turns the page's raw size, safe area, orientation
 * and reading mode into scale, translation, decode size and decode format. It also tracks download
 * status and progress, and drives smart-zoom navigation through per-screen focus areas.
 * invalidateFocusAreaConfig maps the nearest screen-size config into pixel focus areas. The
 * navigation methods then emit those areas through moveToFocusArea, or keep them in
 * pendingFocusAreaIndex until the image has loaded. Scale changes that cross a resolution or
 * decode-format threshold post reloadImage. reload() restarts the download and feeds its events
 * back into status and percent.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.app.Application
import android.content.res.Configuration
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.SizeF

import androidx.core.content.ContextCompat
import androidx.core.math.MathUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.bumptech.glide.load.DecodeFormat
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerInfo
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.app.INKRApp
import com.weldaren.inkr.reader.domain.entities.page.FocusArea
import com.weldaren.inkr.reader.domain.entities.page.FocusAreaBox
import com.weldaren.inkr.reader.domain.entities.page.FocusAreaScreenBase
import com.weldaren.inkr.reader.domain.entities.page.FocusAreaSpotlight
import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.entities.page.SpotlightData
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadPageErrorEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadPageSuccessEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadProgressUpdatedEvent
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.viewer.ReloadPageUseCase
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.ComicViewerInfo
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import com.weldaren.inkr.reader.utils.round

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.io.File
import java.io.Serializable

import kotlin.math.hypot

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * rawWidth and rawHeight default to the page's large image size and are passed to the superclass.
 * The injected scope is where reload() collects the download flow, so the job's lifetime follows
 * that scope.
 */
open class ImageItemEmbedViewModel @AssistedInject constructor(
    application: Application,
    @Assisted viewerInfo: ViewerInfo,
    @Assisted("titleId") private val titleId: String,
    @Assisted("chapterId") override val chapterId: String,
    @Assisted val page: Page,
    @Assisted("uri") private val uri: String,
    @Assisted val renderArea: Rect,
    @Assisted private val scope: CoroutineScope,
    private val reloadPageUseCase: ReloadPageUseCase,
    private val viewerTitlesRepository: ViewerTitlesRepository,
    @Assisted("rawWidth") rawWidth: Int = page.largeImage.width,
    @Assisted("rawHeight") rawHeight: Int = page.largeImage.height,
) : ViewerChapterItemEmbedViewModel(
    application, viewerInfo,
    chapterId, rawWidth, rawHeight
), com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.PageEventCallback,
    ReadingProgress, Serializable {

    /**
     * Receives page-move requests from smart-zoom navigation and forwarded gestures. Every call
     * uses a safe call, so nothing happens while it is unset.
     */
    var callback: ImageItemCallback? = null
    var loadSuccessCallback: ((Boolean, ItemEmbedViewModel) -> Unit)? = null

    override val persistentSize = false

    /**
     * NORMAL decodes at referredInitialWidth and ORIGINAL at the raw image size.
     * getResolutionLevel picks between them for a given scale.
     */
    enum class ResolutionLevel {
        NORMAL, ORIGINAL
    }

    /**
     * Holds the viewer width used by the last focus-area computation, so invalidateFocusAreaConfig
     * only redoes the work after the width changes. Starting at 0 makes the first call compute,
     * unless the viewer width is itself 0.
     */
    private var lastKnowViewerWidth = 0

    /**
     * A non-null value set by the docking methods wins. Null means a default offset is computed on
     * every read. With landscape smart zoom the safe-area-trimmed width is centred in the readable
     * width. For example, readable 1000, scale 1.25, raw 800, safe left and right 100:
     * displayWidth 1250, ratio 1.5625, trimmed 937.5, so the result is 31.25 - 156.25 = -125.
     */
    var translateX: Float? = null
        get() {
            if (field != null) {
                return field
            }
            return if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE && smartZoomActivated) {
                val displayWidth = imageItemReadableWidth * currentScale
                val ratioWidth = displayWidth / rawWidth
                val targetWidthWithoutSafeArea =
                    displayWidth - safeArea.left * ratioWidth - safeArea.right * ratioWidth
                ((imageItemReadableWidth - targetWidthWithoutSafeArea) / 2) - ratioWidth * safeArea.left
            } else {
                val displayWidth = imageItemReadableWidth * currentScale
                val ratioWidth = displayWidth / rawWidth
                val targetWidthWithoutSafeArea =
                    displayWidth - safeArea.left * ratioWidth - safeArea.right * ratioWidth
                // Double pages are docked to their starting edge rather than centred. LTR puts the
                // trimmed left edge at 0. RTL puts the trimmed right edge at the readable width.
                if (page.role == PageRole.DOUBLE) {
                    if (viewerInfo.isLTR) {
                        -(ratioWidth * safeArea.left)
                    } else {
                        imageItemReadableWidth - targetWidthWithoutSafeArea - ratioWidth * safeArea.right
                    }
                } else {
                    ((imageItemReadableWidth - targetWidthWithoutSafeArea) / 2) - ratioWidth * safeArea.left
                }
            }
        }

    /**
     * Like translateX, an explicit value wins and null recomputes. Landscape smart zoom lifts the
     * image by its scaled top safe area minus the landscape inset top, and that inset is always 0.
     */
    var translateY: Float? = null
        get() {
            if (field != null) {
                return field
            }
            return if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE && smartZoomActivated) {
                val ratioWidth = imageItemReadableWidth.toFloat() / rawWidth
                val targetHeightWithoutSafeArea = -safeArea.top * currentScale * ratioWidth
                val alignBottomOffsetValue =
                    focusAreaOverPanningInsetsLandscape.top
                targetHeightWithoutSafeArea - alignBottomOffsetValue
            } else {
                val ratioWidth = imageItemReadableWidth.toFloat() / rawWidth
                val imgHeight =
                rawHeight * ratioWidth * currentScale
                val heightWithoutSafeArea = imgHeight - safeArea.top * ratioWidth * currentScale - safeArea.bottom * ratioWidth * currentScale
                // A trimmed image shorter than the viewer is centred vertically. For example,
                // viewer 2000 and trimmed 1500 gives padding 250, minus the scaled top safe area.
                // Taller images start at 0.
                val originalTranslateY = if (heightWithoutSafeArea <= viewerInfo.viewerHeight) {
                    val paddingTop = (viewerInfo.viewerHeight - heightWithoutSafeArea) / 2f
                    paddingTop - ratioWidth * currentScale * safeArea.top
                } else {
                    0f
                }
                // In portrait smart zoom the image is raised by half the control height, so the
                // control strip does not hide it.
                val extraValue = if (smartZoomActivated) smartZoomTranslateYMarginTop else 0f
                originalTranslateY - extraValue
            }
        }

    /**
     * Carries the target focus area and whether to animate. It is wrapped in Event so a single
     * observer consumes each move once.
     */
    private val _moveToFocusArea: MutableLiveData<Event<Pair<FocusArea, Boolean>>> =
        MutableLiveData()
    val moveToFocusArea: LiveData<Event<Pair<FocusArea, Boolean>>> = _moveToFocusArea

    /**
     * -1 means no focus area has been played yet. nextFocusArea from -1 therefore plays index 0.
     */
    var currentFocusAreaIndex = -1
        private set

    /**
     * Focus areas in pixels for the current screen, built by invalidateFocusAreaConfig. It is null
     * when the page has no focus-area config.
     */
    var selectedFocusArea: List<FocusArea>? = null

    /**
     * Built lazily from the uri path and open, so a subclass can supply a different file.
     */
    open val uriFile: File by lazy {
        File(uri)
    }

    /**
     * Lets portrait smart zoom pan past the image by the control size at the top and bottom when
     * focus boxes are clamped. Being lazy, the value is fixed at first access, using the
     * orientation current at that moment.
     */
    private val focusAreaOverPanningInsetsPortrait: RectF by lazy {
        RectF(
            0f,
            smartZoomControlSize,    // top
            0f,
            smartZoomControlSize
        )
    }

    /**
     * All zero, so landscape clamping allows no over-panning, and translateY's landscape offset
     * subtracts nothing.
     */
    private val focusAreaOverPanningInsetsLandscape: RectF by lazy {
        RectF(
            0f,
            0f,
            0f,
            0f
        )
    }

    /**
     * Set by playFocusAreaAtIndex when a focus area is requested before the image has loaded. It
     * is reset to -1 once a play succeeds.
     */
    var pendingFocusAreaIndex = -1
        private set

    /**
     * Posted only when a scale change alters the resolution level or decode format, so the view
     * reloads the image. clearReloadEvent sets the value to null, and observers receive that null.
     */
    private val _reloadImage = MutableLiveData<Event<Unit>>()
    val reloadImage: LiveData<Event<Unit>> get() = _reloadImage
    private val _invalidateLayout = MutableLiveData<Event<Unit>>()
    val invalidateLayout: LiveData<Event<Unit>> get() = _invalidateLayout

    fun clearReloadEvent() {
        _reloadImage.value = null
    }

    /**
     * A single rectangle reused by the safeArea getter. Every read overwrites it, so a held
     * reference changes on the next read.
     */
    private val _safeArea = RectF()

    /**
     * Webtoon mode always uses its fixed background. Other modes parse the page's average colour,
     * with viewer_background as the fallback. Being lazy, the reading mode is read only once.
     */
    val avgColor: Int by lazy {
        if (viewerInfo.readingMode == ReadingMode.WEBTOON) {
            ContextCompat.getColor(
                application,
                R.color.viewer_webtoon_background_color
            )
        } else {
            page.avgColor.parseColorWithDefault(
                ContextCompat.getColor(application, R.color.viewer_background)
            )
        }
    }

    /**
     * Outside webtoon mode, the "#" in the page's text colour is replaced with "#B3". This adds an
     * alpha component to a #RRGGBB value before parsing, with viewer_background as the fallback.
     */
    val accentColor: Int by lazy {
        if (viewerInfo.readingMode == ReadingMode.WEBTOON) {
            ContextCompat.getColor(
                application,
                R.color.viewer_webtoon_accent_color
            )
        } else {
            page.textColor?.replace("#", "#B3")
                .parseColorWithDefault(
                    ContextCompat.getColor(
                        application,
                        R.color.viewer_background
                    )
                )
        }
    }

    /**
     * The portrait control strip is 100dp tall, converted to pixels once.
     */
    private val portraitControlHeight by lazy {
        MiscUtils.dpToPx(application, 100f)
    }

    /**
     * The landscape control strip is 60dp wide, converted to pixels once.
     */
    private val landscapeControlWidth by lazy {
        MiscUtils.dpToPx(application, 60f)
    }

    /**
     * Needs a ComicViewerInfo with smart zoom on. Other viewer info types and EXTRA pages always
     * give false.
     */
    val smartZoomActivated: Boolean
        get() {
            val comicInfo = viewerInfo as? ComicViewerInfo
            return (comicInfo?.smartZoomActivated ?: false) &&
                    page.role != PageRole.EXTRA
        }

    /**
     * -1 marks "not yet computed". The first read fills in primaryZoomScale, doubled for
     * horizontal double pages. The setter compares the resolution level and decode format before
     * and after. For example, a single page without smart zoom going from 1.8 to 2.1 crosses 2
     * into ORIGINAL and posts a reload, while 1.2 to 1.8 posts nothing.
     */
    override var currentScale: Float = -1f
        get() {
            if (field == -1f) {
                field = if (viewerInfo.readingMode == ReadingMode.HORIZONTAL && page.role == PageRole.DOUBLE) {
                    primaryZoomScale * 2
                } else {
                    primaryZoomScale
                }
            }
            return field
        }
        set(value) {
            val oldResolution = getResolutionLevel(field)
            val oldDecodeFormat = getDecodeFormat(field)
            val newResolution = getResolutionLevel(value)
            val newDecodeFormat = getDecodeFormat(value)
            field = value
            if (oldResolution != newResolution || oldDecodeFormat != newDecodeFormat) {
                _reloadImage.postValue(Event(Unit))
            }
        }
    /**
     * A shared backing list that scaleLevels clears and refills on every read.
     */
    private val _scaleLevel: ArrayList<Float> = ArrayList()

    /**
     * In webtoon mode the resolution and decode format follow consistentScaleValue instead of
     * currentScale.
     */
    private val isConsistentScale: Boolean by lazy {
        // webtoon mode
        viewerInfo.readingMode == ReadingMode.WEBTOON
    }

    /**
     * Uses the same threshold check as the currentScale setter, posting a reload only when the
     * level or format changes.
     */
    var consistentScaleValue: Float = 1f
        set(value) {
            val oldResolution = getResolutionLevel(field)
            val oldDecodeFormat = getDecodeFormat(field)
            val newResolution = getResolutionLevel(value)
            val newDecodeFormat = getDecodeFormat(value)
            field = value
            if (oldResolution != newResolution || oldDecodeFormat != newDecodeFormat) {
                _reloadImage.postValue(Event(Unit))
            }
        }
    var showGradient = false

    /**
     * Read once at construction. It picks the decode format and the initial-width multiplier.
     */
    private val deviceLevel = DeviceInfo.getLevel(application.applicationContext)

    /**
     * Starts as loading when no weak-cached placeholder exists, otherwise as success. The value is
     * posted, so it only appears once the main thread handles it. Until then isSuccess reads
     * false.
     */
    private val _status by lazy {
        val liveData = MutableLiveData<DataResult<Unit>>()
        liveData.postValue(
            if (viewerTitlesRepository.getWeakCachedPlaceHolderFile(
                    titleId,
                    chapterId,
                    page.order
                ) == null
            ) {
                DataResult.loading()
            } else {
                DataResult.success(Unit)
            }
        )
        liveData
    }
    val status: LiveData<DataResult<Unit>> by lazy { _status }

    /**
     * Starts at 0. percent drops consecutive equal values through distinctUntilChanged, so
     * repeated progress posts do not re-notify observers.
     */
    private val _percent by lazy {
        MutableLiveData<Float>().apply {
            postValue(0f)
        }
    }
    val percent: LiveData<Float> by lazy { Transformations.distinctUntilChanged(_percent) }

    override val readingProgressOrder: Int = page.order

    /**
     * A page without an id reports an empty string.
     */
    override val pageId: String = page.id ?: ""

    /**
     * Does nothing unless the viewer width changed since the last run. The screen size drops the
     * cutout and the control size along the control's axis: height in portrait, width in
     * landscape. It is converted to dp, the nearest "WxH" config is picked, and that config's
     * layout is fitted into the screen with one uniform scale. Focus areas also return early as
     * null when the page defines none.
     */
    fun invalidateFocusAreaConfig() {
        if (lastKnowViewerWidth != viewerInfo.viewerWidth) {
            lastKnowViewerWidth = viewerInfo.viewerWidth
            val screenSize = MiscUtils.getScreenSize(application)
            val comicInfo = viewerInfo as? ComicViewerInfo
            val cutoutValue = comicInfo?.cutoutValue ?: 0
            val screenWidth = if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                screenSize.width
            } else {
                screenSize.width - cutoutValue - smartZoomControlSize
            }
            val screenHeight = if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                screenSize.height - cutoutValue - smartZoomControlSize
            } else {
                screenSize
                    .height
            }
            val density = application.resources.displayMetrics.density
            val screenWidthDP = screenWidth.toFloat() / density
            val screenHeightDP = screenHeight.toFloat() / density
            if (page.focusArea.isNullOrEmpty()) {
                selectedFocusArea = null
                return
            }
            var distance: Float? = null
            var selectedConfig: Map.Entry<String, FocusAreaScreenBase>? = null
            page.focusArea?.forEach { item ->
                val keyCompat = item.key.split("x")
                val configWidth = keyCompat[0].toFloat()
                val configHeight = keyCompat[1].toFloat()
                // Straight-line distance in dp between screen and config sizes. For screen
                // 400x800, keys 375x812 and 414x896 give about 27.7 and 97.0, so 375x812 wins. On
                // a tie the first key stays, because the comparison is strict.
                val distanceV1 =
                    hypot((screenHeightDP - configHeight), (screenWidthDP - configWidth))
                if (distance == null || distanceV1 < distance!!) {
                    distance = distanceV1
                    selectedConfig = item
                }
            }
            val screenSizeDP = SizeF(screenWidthDP, screenHeightDP)
            val keyCompat = selectedConfig?.key?.split("x")
            val configWidth = keyCompat?.getOrNull(0)?.toFloat() ?: 0f
            val configHeight = keyCompat?.getOrNull(1)?.toFloat() ?: 0f
            val configSize = SizeF(configWidth, configHeight)
            // The smaller ratio fits the whole config inside the screen, and bonusX/bonusY centre
            // it. For screen 400x800 and config 375x812 the scale is about 0.985, bonusX is about
            // 15.3 and bonusY is 0.
            val scale = Math.min(
                screenSizeDP.width / configSize.width, screenSizeDP.height / configSize.height
            )
            val bonusX = (screenSizeDP.width - configSize.width * scale) / 2
            val bonusY = (screenSizeDP.height - configSize.height * scale) / 2
            val startPointDP = PointF(bonusX, bonusY)
            // mapNotNull drops any focus area that lacks spotlight data, has a null spotlight
            // field, or has a null box x or y.
            val focusAreas = selectedConfig?.value?.focusAreas?.mapNotNull { focusArea ->
                focusArea.spotlight?.data?.let { spotlightData ->
                    if (spotlightData.x == null ||
                        spotlightData.y == null ||
                        spotlightData.w == null ||
                        spotlightData.h == null ||
                        spotlightData.blur == null
                    ) {
                        return@mapNotNull null
                    }
                    if (focusArea.box?.x == null ||
                        focusArea.box?.y == null
                    ) {
                        return@mapNotNull null
                    }
                    // The focus area's own imageScale wins, then the config's, then 1. Multiplying
                    // by the fit scale gives the image size in dp on this screen.
                    val scaleImageSize = focusArea.imageScale ?: selectedConfig?.value?.imageScale
                    ?: 1f
                    val configScale = scaleImageSize * scale
                    val focusSizeDP = SizeF(spotlightData.w!! * scale, spotlightData.h!! * scale)
                    val spotlightCenterDP = PointF(
                        spotlightData.x!! * scale + startPointDP.x + focusSizeDP.width / 2,
                        spotlightData.y!! * scale + startPointDP.y + focusSizeDP.height / 2
                    )
                    val configPoint = PointF(
                        focusArea.box!!.x!! * scale + startPointDP.x,
                        focusArea.box!!.y!! * scale + startPointDP.y
                    )
                    val imageWidth = rawWidth * configScale
                    val imageHeight = rawHeight * configScale
                    val configSizeDP = SizeF(
                        imageWidth,
                        imageHeight
                    )
                    // The lowest allowed box origin per axis. An image that fits on an axis is
                    // forced to the centred position. A larger one may shift until its far edge
                    // meets the screen edge minus the far over-panning inset.
                    val minPoint = PointF(
                        if (configSizeDP.width <= screenSizeDP.width) {
                            (screenSizeDP.width - configSizeDP.width) / 2f
                        } else {
                            screenSizeDP.width - configSizeDP.width - overPanningInsets.right
                        },
                        if (configSizeDP.height <= screenSizeDP.height) {
                            (screenSizeDP.height - configSizeDP.height) / 2f
                        } else {
                            screenSizeDP.height - configSizeDP.height - overPanningInsets.bottom
                        }
                    )
                    // The highest allowed box origin per axis: centred when the image fits,
                    // otherwise the near over-panning inset.
                    val maxPoint = PointF(
                        if (configSizeDP.width <= screenSizeDP.width) {
                            (screenSizeDP.width - configSizeDP.width) / 2f
                        } else {
                            overPanningInsets.left
                        },
                        if (configSizeDP.height <= screenSizeDP.height) {
                            (screenSizeDP.height - configSizeDP.height) / 2f
                        } else {
                            overPanningInsets.top
                        }
                    )
                    // Clamps the config's box origin into the allowed range. The spotlight is then
                    // moved by the same delta, so it stays over the same part of the image.
                    val boundPoint = PointF(
                        Math.max(
                            minPoint.x,
                            Math.min(maxPoint.x, configPoint.x)
                        ),
                        Math.max(
                            minPoint.y,
                            Math.min(maxPoint.y, configPoint.y)
                        )
                    )
                    spotlightCenterDP.offset(boundPoint.x - configPoint.x, boundPoint.y - configPoint.y)
                    // Double pages keep factor 1 and other pages use primaryZoomScale. The zoom
                    // value is image width in pixels times factor, divided by the readable width.
                    // In landscape that width is the viewer width minus the cutout and control
                    // strip.
                    val factor =
                        if (page.role == PageRole.DOUBLE) 1f else primaryZoomScale
                    // Converts everything from dp to pixels with the display density. The
                    // spotlight origin is recovered from its shifted centre, and the blur is
                    // scaled like the other lengths.
                    val result = FocusArea(
                        focusArea.id,
                        focusArea.duration,
                        FocusAreaBox(
                            boundPoint.x.times(density),
                            boundPoint.y.times(density)
                        ),
                        FocusAreaSpotlight(
                            focusArea.spotlight!!.type,
                            SpotlightData(
                                (spotlightCenterDP.x - focusSizeDP.width / 2) * density,
                                (spotlightCenterDP.y - focusSizeDP.height / 2) * density,
                                focusSizeDP.width * density,
                                focusSizeDP.height * density,
                                spotlightData.blur!! * scale * density
                            )
                        ),
                        configSizeDP.width * density * factor / if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                            (viewerInfo.viewerWidth - (comicInfo?.cutoutValue
                                ?: 0) - smartZoomControlSize).toInt()
                        } else {
                            viewerInfo.readableWidth
                        },
                        focusArea.containsNextArea
                    )
                    result
                }
            }
            selectedFocusArea = focusAreas
        }
    }

    /**
     * Ignored when no focus areas exist. Otherwise it plays the first one.
     */
    fun playSmartZoomAtStart(shouldAnimation: Boolean = true) {
        if (selectedFocusArea.isNullOrEmpty()) {
            return
        }
        playFocusAreaAtIndex(0, shouldAnimation)
    }

    /**
     * Plays the last focus area, and does nothing when there are none.
     */
    fun playSmartZoomAtEnd(shouldAnimation: Boolean = true) {
        if (selectedFocusArea.isNullOrEmpty()) {
            return
        }
        playFocusAreaAtIndex(
            selectedFocusArea!!.size - 1,
            shouldAnimation
        )
    }

    /**
     * Out-of-range indexes are clamped by playFocusAreaAtIndex rather than rejected.
     */
    fun playSmartZoomAtIndex(index: Int, shouldAnimation: Boolean = true) {
        if (selectedFocusArea.isNullOrEmpty()) {
            return
        }
        playFocusAreaAtIndex(index, shouldAnimation)
    }

    /**
     * Does not check for focus areas. The clamp turns -1 into 0, and an index with no matching
     * area emits nothing.
     */
    fun resumeSmartZoomAtCurrentFocus() {
        playFocusAreaAtIndex(currentFocusAreaIndex)
    }

    /**
     * Unlike playSmartZoomAtIndex, an out-of-range index is dropped silently instead of being
     * clamped.
     */
    fun resumeSmartZoomAtIndex(index: Int) {
        if (selectedFocusArea.isNullOrEmpty()) {
            return
        }
        if (index < 0 || index >= selectedFocusArea!!.size) {
            return
        }
        playFocusAreaAtIndex(index)
    }

    /**
     * Leaves the page when there are no focus areas or the image has not loaded. It also leaves
     * from the last area: with 3 areas, index 2 asks for the next page, while index 1 plays 2.
     */
    fun nextFocusArea() {
        val numOfFocusArea = selectedFocusArea?.size
        if (numOfFocusArea == null || numOfFocusArea == 0 || !isSuccess) {
            callback?.smartZoomMoveToNextPage()
            return
        }
        if (currentFocusAreaIndex + 1 >= numOfFocusArea) {
            // move to next page
            callback?.smartZoomMoveToNextPage()
            return
        }
        // next focus area
        playFocusAreaAtIndex(currentFocusAreaIndex + 1)
    }

    /**
     * The mirror of nextFocusArea. Index 0, or -1 before anything has played, asks for the
     * previous page.
     */
    fun previousFocusArea() {
        val numOfFocusArea = selectedFocusArea?.size
        if (numOfFocusArea == null || numOfFocusArea == 0 || !isSuccess) {
            callback?.smartZoomMoveToPreviousPage()
            return
        }
        if (currentFocusAreaIndex - 1 < 0) {
            // move to previous page
            callback?.smartZoomMoveToPreviousPage()
            return
        }
        // previous focus area
        playFocusAreaAtIndex(currentFocusAreaIndex - 1)
    }

    /**
     * Jumps to an area without animation and without calling smartZoomOnMoveToFocusArea. It leaves
     * pendingFocusAreaIndex untouched and does nothing before load.
     */
    fun dockAtFocusArea(index: Int) {
        if (!isSuccess) {
            return
        }
        currentFocusAreaIndex = MathUtils.clamp(index, 0, (selectedFocusArea?.size ?: 1) - 1)
        selectedFocusArea?.getOrNull(currentFocusAreaIndex)?.let {
            _moveToFocusArea.value = Event(
                Pair(
                    it, false
                )
            )
        }
    }

    /**
     * Before load it only records the clamped index as pending. After load it clears pending,
     * clamps, tells the callback, then emits the move. With 3 areas, index 5 becomes 2. When
     * selectedFocusArea is null the range is 0..0 and nothing is emitted.
     */
    private fun playFocusAreaAtIndex(index: Int, shouldAnimation: Boolean = true) {
        if (!isSuccess) {
            pendingFocusAreaIndex = MathUtils.clamp(index, 0, (selectedFocusArea?.size ?: 1) - 1)
            return
        }
        pendingFocusAreaIndex = -1
        currentFocusAreaIndex = MathUtils.clamp(index, 0, (selectedFocusArea?.size ?: 1) - 1)
        val targetFocusArea = selectedFocusArea?.getOrNull(currentFocusAreaIndex)
        targetFocusArea?.let {
            callback?.smartZoomOnMoveToFocusArea(targetFocusArea)
            _moveToFocusArea.value = Event(
                Pair(
                    it,
                    shouldAnimation
                )
            )
        }
    }

    /**
     * Back to "nothing played", so the next nextFocusArea starts at index 0.
     */
    fun resetCurrentFocusIndex() {
        currentFocusAreaIndex = -1
    }

    /**
     * Null while the index is -1 or past the end of the list.
     */
    val currentFocusArea: FocusArea?
        get() = selectedFocusArea?.getOrNull(currentFocusAreaIndex)

    /**
     * Null when there are no areas or no current one. The second element is null at the last area.
     */
    fun currentAndNextFocusArea(): Pair<FocusArea, FocusArea?>? {
        val numOfFocusArea = selectedFocusArea?.size
        if (numOfFocusArea == null || numOfFocusArea == 0) {
            return null
        }
        val currentFocusArea =
            selectedFocusArea?.getOrNull(currentFocusAreaIndex) ?: return null
        val nextFocusArea = selectedFocusArea?.getOrNull(currentFocusAreaIndex + 1)
        return Pair(currentFocusArea, nextFocusArea)
    }

    /**
     * Queries the repository on every read, with no local caching.
     */
    val placeHolderBitmap: File?
        get() = viewerTitlesRepository.getWeakCachedPlaceHolderFile(
            titleId,
            chapterId,
            page.order
        )

    /**
     * @return ratio number in range (0..1)
     */
    private val safeAreaMultiplierVertical: Float
        get() = if (doublePageSmartReadingEnable) {
            // Double-page smart reading drops the safe area on both axes.
            0f
        } else if (viewerInfo is ComicViewerInfo && !(viewerInfo as ComicViewerInfo).safeAreaEnable) {
            // A comic viewer with the safe area disabled ignores it. In the else branches, only
            // horizontal mode applies the vertical safe area.
            0f
        } else if (viewerInfo.readingMode == ReadingMode.HORIZONTAL) {
            1f
        } else {
            0f
        }

    /**
     * @return ratio number in range (0..1)
     */
    private val safeAreaMultiplierHorizontal: Float
        get() = if (doublePageSmartReadingEnable) {
            // Horizontal trimming applies in every mode unless double-page smart reading is on or
            // the safe area is disabled.
            0f
        } else if (viewerInfo is ComicViewerInfo && !(viewerInfo as ComicViewerInfo).safeAreaEnable) {
            0f
        } else {
            1f
        }

    /**
     * The full image width scaled to fill the readable width, times the current scale.
     */
    override val measureWidth: Int
        get() {
            return (imageItemReadableWidth * currentScale).toInt()
        }

    /**
     * Uses the render area's height at the same width ratio as measureWidth, so the measured box
     * keeps the render area's aspect.
     */
    override val measureHeight: Int
        get() {
            val ratioWidth = imageItemReadableWidth.toFloat() / rawWidth
            return (ratioWidth * renderArea.height() * currentScale).toInt()
        }

    /**
     * Horizontal has its own layout, and vertical and webtoon share one. Any other mode throws.
     */
    override fun layoutId(): Int {
        return when (viewerInfo.readingMode) {
            ReadingMode.HORIZONTAL -> R.layout.item_main_viewer_image_horizontal
            ReadingMode.VERTICAL,
            ReadingMode.WEBTOON -> R.layout.item_main_viewer_image_vertical
            else -> throw Exception("Reading mode is not supported")
        }
    }

    /**
     * True only for a double page in vertical mode, in a portrait-shaped viewer, whose readable
     * width equals the viewer width. It zeroes the safe area and doubles the fit scales.
     */
    private val doublePageSmartReadingEnable
        get() =
            page.role == PageRole.DOUBLE && viewerInfo.readingMode == ReadingMode.VERTICAL && viewerInfo.viewerHeight > viewerInfo.viewerWidth && imageItemReadableWidth == viewerInfo.viewerWidth

    /**
     * The page safe area times the per-axis multipliers, so disabled axes become 0. It returns the
     * shared _safeArea instance.
     */
    val safeArea: RectF
        get() {
            _safeArea.set(
                page.safeArea.left * safeAreaMultiplierHorizontal,
                page.safeArea.top * safeAreaMultiplierVertical,
                page.safeArea.right * safeAreaMultiplierHorizontal,
                page.safeArea.bottom * safeAreaMultiplierVertical
            )
            return _safeArea
        }

    /**
     * Never blocks under smart zoom. Otherwise it blocks when the trimmed image fits both the
     * readable width and the viewer height. Values are rounded to 2 decimals so float noise does
     * not flip the result.
     */
    val blockScrollVertical: Boolean
        get() {
            if (smartZoomActivated) {
                return false
            }

            val ratioWidth = imageItemReadableWidth.toFloat() / rawWidth
            val displayWidth = round((rawWidth - safeArea.right - safeArea.left) * currentScale * ratioWidth, 2)
            val displayHeight = round((rawHeight - safeArea.bottom - safeArea.top) * currentScale * ratioWidth, 2)
            return displayWidth <= imageItemReadableWidth && displayHeight <= viewerInfo.viewerHeight
        }

    /**
     * Under smart zoom it never blocks. Otherwise it blocks while the image is at or below the
     * fit-width scale.
     */
    val blockScrollHorizontal: Boolean
        get() {
            if (smartZoomActivated) {
                return false
            }
            return currentScale <= primaryZoomScale
        }

    /**
     * Takes the configuration of the first ComicViewerActivity the app tracks. It falls back to
     * the application's resources when there is none or the app is not INKRApp.
     */
    private val currentOrientation: Int
        get() {
            val activityList = (application as? INKRApp)
                ?.activities
                ?.filter { it is ComicViewerActivity }
            val configuration =
                (activityList?.firstOrNull()?.resources
                    ?: application.resources).configuration
            return configuration.orientation
        }

    private val overPanningInsets: RectF
        get() =
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                focusAreaOverPanningInsetsPortrait
            } else {
                focusAreaOverPanningInsetsLandscape
            }

    val smartZoomControlSize: Float
        get() = if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitControlHeight
        } else {
            landscapeControlWidth
        }

    val smartZoomTranslateYMarginTop: Float
        get() = if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            smartZoomControlSize / 2
        } else {
            0f
        }

    /**
     * Landscape smart zoom removes the cutout and the control strip width from the viewer width.
     * Every other case uses the viewer's readable width.
     */
    val imageItemReadableWidth: Int
        get() {
            return if (smartZoomActivated && currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                val comicInfo = viewerInfo as? ComicViewerInfo
                (viewerInfo.viewerWidth - (comicInfo?.cutoutValue ?: 0) - smartZoomControlSize).toInt()
            } else {
                viewerInfo.readableWidth
            }
        }

    /**
     * Non-vertical modes always count as at the beginning. Otherwise it compares translateX
     * exactly with the start-docked offset: trimmed left at 0 for LTR double pages, trimmed right
     * edge at the readable width for RTL, and centred for other pages.
     */
    val isImageAtBeginning: Boolean
        get() {
            if (viewerInfo.readingMode != ReadingMode.VERTICAL) {
                return true
            }
            val displayWidth = imageItemReadableWidth * currentScale
            val ratioWidth = displayWidth / rawWidth
            val targetWidthWithoutSafeArea =
                displayWidth - safeArea.left * ratioWidth - safeArea.right * ratioWidth
            return if (page.role == PageRole.DOUBLE) {
                if (viewerInfo.readingMode == ReadingMode.VERTICAL) {
                    if (viewerInfo.isLTR) {
                        translateX == -(ratioWidth * safeArea.left)
                    } else {
                        translateX == imageItemReadableWidth - targetWidthWithoutSafeArea - ratioWidth * safeArea.right
                    }
                } else {
                    translateX == ((imageItemReadableWidth - targetWidthWithoutSafeArea) / 2) - ratioWidth * safeArea.left
                }
            } else {
                translateX == ((imageItemReadableWidth - targetWidthWithoutSafeArea) / 2) - ratioWidth * safeArea.left
            }
        }

    /**
     * raw / trimmed width is the scale at which the trimmed image fills the readable width. For
     * raw 800 with 100 trimmed it is about 1.143. Horizontal mode also allows fitting the trimmed
     * height. For viewer 2000, readable 1000 and trimmed height 1800: 2000 / (1.25 × 1800) ≈
     * 0.889, so 0.889 wins.
     */
    override val minScale: Float
        get() {
            val imageWithoutSafeArea =
                rawWidth - safeArea.left - safeArea.right
            val minScale = rawWidth / imageWithoutSafeArea.toFloat()
            return if (viewerInfo.readingMode == ReadingMode.VERTICAL || viewerInfo.readingMode == ReadingMode.WEBTOON) {
                if (doublePageSmartReadingEnable) {
                    minScale * 2
                } else {
                    minScale
                }
            } else {
                val heightWithoutSafeArea = rawHeight - safeArea.top - safeArea.bottom
                val ratioWidth = imageItemReadableWidth.toFloat() / rawWidth
                val minScaleHeight = viewerInfo.viewerHeight / (ratioWidth * heightWithoutSafeArea)
                Math.min(minScaleHeight, minScale)
            }
        }

    /**
     * Both branches return the fit-width scale. In vertical and webtoon modes it equals minScale.
     * In horizontal mode it can exceed minScale when the height-fit scale is smaller.
     */
    val primaryZoomScale: Float
        get() {
            val imageWithoutSafeArea =
                rawWidth - safeArea.left - safeArea.right
            val fit100wScale = if (doublePageSmartReadingEnable) {
                rawWidth / imageWithoutSafeArea.toFloat() * 2
            } else {
                rawWidth / imageWithoutSafeArea.toFloat()
            }
            if (fit100wScale == minScale) {
                return minScale
            }
            return fit100wScale
        }

    /**
     * Zoom steps: minScale, then the fit-width scale when it differs, then 1.5 × primaryZoomScale.
     * Vertical mode therefore has two steps, and horizontal mode can have three.
     */
    private val scaleLevels: List<Float>
        get() {
            _scaleLevel.clear()
            _scaleLevel.add(minScale)
            val imageWithoutSafeArea =
                rawWidth - safeArea.left - safeArea.right
            val fit100wScale = if (doublePageSmartReadingEnable) {
                rawWidth / imageWithoutSafeArea.toFloat() * 2
            } else {
                rawWidth / imageWithoutSafeArea.toFloat()
            }
            if (fit100wScale != minScale) {
                _scaleLevel.add(fit100wScale)
            }
            _scaleLevel.add(primaryZoomScale * 1.5f)
            return _scaleLevel
        }

    /**
     * Takes the last step at or below the current scale and returns the step after it, wrapping to
     * the first past the end. With steps [0.889, 1.143, 1.714]: 1.2 gives 1.714, and 1.714 gives
     * 0.889. A scale below every step gives the second step.
     */
    fun nextScaleTargetScale(): Float {
        val levels = scaleLevels
        var currentIndex = 0
        levels.forEachIndexed { index, level ->
            if (level <= currentScale) {
                currentIndex = index
            }
        }
        currentIndex++
        val nextTargetValue = levels.getOrNull(currentIndex)
        return nextTargetValue ?: (levels.firstOrNull() ?: minScale)
    }

    /**
     * Assigning through the setter may post a reload. Clearing both translations makes their
     * getters compute the default offsets again.
     */
    override fun reset() {
        currentScale = if (viewerInfo.readingMode == ReadingMode.HORIZONTAL && page.role == PageRole.DOUBLE) {
            primaryZoomScale * 2
        } else {
            primaryZoomScale
        }
        translateX = null
        translateY = null
    }

    /**
     * Webtoon mode judges resolution by consistentScaleValue, and other modes by currentScale.
     */
    private val currentResolution: ResolutionLevel
        get() {
            val scale = if (isConsistentScale) {
                consistentScaleValue
            } else {
                currentScale
            }
            return getResolutionLevel(scale)
        }

    /**
     * Never exceeds the raw width. High-end single pages multiply by rawWidth, so they always
     * reach the raw width. High-end double pages use twice the readable width, and low-end devices
     * use the readable width. For readable 1080 and raw 1600: a high-end double page gives 1600,
     * and a low-end device gives 1080.
     */
    private val referredInitialWidth: Float
        get() {
            val rawWidthF = rawWidth.toFloat()
            val readableWidth = imageItemReadableWidth.toFloat()
            val multiplySize = if (page.role == PageRole.DOUBLE) {
                if (deviceLevel == DeviceInfo.Level.HIGH_END) {
                    2f
                } else {
                    1f
                }
            } else {
                if (deviceLevel == DeviceInfo.Level.HIGH_END) {
                    rawWidth.toFloat()
                } else {
                    1f
                }
            }
            return Math.min(rawWidthF, readableWidth * multiplySize)
        }

    /**
     * The target decode width for image loading, at the resolution level of the current scale.
     */
    fun getGlideWidth(): Int {
        return when (currentResolution) {
            ResolutionLevel.NORMAL -> {
                referredInitialWidth.toInt()
            }

            ResolutionLevel.ORIGINAL -> {
                rawWidth
            }
        }
    }

    /**
     * NORMAL keeps the raw aspect ratio. For example, width 1080 of raw 1600x2400 gives 1620.
     */
    fun getGlideHeight(): Int {
        return when (currentResolution) {
            ResolutionLevel.NORMAL -> (referredInitialWidth / rawWidth * rawHeight).toInt()
            ResolutionLevel.ORIGINAL -> {
                rawHeight
            }
        }
    }

    /**
     * Uses the same scale choice as currentResolution, so size and format follow one scale.
     */
    fun getGlideDecodeFormat(): DecodeFormat {
        val scale = if (isConsistentScale) {
            consistentScaleValue
        } else {
            currentScale
        }
        return getDecodeFormat(scale)
    }

    /**
     * The gesture forwards below do nothing while no callback is set. Begin pan and pinch add the
     * page id.
     */
    fun onImagePan(deltaX: Float, deltaY: Float) {
        callback?.onImagePan(deltaX, deltaY)
    }

    fun onImageBeginPan() {
        callback?.onImageBeginPan(page.id)
    }

    fun onImagePinch(beginScale: Float, endScale: Float) {
        callback?.onImagePinch(beginScale, endScale, page.id)
    }

    fun onUserScaleToMin() {
        callback?.onUserScaleToMin()
    }

    /**
     * Only for double pages. LTR docks the trimmed right edge to the readable width, and RTL docks
     * the trimmed left edge at 0. invalidateLayout fires only when the offset actually changes.
     */
    fun dockEndDoublePage() {
        if (page.role != PageRole.DOUBLE) {
            return
        }
        val displayWidth = imageItemReadableWidth * currentScale
        val ratioWidth = displayWidth / rawWidth
        val targetWidthWithoutSafeArea =
            displayWidth - safeArea.left * ratioWidth - safeArea.right * ratioWidth
        val newTranslateX = if (viewerInfo.isLTR) {
            imageItemReadableWidth - targetWidthWithoutSafeArea - ratioWidth * safeArea.right
        } else {
            -(ratioWidth * safeArea.left)
        }
        if (translateX != newTranslateX) {
            translateX = newTranslateX
            _invalidateLayout.value = Event(Unit)
        }
    }

    /**
     * The mirror of dockEndDoublePage. It docks at the reading start and fires invalidateLayout
     * only on a change.
     */
    fun dockStartDoublePage() {
        if (page.role != PageRole.DOUBLE) {
            return
        }
        val displayWidth = imageItemReadableWidth * currentScale
        val ratioWidth = displayWidth / rawWidth
        val targetWidthWithoutSafeArea =
            displayWidth - safeArea.left * ratioWidth - safeArea.right * ratioWidth
        val newTranslateX = if (viewerInfo.isLTR) {
            -(ratioWidth * safeArea.left)
        } else {
            imageItemReadableWidth - targetWidthWithoutSafeArea - ratioWidth * safeArea.right
        }
        if (translateX != newTranslateX) {
            translateX = newTranslateX
            _invalidateLayout.value = Event(Unit)
        }
    }

    /**
     * Only high-end devices get ARGB_8888, and only at scale 2 or more or in webtoon mode. Every
     * other case decodes as RGB_565.
     */
    private fun getDecodeFormat(scale: Float): DecodeFormat {
        return if (deviceLevel == DeviceInfo.Level.HIGH_END) {
            if (scale >= 2f) {
                DecodeFormat.PREFER_ARGB_8888
            } else {
                if (viewerInfo.readingMode == ReadingMode.WEBTOON) {
                    DecodeFormat.PREFER_ARGB_8888
                } else {
                    DecodeFormat.PREFER_RGB_565
                }
            }
        } else {
            DecodeFormat.PREFER_RGB_565
        }
    }

    /**
     * A readable width larger than the raw image always means ORIGINAL. Otherwise ORIGINAL starts
     * at 1.5 under smart zoom, 4 for double pages and 2 for others. For example, a double page at
     * scale 3 stays NORMAL.
     */
    private fun getResolutionLevel(scale: Float): ResolutionLevel {
        return if (imageItemReadableWidth > rawWidth) {
            ResolutionLevel.ORIGINAL
        } else if (scale < if (smartZoomActivated) {
                1.5f
            } else if (page.role == PageRole.DOUBLE) {
                4f
            } else {
                2f
            }
        ) {
            ResolutionLevel.NORMAL
        } else {
            ResolutionLevel.ORIGINAL
        }
    }

    /**
     * The order argument is ignored. The status is posted, so it lands on the main thread later.
     */
    override fun setStatus(status: DataResult<Unit>, order: Int) {
        _status.postValue(status)
    }

    /**
     * Reads the current value, which is null before the first post is handled. That counts as not
     * successful.
     */
    val isSuccess: Boolean
        get() {
            return _status.value?.status == DataResult.Status.SUCCESS
        }

    /**
     * The order argument is ignored. Equal consecutive values are filtered by percent.
     */
    override fun setProgress(f: Float, order: Int) {
        _percent.postValue(f)
    }

    override fun containPage(order: Int): Boolean {
        return order == page.order
    }

    private var reloadPageJob: Job? = null

    /**
     * Posts loading first, then cancels any earlier download job so two flows never update this
     * page at once. The use case's upstream work runs on IO and events are handled in the injected
     * scope. Webtoon mode asks for vertical scrolling, and other modes ask for page-by-page.
     */
    fun reload() {
        _status.postValue(DataResult.loading())
        reloadPageJob?.cancel()
        reloadPageJob = reloadPageUseCase.execute(
            titleId,
            chapterId,
            page,
            DeviceInfo.maxAllowConcurrent(application.applicationContext),
            if (viewerInfo.readingMode == ReadingMode.WEBTOON) {
                ReadingStyle.VERTICAL_SCROLLING
            } else {
                ReadingStyle.PAGE_BY_PAGE
            }
        ).flowOn(Dispatchers.IO)
            .onEach { onReceiveEvent(it) }
            .launchIn(scope)
    }

    /**
     * Errors and successes update status, and progress events update percent. Any other event type
     * is ignored.
     */
    private fun onReceiveEvent(data: DownloadEvent) {
        if (data is DownloadPageErrorEvent) {
            _status.postValue(DataResult.error(data.throwable))
        } else if (data is DownloadPageSuccessEvent) {
            _status.postValue(DataResult.success(Unit))
        } else if (data is DownloadProgressUpdatedEvent) {
            _percent.postValue(data.progress)
        }
    }

    /**
     * Placed after all property initializers, so deviceLevel and the other fields already exist
     * when the first focus-area computation runs.
     */
    init {
        invalidateFocusAreaConfig()
    }

    /**
     * The Dagger assisted factory for this class. Its default raw sizes repeat the constructor's
     * page large-image defaults.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted viewerInfo: ViewerInfo,
            @Assisted("titleId") titleId: String,
            @Assisted("chapterId") chapterId: String,
            @Assisted page: Page,
            @Assisted("uri") uri: String,
            @Assisted renderArea: Rect,
            @Assisted scope: CoroutineScope,
            @Assisted("rawWidth") rawWidth: Int = page.largeImage.width,
            @Assisted("rawHeight") rawHeight: Int = page.largeImage.height,
        ): ImageItemEmbedViewModel
    }
}
