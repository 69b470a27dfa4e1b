/*
 * Rents one chapter and reports progress through the view model's auto-access floating event. A
 * cached rent record younger than 24 hours makes the call do nothing. Success shows access granted
 * and sends a tracking event. Failure posts an error event, except for a duplicate rent, which
 * ends silently.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.payment.DuplicateRentChapterException
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.TitleEventInput
import com.weldaren.inkr.reader.presenter.viewer.auto_access.RentChapterData

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RentChapterCoroutine(
    private val chapterId: String,
    private val viewModel: ComicViewerViewModel,
    private val titleId: String,
    private val isAutoUnlock: Boolean,
    private val rentInk: Int,
    private val subscriberAccessEndedAt: Date?,
    private val titleName: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Keeps the text after the last dash, so "abc-123" gives "123". An id with no dash is used
        // whole.
        val chapterUid = chapterId.split("-").last()
        // The lookup goes title segment first, then chapter segment. A missing cache, title or
        // chapter gives null, and the rent then goes ahead.
        val rentChapterDataCache =
            viewModel.userRepository.getInMemoryCacheRentChapterData()?.data?.get(
                titleId.split("-").lastOrNull(),
            )?.get(chapterUid)
        // Skip renting when the chapter was rented within the last 24 hours
        if (rentChapterDataCache == null || rentChapterDataCache.time + 24 * 3600000 < System.currentTimeMillis()) {
            // This branch runs when the record's time plus 86,400,000 ms is before now. The
            // loading event is posted before the rent call starts.
            viewModel._showAutoAccessFloatingEvent.postValue(
                Event(
                    DataResult.loading(
                        RentChapterData(
                            autoRent = isAutoUnlock,
                        ),
                    ),
                ),
            )
            val result = viewModel.rentChapterUseCase.execute(titleId, chapterId, rentInk)
            when (result.status) {
                DomainResult.Status.SUCCESS -> {
                    viewModel.showAccessGranted(subscriberAccessEndedAt, isAutoUnlock)
                    // Only the tracking call switches to the main dispatcher. The auto-unlock flag
                    // is sent as 1 or 0.
                    withContext(Dispatchers.Main) {
                        FirebaseTrackingHelper.sendTrackingEvent(
                            TitleEventInput.TitleChapterRent(
                                titleId,
                                titleName,
                                chapterId,
                                rentInk,
                                if (isAutoUnlock) 1 else 0,
                            ),
                        )
                    }
                }
                DomainResult.Status.ERROR -> {
                    // A duplicate rent returns without posting any error event.
                    if (result.error is DuplicateRentChapterException) {
                        return
                    }
                    // A null error is replaced by a generic exception, so the error event always
                    // carries one.
                    val errorData = result.error ?: Exception("Error when rent chapter")
                    viewModel._showAutoAccessFloatingEvent.postValue(
                        Event(
                            DataResult.error(
                                errorData,
                                RentChapterData(
                                    autoRent = isAutoUnlock,
                                ),
                            ),
                        ),
                    )
                }
                else -> Unit
            }
        }
    }
}
