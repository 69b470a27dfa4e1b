/*
 * Upgrades 31 to 32 by appending a nullable dailyReadCount to Title; every existing row holds NULL
 * there.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration31To32 : Migration(31, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN dailyReadCount INTEGER DEFAULT NULL")
    }
}
