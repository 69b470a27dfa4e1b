/*
 * Room upgrade step from schema 36 to 37; existing Chapter rows get NULL in the new column.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration36To37 : Migration(36, 37) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Chapter ADD COLUMN subscriberAccessEndedAt INTEGER DEFAULT NULL")
    }
}
