/*
 * Upgrades 34 to 35 by appending a nullable shareLink text column to Title, NULL for existing
 * rows.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration34To35 : Migration(34, 35) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN shareLink TEXT DEFAULT NULL")
    }
}
