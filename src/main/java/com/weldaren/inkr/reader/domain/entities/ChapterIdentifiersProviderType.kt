/*
 * Supplies chapter title ids either as a fixed list or through a suspend function that returns
 * them.
 */
package com.weldaren.inkr.reader.domain.entities

sealed class ChapterIdentifiersProviderType {
    data class SpecificTitles(val titleIds: List<String>): ChapterIdentifiersProviderType()
    data class AwaitForTitles(val getTitleIds: suspend () -> List<String>): ChapterIdentifiersProviderType()
}
