/*
 * Lists the title's thumbnail, or gives an empty list when it is null.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

internal val IkTitleToThumbnails: (IKTitle) -> List<String> =
    { listOfNotNull(it.thumbnailImage) }
