/*
 * Upgrades 22 to 23 by adding a nullable pagesReadBeforeFullscreenAds column to Title; existing
 * rows read NULL there.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration22To23 : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN pagesReadBeforeFullscreenAds INTEGER DEFAULT NULL")
    }
}
