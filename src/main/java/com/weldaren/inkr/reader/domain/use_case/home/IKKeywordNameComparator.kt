/*
 * Sorts keywords by their name through compareValues, which ranks a null name first.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.data.icd.model.IKKeyword

class IKKeywordNameComparator : Comparator<IKKeyword> {
    override fun compare(o1: IKKeyword, o2: IKKeyword): Int {
        return compareValues(o1.name, o2.name)
    }
}
