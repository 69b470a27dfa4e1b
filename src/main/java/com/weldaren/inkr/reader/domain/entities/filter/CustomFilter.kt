/*
 * Holds filter choices under an id. Null and empty lists both count as unset when the filter is
 * checked for emptiness.
 */
package com.weldaren.inkr.reader.domain.entities.filter

import java.io.Serializable

data class CustomFilter(
    val id: Int,
    val styles: List<String>? = null,
    val unlockMethods: List<String>? = null,
    val status:List<String>? = null,
    val includeGenres:List<String>? = null,
    val excludeGenres:List<String>? = null,
    val permanent:Int = 0
) : Serializable{
    fun isEmptyStyleOrigin():Boolean{
       return styles.isNullOrEmpty()
    }
    fun isEmptyStatus():Boolean{
        return status.isNullOrEmpty()
    }
    fun isEmptyUnlockMethod():Boolean{
        return unlockMethods.isNullOrEmpty()
    }
    /**
     * True only when all five lists are null or empty. The id and permanent fields play no part in
     * this check.
     */
    fun isEmpty():Boolean{
        return isEmptyStatus() && isEmptyStyleOrigin()
                && isEmptyUnlockMethod()
                && includeGenres.isNullOrEmpty() && excludeGenres.isNullOrEmpty()
    }
}
