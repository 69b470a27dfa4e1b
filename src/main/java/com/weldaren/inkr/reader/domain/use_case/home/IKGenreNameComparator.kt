/*
 * Orders genres by name with compareValues, which places null before other values.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.data.icd.model.IKGenre

class IKGenreNameComparator : Comparator<IKGenre> {
    override fun compare(o1: IKGenre, o2: IKGenre): Int {
        return compareValues(o1.name, o2.name)
    }
}
