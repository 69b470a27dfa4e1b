/*
 * Upgrades 30 to 31 by appending a nullable isRemovedFromSale flag to Title; existing rows hold
 * NULL there.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration30To31 : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN isRemovedFromSale INTEGER DEFAULT NULL")
    }
}
