/*
 * Upgrades 32 to 33 by appending a nullable isExplicit flag to Title, NULL for existing rows.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration32To33 : Migration(32, 33) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN isExplicit INTEGER DEFAULT NULL")
    }
}
