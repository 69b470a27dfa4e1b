/*
 * True only when both lists are the same size and every image has a URL. The ids themselves are
 * never compared.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.model.IKImage

internal val IkThumbnailIdsMatch: (List<String>, List<IKImage>) -> Boolean = { inputIds, localData ->
    inputIds.size == localData.size && localData.all { !it.url.isNullOrEmpty() }
}
