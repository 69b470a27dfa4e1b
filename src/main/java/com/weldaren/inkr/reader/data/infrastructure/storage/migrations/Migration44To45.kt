/*
 * Upgrades from 44 to 45 by adding a nullable text column to ImageAsset, the table the 40-to-41
 * step creates.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration44To45 : Migration(44, 45) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE ImageAsset ADD COLUMN squareArea TEXT DEFAULT NULL")
    }
}
