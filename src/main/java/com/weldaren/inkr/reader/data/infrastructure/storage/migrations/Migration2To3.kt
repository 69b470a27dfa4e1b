/*
 * Upgrades 2 to 3: empties RecentlyReadTitle, replaces Chapter with a fresh empty table, creates
 * SubscribedTitle, and appends nullable columns to Title and UserSession. All existing chapter
 * rows are lost in the drop, and order is quoted in the new Chapter definition because ORDER is an
 * SQL keyword.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2To3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //Clear RecentlyReadTitle data
        database.execSQL("DELETE FROM RecentlyReadTitle")
        //Drop Chapter table
        database.execSQL("DROP TABLE Chapter")
        //Create Chapter table
        database.execSQL("CREATE TABLE `Chapter` (`id` TEXT NOT NULL, `titleId` TEXT NOT NULL, `name` TEXT, `order` INTEGER NOT NULL, `totalPages` INTEGER NOT NULL, `thumbnail` TEXT, `progress` REAL NOT NULL, `last_updated` INTEGER, `isNew` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`titleId`) REFERENCES `Title`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        database.execSQL("CREATE UNIQUE INDEX `index_Chapter_id` ON `Chapter` (`id`)")
        // Not unique, since many chapters can share one titleId.
        database.execSQL("CREATE INDEX `index_Chapter_titleId` ON `Chapter` (`titleId`)");

        //Create SubscribedTitle table
        database.execSQL("CREATE TABLE SubscribedTitle (titleId TEXT NOT NULL, addedAt INTEGER NOT NULL, PRIMARY KEY(titleId), FOREIGN KEY(titleId) REFERENCES Title(id) ON UPDATE NO ACTION ON DELETE CASCADE)")
        database.execSQL("CREATE UNIQUE INDEX index_SubscribedTitle_titleId ON SubscribedTitle (titleId)")

        database.execSQL("ALTER TABLE Title ADD COLUMN releaseFrequency INTEGER DEFAULT NULL")
        // UserSession must exist at version 2, or this ALTER throws.
        database.execSQL("ALTER TABLE UserSession ADD COLUMN isAdmin INTEGER DEFAULT NULL")

        // Existing Title rows read NULL in both releaseFrequency and publishedDate.
        database.execSQL("ALTER TABLE Title ADD COLUMN publishedDate INTEGER DEFAULT NULL")
    }
}
