/*
 * Gives three ways to supply title ids: a content query body, a fixed list, or a suspend function.
 */
package com.weldaren.inkr.reader.domain.entities

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody

/**
 * Being sealed, a when over this type is exhaustive with these three cases.
 */
sealed class TitleIdentifiersProviderType {
    data class ContentQuery(val contentQueryRequestBody: ContentQueryRequestBody) : TitleIdentifiersProviderType()
    data class Plain(val ids: List<String>) : TitleIdentifiersProviderType()
    /**
     * Data-class equality compares the getIds function reference, not the ids it returns.
     */
    data class Await(val getIds: suspend () -> List<String>) : TitleIdentifiersProviderType()
}
