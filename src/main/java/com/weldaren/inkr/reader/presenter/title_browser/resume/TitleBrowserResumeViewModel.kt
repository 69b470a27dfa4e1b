/*
 * Loads the title ID from saved state, exposes that title's reading progress as LiveData, and
 * offers a ticker LiveData that emits Unit again and again on the IO dispatcher. The ticker's wait
 * is taken from the last read date of the current progress value. Because it is built with the
 * liveData builder, the loop runs only while the ticker is observed. The bottom-sheet option flow
 * emits no items.
 */
package com.weldaren.inkr.reader.presenter.title_browser.resume

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.use_case.recently_read.GetReadingProgressOfTitleUseCase
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.calculateIntervalTimeInSecond

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TitleBrowserResumeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    readingProgressOfTitleUseCase: GetReadingProgressOfTitleUseCase
) : BaseBottomSheetViewModel() {

    val titleId = savedStateHandle.getNonNullTitleID()

    val recentlyReadChapter: LiveData<RecentlyReadTitle?> =
        readingProgressOfTitleUseCase.execute(titleId).asLiveData(viewModelScope)

    private val _updateLastReadTime: LiveData<Unit> =
        liveData(context = Dispatchers.IO) {
            // emit after an interval derived from the last read date, 5 seconds by default
            while (true) {
                // The interval is recomputed on every pass from the latest progress value, so a
                // newly loaded lastReadDate changes the next wait; while progress or its date is
                // null, the wait is 5 seconds.
                val customLastReadDate =
                    recentlyReadChapter.value?.lastReadDate?.let { calculateIntervalTimeInSecond(it) }
                        ?: 5
                // Converts seconds to milliseconds, for example an interval of 60 gives a 60000 ms
                // delay.
                delay(customLastReadDate * 1000L)
                emit(Unit)
            }
        }
    val updateLastReadTime: LiveData<Unit> = _updateLastReadTime

    /**
     * The flow completes without emitting anything.
     */
    override fun createItems(): Flow<List<ContextualOption>> =
        flow {
        }

}
