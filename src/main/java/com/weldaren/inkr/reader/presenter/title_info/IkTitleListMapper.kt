/*
 * A function object that reduces a title-list result to whatever its successData returns, a
 * nullable List<IKTitle>.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

private object IkTitleListMapper : (ICDResult<List<IKTitle>, ICDError>) -> List<IKTitle>? {
    override fun invoke(it: ICDResult<List<IKTitle>, ICDError>): List<IKTitle>? {
        return it.successData()
    }
}
