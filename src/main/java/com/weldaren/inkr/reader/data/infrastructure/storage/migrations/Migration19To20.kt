package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration19To20 : Migration(19, 20) {
    /**
     * The table creation tolerates an existing Messages table, while the index creation requires
     * index_Messages_id to be absent.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // CREATE  TABLE IF NOT EXISTS `Messages` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `titles` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))
        database.execSQL("CREATE TABLE IF NOT EXISTS Messages (id TEXT NOT NULL, type TEXT NOT NULL, titles TEXT NOT NULL, isNew INTEGER NOT NULL, createdAt INTEGER NOT NULL, PRIMARY KEY(id))")
        // CREATE  UNIQUE INDEX `index_Messages_id` ON `Messages` (`id`)
        database.execSQL("CREATE UNIQUE INDEX index_Messages_id ON Messages (id)")
    }
}
