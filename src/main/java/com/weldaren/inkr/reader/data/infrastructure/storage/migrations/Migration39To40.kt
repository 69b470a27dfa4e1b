/*
 * Upgrades from 39 to 40 by adding four nullable integer columns to Title, one statement each,
 * because SQLite's ALTER TABLE adds a single column per statement; existing rows read NULL in all
 * four.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration39To40 : Migration(39, 40) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN newReaderOfferEnable INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN newReaderOfferStartDate INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN newReaderOfferEndDate INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN subscriberBundleEnabled INTEGER DEFAULT NULL")
    }
}
