/*
 * Builds the data for a title-browser preview section: it takes the title's first chapter,
 * downloads that chapter's preview pages, and pairs the resulting page view models with the
 * end-of-preview user and subscription data. The title flow feeds ikChapterFlow, and together they
 * feed downloadFlow. downloadFlow starts the preview download use case and turns its events into a
 * list of ImageItemEmbedViewModel. createSectionProvider combines downloadFlow with userDataFlow
 * into a single DataResult stream for SectionDataProvider. Per-page download events update the
 * page view models in place instead of emitting a new list.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview

import android.app.Application
import android.graphics.Rect
import androidx.lifecycle.LiveData
import com.weldaren.inkr.android.core_viewer.ViewerInfo
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadFailedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadPageErrorEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadPageSuccessEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadProgressUpdatedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.ReceivePageEvent
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetSubscriptionStateUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.title_browser.TitleBrowserViewChapterPreviewUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetCachedChapterListUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.ReloadPageUseCase
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.subscriptionInfo
import com.weldaren.inkr.reader.utils.transformToIKObjectWithNetworkCall
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*

class TitleBrowserPreviewSectionEmbedViewModelImpl @AssistedInject constructor(
    private val application: Application,
    @Assisted parentScope: CoroutineScope,
    @Assisted("titleId") private val titleId: String,
    @Assisted val scrollValue: LiveData<Float>,
    @Assisted("color") val color: String?,
    @Assisted val readingStyle: ReadingStyle,
    @Assisted("ikTitleFlow") private val ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
    private val titleBrowserViewChapterPreviewUseCase: TitleBrowserViewChapterPreviewUseCase,
    private val reloadPageUseCase: ReloadPageUseCase,
    private val viewerTitlesRepository: ViewerTitlesRepository,
    private val getCachedChapterListUseCase: GetCachedChapterListUseCase,
    private val paymentServiceManager: PaymentServiceManager,
    private val getUserUseCase: GetUserUseCase,
    private val getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
    icdClient: ICDClient
) : TitleBrowserPreviewSectionEmbedViewModel<
        Pair<List<ImageItemEmbedViewModel>, TitleBrowserEndPreviewWrapperData?>, Int
        >(parentScope) {

    // Both String parameters carry distinct @Assisted identifiers because Dagger needs them to
    // tell apart assisted parameters of the same type; the names must match those on the
    // constructor.
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            @Assisted("titleId") titleId: String,
            scrollValue: LiveData<Float>,
            @Assisted("color") color: String?,
            readingStyle: ReadingStyle,
            @Assisted("ikTitleFlow") ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>
        ): TitleBrowserPreviewSectionEmbedViewModelImpl
    }

    // Only the first chapter of the title is previewed. For example, a chapter list [c1, c2]
    // becomes the OID list [c1], and a missing or empty list becomes an empty OID list.
    // Deduplicating on the success data stops a re-emitted title with the same first chapter from
    // causing another network fetch of the chapter.
    private val ikChapterFlow = ikTitleFlow.transformToOIDListFlow { ikTitle ->
            ikTitle.chapterList?.firstOrNull()?.let { listOf(it) } ?: emptyList()
        }.distinctUntilChangedBy { it.successData() }
        .transformToIKObjectWithNetworkCall<IKChapter>(icdClient, ChapterRequestField.allFields, false)

    private val downloadFlow = ikTitleFlow.combine(ikChapterFlow) { ikTitleResult, ikChapterResult ->
        val chapter = ikChapterResult.successData()?.firstOrNull()
        // The reading style passed to the download comes from the title result here, not from the
        // readingStyle constructor argument, which this local name shadows.
        val readingStyle = ikTitleResult.successData()?.firstOrNull()?.readingStyle?.let {
            ReadingStyle.fromValue(it)
        }
        // This combine produces only loading or success. A title with no chapters, or with no
        // reading style, stays in loading.
        if (chapter == null || readingStyle == null) {
            DataResult.loading()
        } else {
            DataResult.success(Pair(chapter, readingStyle))
        }
    }.distinctUntilChangedBy { dataResult ->
        dataResult.status to dataResult.data?.let { (chapter, readingStyle) -> chapter.oid to readingStyle }
    }.transformLatest { dataResult ->
        when {
            // transformLatest cancels the running collection when a new value arrives. Because of
            // the distinct check above, a download restarts only when the status, the chapter oid
            // or the reading style changes.
            dataResult.status == DataResult.Status.LOADING -> {
                emit(DataResult.loading())
            }
            // This branch emits an error with no data and substitutes a generic exception when the
            // upstream result carries no error of its own.
            dataResult.status == DataResult.Status.ERROR || dataResult.data == null -> {
                emit(DataResult.error(dataResult.error ?: Exception("Invalid data"), null))
            }
            else -> {
                val (chapter, readingStyle) = dataResult.data!!
                // The same list instance is emitted on success and then mutated by later events,
                // so consumers see pages added by the next ReceivePageEvent through the reference
                // they already hold.
                val imageItemVms: CopyOnWriteArrayList<ImageItemEmbedViewModel> = CopyOnWriteArrayList()
                // Up to 90% of the pages are requested. The concurrency limit comes from
                // DeviceInfo for this device. The use case runs on the IO dispatcher.
                emitAll(
                    titleBrowserViewChapterPreviewUseCase.execute(
                        titleId = titleId,
                        chapterId = chapter.oid,
                        downloadDirPath = FileUtils.buildTitleBrowserDownloadPath(
                            application,
                            titleId,
                            chapter.oid
                        ),
                        percentPageToDownload = 0.9f,
                        chapterPageFailedRatio = 1.0f,
                        concurrentThread = DeviceInfo.maxAllowConcurrent(application.applicationContext),
                        readingStyle = readingStyle
                    ).flowOn(Dispatchers.IO).map { event ->
                        when (event) {
                            is ReceivePageEvent -> {
                                // A new ReceivePageEvent replaces the whole page set. Page i is
                                // paired with fileURIs[i], so both lists must have the same order
                                // and at least as many URIs as pages.
                                imageItemVms.clear()
                                // Each page is rendered over its full small-image bounds. For a
                                // 300x400 small image, renderArea is Rect(0, 0, 300, 400), and
                                // rawWidth and rawHeight are also 300 and 400.
                                event.pages.withIndex().forEach { (i, page) ->
                                    imageItemVms.add(
                                        ImageItemEmbedViewModel(
                                            application = application,
                                            viewerInfo = ViewerInfo(),
                                            titleId = titleId,
                                            chapterId = chapter.oid,
                                            page = page,
                                            uri = event.fileURIs[i],
                                            renderArea = Rect(
                                                0,
                                                0,
                                                page.smallImage.width,
                                                page.smallImage.height
                                            ),
                                            scope = parentScope,
                                            reloadPageUseCase = reloadPageUseCase,
                                            viewerTitlesRepository = viewerTitlesRepository,
                                            rawWidth = page.smallImage.width,
                                            rawHeight = page.smallImage.height
                                        )
                                    )
                                }
                                // This is the only event that emits page data. Per-page events
                                // below return null and are filtered out, so they change item
                                // state without producing a new DataResult.
                                DataResult.success(imageItemVms)
                            }
                            is DownloadPageSuccessEvent -> {
                                // pageIdx indexes the list built by the last ReceivePageEvent, so
                                // it must fall within that page count. For example, with 3 pages,
                                // pageIdx 1 marks the second page as loaded.
                                imageItemVms[event.pageIdx].setStatus(
                                    DataResult.success(Unit),
                                    event.pageIdx
                                )
                                null
                            }
                            is DownloadPageErrorEvent -> {
                                imageItemVms[event.pageIdx].setStatus(
                                    DataResult.error(Exception("Error when download chapter page"), Unit),
                                    event.pageIdx
                                )
                                null
                            }
                            is DownloadProgressUpdatedEvent -> {
                                // Progress goes straight to the matching page view model, and the
                                // section list itself is not re-emitted.
                                imageItemVms[event.pageIdx].setProgress(event.progress, event.pageIdx)
                                null
                            }
                            is DownloadFailedEvent -> {
                                // A failure of the whole chapter download becomes an error result.
                                // The section provider then drops the page list and reports only
                                // this error.
                                DataResult.error(Exception("Error when download pages for chapter ${chapter.oid}"))
                            }
                            else -> null
                        }
                    }.filter { dataResult ->
                        dataResult != null
                    }.map { it!! }
                )
            }
        }
    }.flowOn(Dispatchers.IO)

    // Wrapping the combine in flow {} means the four source flows are subscribed only when this
    // flow is collected, and once for each collector.
    private val userDataFlow = flow {
        // combine emits only after each of the four sources has emitted at least once, and then
        // again on every later emission from any of them.
        emitAll(
            combine(
                getCachedChapterListUseCase.execute(titleId).filterSuccessOrError(),
                paymentServiceManager.cachedCurrentUserInfo(),
                getUserUseCase.execute(),
                getSubscriptionStateUseCase.execute()
            ) { cachedChapterListDr, userInChaktiAccount, user, subscriptionState ->
                val wrapperData = if (userInChaktiAccount != null &&
                    userInChaktiAccount.isInkrPassUser
                ) {
                    // Subscriber data is built only when cached user info exists and marks an
                    // InkrPass user. The subscription info is derived from the cached chapter
                    // list, so it is null when that list has no data.
                    TitleBrowserEndPreviewWrapperData(
                        isSubscriber = true,
                        subscriptionInfo = cachedChapterListDr.data?.chapters?.subscriptionInfo(),
                        avatarURL = user?.avatar,
                        subscriptionState = subscriptionState
                    )
                } else {
                    // Every other user gets the default wrapper data, including the case where the
                    // cached user info is null.
                    TitleBrowserEndPreviewWrapperData()
                }
                DataResult.success(wrapperData)
            }.distinctUntilChanged()
        )
    }

    // The dataFlow lambda builds a fresh flow each time SectionDataProvider calls it, so each call
    // re-runs the loading emission and the combine below.
    override fun createSectionProvider() =
        SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                flow<DataResult<Pair<List<ImageItemEmbedViewModel>, TitleBrowserEndPreviewWrapperData?>>> {
                    // Loading is emitted right away, because the combine below emits nothing until
                    // both downloadFlow and userDataFlow have produced a value.
                    emit(DataResult.loading())
                    emitAll(
                        downloadFlow.combine(userDataFlow) { itemsDr, userDataDr ->
                            when {
                                // An error from downloadFlow hides the user data, and the section
                                // receives only the error.
                                itemsDr.status == DataResult.Status.ERROR -> {
                                    DataResult(
                                        itemsDr.status,
                                        null,
                                        itemsDr.error
                                    )
                                }
                                else -> {
                                    // Loading and success keep the download status. Missing items
                                    // become an empty list, so a loading result still carries the
                                    // user data, for example Pair(emptyList(), userData).
                                    DataResult(
                                        itemsDr.status,
                                        Pair(
                                            itemsDr.data ?: emptyList(),
                                            userDataDr.data
                                        ),
                                        null
                                    )
                                }
                            }
                        }
                    )
                }.flowOn(Dispatchers.IO)
            },
            1
        )
}
