/*
 * Upgrades 18 to 19 by dropping UserSession and UserData outright; without IF EXISTS, a missing
 * table makes this step throw.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration18To19 : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE UserSession")
        database.execSQL("DROP TABLE UserData")
    }
}
