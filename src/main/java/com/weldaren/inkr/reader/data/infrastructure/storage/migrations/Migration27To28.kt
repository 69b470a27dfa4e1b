/*
 * Upgrades 27 to 28 by appending a nullable commentTotalCount to Title; existing rows hold NULL
 * until written.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration27To28 : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN commentTotalCount INTEGER DEFAULT NULL")
    }
}
