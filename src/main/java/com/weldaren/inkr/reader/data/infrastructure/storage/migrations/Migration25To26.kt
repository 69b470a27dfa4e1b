/*
 * Upgrades 25 to 26 by appending two nullable flags to Chapter, isPurchasedBySubs and
 * allowSubscriberBundlePurchase; existing chapters hold NULL in both.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration25To26 : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Chapter ADD COLUMN isPurchasedBySubs INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE Chapter ADD COLUMN allowSubscriberBundlePurchase INTEGER DEFAULT NULL")
    }
}
