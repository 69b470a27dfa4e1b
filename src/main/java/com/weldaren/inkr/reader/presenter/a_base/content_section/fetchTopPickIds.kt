/*
 * Gets the top-pick title ids in the order the repository gives them. If the response has no data,
 * it returns an empty list.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody

private suspend fun fetchTopPickIds(
    model: StoreContentSectionViewModel,
    body: ContentQueryRequestBody
) = model.titlesRepository.fetchTitleIdsForTopPick(body).data.orEmpty()
