/*
 * Room step from 40 to 41 that creates the ImageAsset table and its indexes, then adds a text
 * column to Title for a cover image id.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration40To41 : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // ON DELETE CASCADE drops a title's ImageAsset rows together with the Title row.
        database.execSQL("CREATE TABLE ImageAsset (id TEXT NOT NULL, titleId TEXT NOT NULL, url TEXT DEFAULT NULL, width INTEGER DEFAULT NULL, height INTEGER DEFAULT NULL, avgColor TEXT DEFAULT NULL, bgColor TEXT DEFAULT NULL, textColor TEXT DEFAULT NULL, textBgColor TEXT DEFAULT NULL, safeArea TEXT DEFAULT NULL, PRIMARY KEY(id), FOREIGN KEY(`titleId`) REFERENCES `Title`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ImageAsset_id` ON `ImageAsset` (`id`)")
        // Because this index is unique, it allows at most one ImageAsset row per titleId.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ImageAsset_titleId` ON `ImageAsset` (`titleId`)")
        database.execSQL("ALTER TABLE Title ADD COLUMN defaultBookCoverId TEXT DEFAULT NULL")
    }
}
