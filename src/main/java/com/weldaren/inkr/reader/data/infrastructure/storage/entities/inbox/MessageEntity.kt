/*
 * Room table row for inbox messages, keyed by a string id, with a title list, an integer new flag
 * and a creation time; marked deprecated.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.inbox

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@Deprecated("Not using this table anymore")
data class MessageEntity(
    @PrimaryKey val id: String,
    val type: String,
    val titles: List<String>,
    val isNew: Int,
    val createdAt: Long
)
