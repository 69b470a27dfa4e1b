/*
 * Room step from 45 to 46 adding a nullable text column to Title; existing titles read NULL.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration45To46 : Migration(45, 46) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN artworkBookCoversId TEXT DEFAULT NULL")
    }
}
