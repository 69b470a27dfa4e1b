/*
 * Offers two suspending deletions: one takes a map of string lists, the other takes ids and
 * defaults to an empty list.
 */
package com.weldaren.inkr.reader.domain.use_case.sync

interface DeleteUnpublishedChaptersUseCase {

    suspend fun execute(publishedChaptersMap: Map<String, List<String>>)

    suspend fun execute(chapterIds: List<String> = listOf())
}
