/*
 * Room type converters that store single nested objects as JSON text through one shared Gson
 * instance and read each back by its concrete class. The objects are a loadable image, coming-soon
 * chapter stats, title and chapter scheduled monetization configs, an edge inset, and a title
 * schedule auto config and display. Each toJson call is wrapped so that a throwing write becomes a
 * null column, and each fromJson call is wrapped so that a throwing read becomes null. A corrupt
 * column therefore loads as an absent object instead of failing the query that reads it.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.ComingSoonChapterStatsEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.LoadableImageEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.RichGraphicLogotypeBannerEntity
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.page.EdgeInset
import com.weldaren.inkr.reader.domain.entities.title.TitleScheduleAutoConfig
import com.weldaren.inkr.reader.domain.entities.title.TitleScheduleDisplay

class ObjectTypeConverter {

    /**
     * Shared by every converter method on the same converter object.
     */
    private val gson = Gson()

    @TypeConverter
    fun fromLoadableImageToString(data: LoadableImageEntity?): String? {
        return try {
            // A null image is written as the JSON text null, which fromStringLoadableImage turns
            // back into null.
            gson.toJson(data)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromRichGraphicLogotypeBannerToString(data: RichGraphicLogotypeBannerEntity?): String? {
        return null
    }

    /**
     * Written by Gson from the object's fields, so renaming a field in
     * ComingSoonChapterStatsEntity changes the stored keys and leaves older rows unreadable for
     * that field.
     */
    @TypeConverter
    fun fromComingSoonChapterStatsToString(data: ComingSoonChapterStatsEntity?): String? {
        return try {
            gson.toJson(data)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Title-level monetization config; the chapter-level type has its own pair below and is stored
     * in a different shape.
     */
    @TypeConverter
    fun fromTitleScheduledMonetizationConfigToString(data: TitleScheduledMonetizationConfig?): String? {
        return try {
            gson.toJson(data)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A single inset. Lists of EdgeInset go through ListTypeConverter instead.
     */
    @TypeConverter
    fun fromEdgeInsetToString(data: EdgeInset?): String? {
        return try {
            gson.toJson(data)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromTitleScheduleAutoConfigToString(data: TitleScheduleAutoConfig?): String? {
        return try {
            gson.toJson(data)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromTitleScheduleDisplayToString(data: TitleScheduleDisplay?): String? {
        return try {
            gson.toJson(data)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Chapter-level counterpart of the title monetization converter, with the same null-on-failure
     * rule.
     */
    @TypeConverter
    fun fromChapterScheduledMonetizationConfigToString(data: ChapterScheduledMonetizationConfig?): String? {
        return try {
            gson.toJson(data)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * These types are not generic, so reading by class literal is enough and no TypeToken is
     * needed, unlike the list readers.
     */
    @TypeConverter
    fun fromStringLoadableImage(value: String?): LoadableImageEntity? {
        return try {
            // Gson returns null for a null column, and any parse exception is swallowed into null
            // as well.
            gson.fromJson(value, LoadableImageEntity::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromStringComingSoonChapterStats(value: String?): ComingSoonChapterStatsEntity? {
        return try {
            // Missing JSON keys leave the matching fields at whatever Gson assigns when
            // constructing the object, rather than causing an error.
            gson.fromJson(value, ComingSoonChapterStatsEntity::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromStringTitleScheduledMonetizationConfig(value: String?): TitleScheduledMonetizationConfig? {
        return try {
            gson.fromJson(value, TitleScheduledMonetizationConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromStringEdgeInset(value: String?): EdgeInset? {
        return try {
            // Pairs with fromEdgeInsetToString.
            gson.fromJson(value, EdgeInset::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromStringTitleScheduleAutoConfig(value: String?): TitleScheduleAutoConfig? {
        return try {
            // Pairs with fromTitleScheduleAutoConfigToString.
            gson.fromJson(value, TitleScheduleAutoConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromStringTitleScheduleDisplay(value: String?): TitleScheduleDisplay? {
        return try {
            // Pairs with fromTitleScheduleDisplayToString.
            gson.fromJson(value, TitleScheduleDisplay::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromStringChapterScheduledMonetizationConfig(value: String?): ChapterScheduledMonetizationConfig? {
        return try {
            // Pairs with fromChapterScheduledMonetizationConfigToString.
            gson.fromJson(value, ChapterScheduledMonetizationConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromStringRichGraphicLogotypeBanner(value: String?): RichGraphicLogotypeBannerEntity? {
        return null
    }

}
