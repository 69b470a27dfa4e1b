/*
 * Upgrades 33 to 34 by appending two nullable text columns to Title,
 * scheduledMonetizationCMSConfigV1 and monetizationType; existing rows hold NULL in both.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration33To34 : Migration(33, 34) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN scheduledMonetizationCMSConfigV1 TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN monetizationType TEXT DEFAULT NULL")
    }
}
