/*
 * Upgrades from 42 to 43 by adding a nullable text column to Genre, NULL on existing rows.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration42To43 : Migration(42, 43) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Genre ADD COLUMN type TEXT DEFAULT NULL")
    }
}
