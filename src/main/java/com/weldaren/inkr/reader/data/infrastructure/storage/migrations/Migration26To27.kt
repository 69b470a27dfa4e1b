/*
 * Upgrades 26 to 27 by creating CustomFilter, keyed by an integer id, where only id and permanent
 * are NOT NULL, together with a named unique index on id.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration26To27 : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE CustomFilter (id INTEGER NOT NULL, styleOrigins TEXT, status TEXT, unlockMethods TEXT, includeGenres TEXT, excludeGenres TEXT, updatedAt INTEGER, permanent INTEGER NOT NULL, PRIMARY KEY(id))")
        database.execSQL("CREATE UNIQUE INDEX index_CustomFilter_id ON CustomFilter (id)")
    }
}
