/*
 * Upgrades from 48 to 49 by adding four nullable text columns prefixed logotype to Title, one
 * statement per column; existing titles hold NULL in all four.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration48To49 : Migration(48, 49) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN logotypeCharacterImageId TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN logotypeLogotypeImageId TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN logotypeBgColor TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN logotypeTextColor TEXT DEFAULT NULL")
    }
}
