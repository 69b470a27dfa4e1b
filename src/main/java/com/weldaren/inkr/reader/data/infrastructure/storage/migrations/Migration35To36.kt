/*
 * Moves a Room database from schema version 35 to 36 by adding one nullable integer column to
 * Title.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration35To36 : Migration(35, 36) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN subscriberAccessTimeInSecs INTEGER DEFAULT NULL")
    }
}
