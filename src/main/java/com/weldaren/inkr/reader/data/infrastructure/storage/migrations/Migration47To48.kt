/*
 * Room step from 47 to 48 that adds seven nullable columns to Title, integer and text mixed, each
 * with its own ALTER TABLE because SQLite adds one column per statement.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration47To48 : Migration(47, 48) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The order of these statements does not matter; each new column is NULL on existing rows.
        database.execSQL("ALTER TABLE Title ADD COLUMN isAvailable INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN isSimulpub INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN scheduleType TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN scheduleAutoConfiguration TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN scheduleDisplay TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN noOfPublishedChaptersLast7Days INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN squareThumbnailImageId TEXT DEFAULT NULL")
    }
}
