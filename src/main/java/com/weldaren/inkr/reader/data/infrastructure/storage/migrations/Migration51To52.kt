/*
 * Upgrades from 51 to 52 by adding three nullable integer columns to Chapter; Room runs it only on
 * a database at version 51 that is being upgraded.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration51To52 : Migration(51, 52) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Chapter ADD COLUMN originalCoinPrice INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Chapter ADD COLUMN nonMemberCoinPrice INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Chapter ADD COLUMN inkrExtraCoinPrice INTEGER DEFAULT NULL")
    }
}
