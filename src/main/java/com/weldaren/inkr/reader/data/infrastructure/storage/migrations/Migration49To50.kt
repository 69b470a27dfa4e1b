/*
 * Room step from 49 to 50 adding two nullable integer columns to Title; rows carried over from
 * version 49 keep NULL there.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration49To50 : Migration(49, 50) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN coinOnlyListedCoinPrice INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN listedCoinPrice INTEGER DEFAULT NULL")
    }
}
