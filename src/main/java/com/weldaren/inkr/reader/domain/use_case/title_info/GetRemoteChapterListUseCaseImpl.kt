/*
 * Builds a flow of a title's chapters paired with each chapter's locked status, fetched only from
 * the network. A callback flow first requests the title with its chapter ID list, then requests
 * those chapters and offers each callback result into the channel; a missing or empty list yields
 * an error instead. Each successful chapter result is handed to the locked-status use case, and
 * each map it emits is wrapped together with that chapter list. transformLatest cancels the
 * running status flow whenever a newer chapter result arrives.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class GetRemoteChapterListUseCaseImpl(
  private val icdClient: ICDClient,
  private val calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
) : GetRemoteChapterListUseCase {
  override fun execute(
    titleId: String,
    observePaymentInfo: Boolean,
  ): Flow<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>> {
    // Loads the title to get its chapter IDs, then loads those chapters from the network.
    val flowIKChapters: Flow<ICDResult<List<IKChapter>, ICDError>> = callbackFlow {
      this@GetRemoteChapterListUseCaseImpl.icdClient.getObjectsByIDs<IKTitle>(
          objectIDs = listOf(titleId),
          requestFields = listOf(TitleRequestField.Essential, TitleRequestField.IKChapters),
          strategy = ICDDataRequestStrategy.ONLY_FROM_NETWORK
      ) { result ->
        when (result) {
          is ICDResult.Success -> {
            // Only the first returned title is used; if none comes back, chapterList stays null
            // and the error branch below is taken.
            val ikTitle = result.data.firstOrNull()
            val chapterList = ikTitle?.chapterList
            when {
              chapterList.isNullOrEmpty() -> {
                safeOffer(ICDResult.Error(ICDError.SomeThingWentWrong))
              }
              else -> {
                // Each result from this nested request is forwarded as is, so an error from the
                // chapter fetch also reaches the flow, not just successes.
                this@GetRemoteChapterListUseCaseImpl.icdClient.getObjectsByIDs<IKChapter>(
                    objectIDs = chapterList,
                    requestFields = ChapterRequestField.allFields,
                    strategy = ICDDataRequestStrategy.ONLY_FROM_NETWORK,
                ) { result ->
                  safeOffer(result)
                }
              }
            }
          }
          is ICDResult.Error -> {
            safeOffer(result)
          }
        }
      }
      // Keeps the channel open so later callbacks can still be offered; it ends only when the
      // collector cancels.
      awaitClose()
    }
    // Errors pass straight through with no locked-status lookup.
    return flowIKChapters.transformLatest { resultIKChapters ->
      when (resultIKChapters) {
        is ICDResult.Error -> emit(resultIKChapters)
        is ICDResult.Success -> {
          val ikChapters = resultIKChapters.data
          val flowCalculateChapterLockedStatus =
              this@GetRemoteChapterListUseCaseImpl.calculateChapterLockedStatusUseCase.execute(
                  titleId = titleId,
                  ikChaptersList = ikChapters,
              )
          // Each status map emitted becomes a new Success holding the same chapter list.
          emitAll(
              flow = flowCalculateChapterLockedStatus.map { chapterLockedStatusMap ->
                ICDResult.Success(ikChapters to chapterLockedStatusMap)
              },
          )
        }
      }
    }
  }
}
