/*
 * Upgrades the schema from 37 to 38 by adding a nullable Chapter column, left NULL on every
 * existing row.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration37To38 : Migration(37, 38) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Chapter ADD COLUMN isFirstOnINKR INTEGER DEFAULT NULL")
    }
}
