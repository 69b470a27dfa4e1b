package com.weldaren.inkr.reader.presenter.main.update

import android.app.Application
import com.weldaren.inkr.reader.utils.isLastWeek
import com.weldaren.inkr.reader.utils.isThisWeek
import com.weldaren.inkr.reader.utils.isYesterday
import com.weldaren.inkr.reader.utils.isToday
import dagger.hilt.EntryPoints
import com.weldaren.inkr.reader.utils.HiltGlobal
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import o.InMemoryOfflineMutationObject
import o.InternalErrorExceptionUnmarshaller
import o.LimitExceededExceptionUnmarshaller
import o.NotAuthorizedExceptionUnmarshaller
import o.RegionUtils
import o.RetryPolicy
import javax.inject.Inject
import o.ensureBeginTransaction
import o.freeze
import o.getTokenWithNotification
import o.hasOverlappingRendering
import o.isMeasurementUpToDate
import o.onDrawOver
import o.onFailedToRecycleView
import o.onViewAttachedToWindow
import o.recordCustomClickGesture
import o.setLooper

class UpdateTitleViewModel @Inject constructor(
    private val application: Application,
    private val getUpdateTitlesUseCase: InternalErrorExceptionUnmarshaller,
    private val clearAllTitlesNewChapterUseCase: NotAuthorizedExceptionUnmarshaller,
    private val refreshUpdateTitlesUseCase: NotAuthorizedExceptionUnmarshaller,
    userRepository: RetryPolicy,
    getSubscriptionStateUseCase: LimitExceededExceptionUnmarshaller,
    paymentServiceManager: RegionUtils,
) : onViewAttachedToWindow() {

    /**
     * Kept private so that only this class can emit. Observers read it through refreshEvent.
     */
    private val refreshSignal = hasOverlappingRendering<setLooper>()
    val refreshEvent: LiveData<setLooper> = refreshSignal

    val isExtraUser: LiveData<Boolean> = getTokenWithNotification.IconCompatParcelizer(
        userRepository.`MediaSessionCompat$ResultReceiverWrapper`()
            .flowOn(Dispatchers.IO),
        viewModelScope,
    )

    init {
        getTokenWithNotification.IconCompatParcelizer(
            getSubscriptionStateUseCase.IconCompatParcelizer(),
            viewModelScope,
        )
    }

    val tabs: LiveData<UpdateTitleTabData> = getTokenWithNotification.IconCompatParcelizer(
        paymentServiceManager.`MediaBrowserCompat$CustomActionResultReceiver`()
            .mapLatest { info ->
                if (info?.isInkrExtraUser() == true) {
                    // Only an extra user gets the FreeAccess4Members tab, placed after All.
                    UpdateTitleTabData(listOf(UpdateTab.All, UpdateTab.FreeAccess4Members))
                } else {
                    UpdateTitleTabData(listOf(UpdateTab.All))
                }
            }
            .flowOn(Dispatchers.IO),
        viewModelScope,
    )

    /**
     * Any other onDrawOver fails the cast with ClassCastException. An ensureBeginTransaction that
     * is not RemoteActionCompatParcelizer throws NoWhenBranchMatchedException.
     */
    override fun buildAction(over: onDrawOver): isMeasurementUpToDate {
        val model = over as ensureBeginTransaction
        if (model !is ensureBeginTransaction.RemoteActionCompatParcelizer) {
            throw NoWhenBranchMatchedException()
        }
        return EntryPoints.get(HiltGlobal.application, freeze::class.java)
            .setIcon()
            .write(viewModelScope, model)
    }

    override fun createProvider(): onFailedToRecycleView<List<ensureBeginTransaction>, List<ensureBeginTransaction>> =
        onFailedToRecycleView(viewModelScope) {
            getUpdateTitlesUseCase.read()
                .mapLatest { result ->
                    when (result.IconCompatParcelizer()) {
                        // Only SUCCESS groups the titles. Every other status carries no data and
                        // passes result.read() as the third argument.
                        DomainResult.Status.SUCCESS -> DataResult(DataResult.Status.SUCCESS, groupTitlesByDate(result.RemoteActionCompatParcelizer()), null)
                        else -> DataResult(recordCustomClickGesture.read(result).RemoteActionCompatParcelizer, null, result.read())
                    }
                }
        }

    fun clearAllTitlesNewChapter() {
        // withContext suspends until the clear finishes, so the refresh signal is sent only
        // afterwards. If the clear throws, no signal is sent.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                clearAllTitlesNewChapterUseCase.IconCompatParcelizer()
            }
            refreshSignal.read(setLooper.`MediaBrowserCompat$CustomActionResultReceiver`)
        }
    }

    /**
     * Unlike clearAllTitlesNewChapter, this emits nothing on refreshSignal.
     */
    fun refreshUpdateTitles() {
        viewModelScope.launch {
            refreshUpdateTitlesUseCase.IconCompatParcelizer()
        }
    }

    /**
     * Always returns five groups in the fixed order today, yesterday, this week, last week,
     * earlier, including empty ones. A null list gives five empty groups.
     */
    private fun groupTitlesByDate(
        list: List<InMemoryOfflineMutationObject>?,
    ): List<ensureBeginTransaction> {
        val today = mutableListOf<InMemoryOfflineMutationObject>()
        val yesterday = mutableListOf<InMemoryOfflineMutationObject>()
        val thisWeek = mutableListOf<InMemoryOfflineMutationObject>()
        val lastWeek = mutableListOf<InMemoryOfflineMutationObject>()
        val earlier = mutableListOf<InMemoryOfflineMutationObject>()
        list?.forEach {
            // Branches are tried in order and the first match wins, so each title lands in exactly
            // one group. An item with a null ParcelableVolumeInfo() or null time matches none and
            // goes to earlier.
            when {
                it.ParcelableVolumeInfo()?.time?.let { time -> time.isToday() } == true -> today.add(it)
                it.ParcelableVolumeInfo()?.time?.let { time -> time.isYesterday() } == true -> yesterday.add(it)
                it.ParcelableVolumeInfo()?.time?.let { time -> time.isThisWeek() } == true -> thisWeek.add(it)
                it.ParcelableVolumeInfo()?.time?.let { time -> time.isLastWeek() } == true -> lastWeek.add(it)
                else -> earlier.add(it)
            }
        }

        return mutableListOf<ensureBeginTransaction>().also {
            it.add(ensureBeginTransaction.RemoteActionCompatParcelizer(application.applicationContext.getString(R.string.today), today))
            it.add(ensureBeginTransaction.RemoteActionCompatParcelizer(application.applicationContext.getString(R.string.yesterday), yesterday))
            it.add(ensureBeginTransaction.RemoteActionCompatParcelizer(application.applicationContext.getString(R.string.common_this_week), thisWeek))
            it.add(ensureBeginTransaction.RemoteActionCompatParcelizer(application.applicationContext.getString(R.string.common_last_week), lastWeek))
            it.add(ensureBeginTransaction.RemoteActionCompatParcelizer(application.applicationContext.getString(R.string.common_earlier), earlier))
        }
    }
}
