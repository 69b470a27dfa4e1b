/*
 * Room type converters that store a MembershipEntity as JSON text and parse it back. A write that
 * throws stores an empty string. A null column, or a parse that throws, yields a MembershipEntity
 * built from 0L, 0L, null and null instead of null.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.MembershipEntity

class MembershipConverter {

    private val gson = Gson()

    @TypeConverter
    fun toJson(member: MembershipEntity): String {
        return try {
            gson.toJson(member)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun toMembership(json: String?): MembershipEntity {
        return if (json == null) {
            // Returned for a null column so that callers receive an object rather than null.
            return MembershipEntity(0L, 0L, null, null)
        } else {
            try {
                gson.fromJson(json, MembershipEntity::class.java)
            } catch (e: Exception) {
                MembershipEntity(0L, 0L, null, null)
            }
        }
    }

}
