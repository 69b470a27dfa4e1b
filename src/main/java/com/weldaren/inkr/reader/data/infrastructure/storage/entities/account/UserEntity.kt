/*
 * Holds one user account: id and email are required, while name and avatar may be null.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.account

data class UserEntity(
    val id: String,
    val name: String?,
    val avatar: String?,
    val email: String
)
