/*
 * Resolves the one model class shared by a list of ids, calling ICDEntityType.getTypeOfId on each.
 */
package com.weldaren.inkr.reader.data.icd.model

import com.weldaren.inkr.reader.data.icd.local.realm.RealmStore

class ICDUtils {
    companion object {
        fun getClassType(ids: List<String>): Class<*>? {
            val types = ids.map {
                ICDEntityType.getTypeOfId(it)
            }
            if (ids.size != types.size) {
                RealmStore.LOG.warning("Invalid id list: $ids")
                return null
            }

            // Unrecognised ids map to null, so a list mixing them with valid ids has two distinct
            // types and is rejected. A non-null class is returned only when every id resolves to
            // that same class. An empty list also logs and returns null.
            val differentTypes = types.distinct()
            if (differentTypes.size != 1) {
                RealmStore.LOG.warning("Invalid id list: $ids")
                return null
            }

            return types.first()
        }
    }
}
