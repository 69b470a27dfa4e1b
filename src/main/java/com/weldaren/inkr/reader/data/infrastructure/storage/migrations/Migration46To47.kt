/*
 * Upgrades from 46 to 47 by adding one nullable text and one nullable integer column to Title, one
 * ALTER statement per column.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration46To47 : Migration(46, 47) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN originalLanguage TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE Title ADD COLUMN isINKRLocalized INTEGER DEFAULT NULL")
    }
}
