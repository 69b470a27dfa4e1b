/*
 * Upgrades 24 to 25 by appending bulkDiscountEnable, audienceList and dailyRank to Title and
 * discountedPrice to Chapter, all nullable with NULL defaults, so no existing row is given values.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration24To25 : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN bulkDiscountEnable INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN audienceList TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN dailyRank INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Chapter ADD COLUMN discountedPrice INTEGER DEFAULT NULL")
    }
}
