/*
 * Holds one filter's criteria as string lists that default to null, plus a nullable update time
 * and an Int permanent that defaults to 0.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities

data class CustomFilterEntity(
    val id: Int,
    val styleOrigins: List<String>? = null,
    val status: List<String>? = null,
    val unlockMethods: List<String>? = null,
    val includeGenres: List<String>? = null,
    val excludeGenres: List<String>? = null,
    val updatedAt: Long? = null,
    val permanent: Int = 0,
)
