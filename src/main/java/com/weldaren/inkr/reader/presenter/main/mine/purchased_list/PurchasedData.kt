/*
 * Pairs a list of titles with unlock details keyed by string, each an Int, Date, Int triple.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import java.util.Date

data class PurchasedData(
    val ikTitles: List<IKTitle>,
    val unlockedInfoMap: Map<String, Triple<Int, Date, Int>>
)
