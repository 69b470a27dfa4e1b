/*
 * Room step from version 38 to 39 that adds a nullable integer column to Title, NULL for existing
 * rows.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration38To39 : Migration(38, 39) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN pageReadCount INTEGER DEFAULT NULL")
    }
}
