/*
 * Upgrades 23 to 24 by appending nullable columns: a comment thread and a comment count to both
 * Title and Chapter, plus enableSmartZoom to Title.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration23To24 : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN commentThread TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN commentCount INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN enableSmartZoom INTEGER DEFAULT NULL")
        // Chapter gets the same two comment columns as Title, and existing chapters hold NULL in
        // both.
        database.execSQL("ALTER TABLE Chapter ADD COLUMN commentThread TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE Chapter ADD COLUMN commentCount INTEGER DEFAULT NULL")
    }
}
