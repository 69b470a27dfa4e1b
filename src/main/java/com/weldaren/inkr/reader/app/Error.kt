/*
 * Holds fixed English message strings, one for each failed load of a collection, promotion or
 * activity item. Being const, each is inlined where it is used.
 */
package com.weldaren.inkr.reader.app

object Error {
    const val ERROR_GET_COLLECTION_ICD = "Error when loading collection ICD"
    const val ERROR_GET_USER_COLLECTION = "Error when loading user collection"
    const val ERROR_GET_USER_COLLECTIONS = "Error when loading user collections"
    const val ERROR_GET_PROMOTION_ICD = "Error when loading promotion ICD"
    const val ERROR_GET_USER_PROMOTION = "Error when loading user promotion"
    const val ERROR_GET_USER_PROMOTIONS = "Error when loading user promotions"
    const val ERROR_GET_USER_ACTIVITIES = "Error when loading user activities"
}
