/*
 * Room type converters that store lists of strings, ints, OtherFactEntity, EdgeInset and
 * ArtworkEntity as JSON text in one column and parse them back, all through one shared Gson
 * instance. Each pair writes with toJson and reads with a TypeToken that carries the list's
 * element type. A write that throws stores null. Most reads that throw return null, but the
 * string-list reader reports the failure to Crashlytics and returns an empty list.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.ArtworkEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.OtherFactEntity
import com.weldaren.inkr.reader.domain.entities.page.EdgeInset
import java.lang.reflect.Type

class ListTypeConverter {

    /**
     * Shared by every converter method on the same converter object.
     */
    private val gson = Gson()

    @TypeConverter
    fun fromListStringToString(data: List<String>?): String? {
        return try {
            // Gson writes a null list as the JSON literal null, so the column holds that text
            // rather than SQL NULL, and reading it back gives null.
            gson.toJson(data)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromStringToListString(value: String?): List<String>? {
        return try {
            // The anonymous subclass keeps the generic element type, which erasure would otherwise
            // drop, so Gson builds a List of String rather than a raw list.
            val listType: Type = object : TypeToken<List<String?>?>() {}.type
            gson.fromJson(value, listType)
        } catch (t: Throwable) {
            // Unlike the other readers, this one catches any Throwable, logs the raw column text
            // alongside the exception, and hands the caller an empty list rather than null.
            FirebaseCrashlytics.getInstance().recordException(t)
            FirebaseCrashlytics.getInstance().log("Error fromStringToListString $value")
            return emptyList()
        }
    }

    @TypeConverter
    fun fromListIntToString(data: List<Int>?): String? {
        return try {
            gson.toJson(data)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromStringToListInt(value: String?): List<Int>? {
        // The type is built outside try, so only the parse step's exceptions turn into null here.
        val listType: Type = object : TypeToken<List<Int?>?>() {}.type
        return try {
            gson.fromJson(value, listType)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromListOtherFactToString(data: List<OtherFactEntity>?): String? {
        return try {
            gson.toJson(data)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromStringToListOtherFact(value: String?): List<OtherFactEntity>? {
        // Elements are decoded into OtherFactEntity objects field by field by Gson, so the stored
        // JSON keys must match that class's fields.
        val listType: Type = object : TypeToken<List<OtherFactEntity?>?>() {}.type
        return try {
            gson.fromJson(value, listType)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromListEdgeInsetToString(data: List<EdgeInset>?): String? {
        return try {
            gson.toJson(data)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromStringToListEdgeInset(value: String?): List<EdgeInset>? {
        // This stores a list of EdgeInset values, while ObjectTypeConverter stores a single
        // EdgeInset with the same Gson approach.
        val listType: Type = object : TypeToken<List<EdgeInset?>?>() {}.type
        return try {
            gson.fromJson(value, listType)
        } catch (e: Exception) {
            null
        }
    }


    @TypeConverter
    fun fromListArtworkToString(data: List<ArtworkEntity>?): String? {
        return try {
            gson.toJson(data)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromStringToListArtwork(value: String?): List<ArtworkEntity>? {
        // Same pattern as the other list readers: a parse exception yields null, and the failure
        // is not logged.
        val listType: Type = object : TypeToken<List<ArtworkEntity?>?>() {}.type
        return try {
            gson.fromJson(value, listType)
        } catch (e: Exception) {
            null
        }
    }

}
