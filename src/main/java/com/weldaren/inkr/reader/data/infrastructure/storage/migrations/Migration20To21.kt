/*
 * Upgrades 20 to 21: Title gains a nullable firstChapterFirstPublished, and MessageTitleSneakPeek
 * is created keyed by id.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration20To21 : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Title ADD COLUMN firstChapterFirstPublished INTEGER DEFAULT NULL")
        // Only id is NOT NULL, so a row needs no other value to be inserted.
        database.execSQL("CREATE TABLE MessageTitleSneakPeek (id TEXT NOT NULL, name TEXT, invalid INTEGER, thumbnailUrl TEXT, expectedDate TEXT, keyGenreList TEXT, selectedArtworks TEXT, PRIMARY KEY(id))")
        database.execSQL("CREATE UNIQUE INDEX index_MessageTitleSneakPeek_id ON MessageTitleSneakPeek(id)")
    }
}
