/*
 * Wraps callback-based ICD client calls in one suspending call that refetches a title and then its
 * chapters, from the network only. The first request's result supplies the chapter ids for the
 * second. The coroutine resumes once the chain ends, whether through success, an error or an empty
 * chapter list.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import android.util.Log
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class RefreshChapterListUseCaseImpl(
    private val icdClient: ICDClient
) : RefreshChapterListUseCase {

    // Reloads the title's chapter list from the network, then all fields of those chapters.
    override suspend fun execute(titleId: String) {
        try {
            // Stays suspended until one of the callbacks below resumes it with Unit. The outer
            // callback does nothing once the coroutine is no longer active, for example after
            // cancellation.
            suspendCancellableCoroutine<Unit> { cont ->
                icdClient.getObjectsByIDs<IKTitle>(
                    objectIDs = listOf(titleId),
                    requestFields = listOf(
                        TitleRequestField.Essential,
                        TitleRequestField.IKChapters
                    ),
                    strategy = ICDDataRequestStrategy.ONLY_FROM_NETWORK
                ) { ikTitleResult ->
                    if (cont.isActive) {
                        when (ikTitleResult) {
                            is ICDResult.Success -> {
                                val ikTitle = ikTitleResult.data.firstOrNull()
                                val chapterIds = ikTitle?.chapterList
                                // A missing title or a null or empty chapter list skips the second
                                // request, because there are no ids to fetch.
                                if (chapterIds != null && chapterIds.isNotEmpty()) {
                                    icdClient.getObjectsByIDs<IKChapter>(
                                        objectIDs = chapterIds,
                                        requestFields = ChapterRequestField.allFields,
                                        strategy = ICDDataRequestStrategy.ONLY_FROM_NETWORK
                                    ) {
                                        // Resumes whatever the chapter request returned, since its
                                        // result is not inspected here.
                                        cont.resume(Unit)
                                    }
                                } else {
                                    cont.resume(Unit)
                                }
                            }
                            is ICDResult.Error -> cont.resume(Unit)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception reaching this point is logged under the class's simple name and not
            // rethrown, so callers see a normal return.
            Log.e(this.javaClass.simpleName, e.toString())
        }
    }
}
