/*
 * Builds a SyncTitle from this record's id when that class is requested, returning null when the
 * id is null or empty; other target classes fall back to Mappable's default mapping.
 */
package com.weldaren.inkr.reader.domain.entities.title.ic

import com.weldaren.inkr.reader.domain.entities.title.SyncTitle
import com.weldaren.inkr.reader.domain.utils.Mappable

data class ICSyncTitle(
    val id: String?
): Mappable {
    override fun <Type> map(clazzType: Class<Type>): Type? {
        val res: Any? =  when(clazzType){
            SyncTitle::class.java -> {
                if(id.isNullOrEmpty()) return null
                SyncTitle(id = id)
            }
            else -> super<Mappable>.map(clazzType)
        }
        return res as? Type
    }
}
