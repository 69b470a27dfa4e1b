/*
 * Streams a title's chapters that are not downloaded yet, each paired with a locked status. The
 * title's chapter ids and the downloaded chapters are combined into a set difference, those ids
 * are observed through the client, and each successful chapter result is mapped through a
 * lock-status flow. Every stage uses latest-only operators, so a new upstream value cancels the
 * work started for the previous one.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.utils.getPreferredLocalIKObjects
import com.weldaren.inkr.reader.utils.observeObjectsWithNetworkCall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class GetRemainingChapterUseCaseImpl(
    private val downloadChaptersRepository: DownloadChaptersRepository,
    private val icdClient: ICDClient,
    private val calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase
) : GetRemainingChapterUseCase {
    override fun execute(titleId: String): Flow<List<Chapter>> {
        // combine waits for one value from each source, then recomputes whenever either source
        // emits.
        return combine(
            // Only accept local titles once every title has its chapter list loaded
            icdClient.getPreferredLocalIKObjects<IKTitle>(
                listOf(titleId),
                listOf(TitleRequestField.Essential, TitleRequestField.IKChapters)
            ) { titles -> titles.isNotEmpty() && titles.all { title -> title.chapterList != null } },
            downloadChaptersRepository.getDownloadedChapters(titleId)
        ) { title, downloadedChapters ->
            when (val chapterList = title.successData()?.firstOrNull()?.chapterList) {
                // No title data or no chapter list gives an empty id list downstream.
                null -> emptyList()
                else -> {
                    // A null downloaded list removes nothing.
                    val downloadedChaptersID = downloadedChapters?.map { it.id } ?: emptyList()
                    // subtract keeps the title's order and drops repeats: ids [a, b, c] with b
                    // downloaded become [a, c].
                    chapterList.subtract(downloadedChaptersID.toSet()).toList()
                }

            }
        }.transformLatest {
            emitAll(icdClient.observeObjectsWithNetworkCall<IKChapter>(
                it,
                ChapterRequestField.allFields,
                true
            ))
        }.transformLatest { chaptersResult ->
            when (chaptersResult) {
                is ICDResult.Success -> {
                    val chapters = chaptersResult.data
                    // The lock statuses arrive as their own flow, so the same chapter snapshot is
                    // re-mapped on each status change.
                    val chaptersStatus = calculateChapterLockedStatusUseCase.execute(titleId, chapters)
                    // A chapter missing from the status map counts as LOCKED, and chapters for
                    // which fromIKChapter returns null are left out.
                    emitAll(chaptersStatus.mapLatest { chapterStatusMap ->
                        chapters.mapNotNull { chapter ->
                            Chapter.fromIKChapter(
                                chapter,
                                chapterStatusMap[chapter.oid] ?: ChapterLockedStatus.LOCKED
                            )
                        }
                    })

                }
                is ICDResult.Error -> emitAll(flowOf(emptyList()))
            }
        }
    }
}
