/*
 * Upgrades 21 to 22 by rewriting two lowercase Messages type values in uppercase, e.g.
 * subscribed_to_read becomes SUBSCRIBED_TO_READ; the text match is case-sensitive, so other values
 * stay as they are.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration21To22 : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("UPDATE Messages SET type = 'SUBSCRIBED_TO_READ' WHERE type = 'subscribed_to_read'")
        database.execSQL("UPDATE Messages SET type = 'SUBSCRIBED_TO_LIKED' WHERE type = 'subscribed_to_liked'")
    }
}
