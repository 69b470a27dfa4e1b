package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration50To51 : Migration(50, 51) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN chapterScheduledMonetizationConfig TEXT DEFAULT NULL")
        // Renaming keeps the stored values, but it fails if Title has no
        // scheduledMonetizationCMSConfigV1 column.
        database.execSQL("ALTER TABLE Title RENAME COLUMN scheduledMonetizationCMSConfigV1 TO titleScheduledMonetizationConfig")
    }
}
