/*
 * Room step from 43 to 44 adding one nullable text column each to Title and ImageAsset; existing
 * rows hold NULL.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration43To44 : Migration(43, 44) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN thumbnailImageId TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE ImageAsset ADD COLUMN faces TEXT DEFAULT NULL")
    }
}
