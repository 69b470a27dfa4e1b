/*
 * Pulls the list of strings out of an ICD result through successData, which may give null.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult

internal val IkResultSuccessData: (ICDResult<List<String>, ICDError>) -> List<String>? =
    { it.successData() }
