/*
 * Upgrades schema 16 to 17 by discarding TitleSetting with its rows and adding a nullable
 * enableSafeArea column that existing Title rows leave NULL.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration16To17 : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE TitleSetting")
        database.execSQL("ALTER TABLE Title ADD enableSafeArea INTEGER")
    }
}
